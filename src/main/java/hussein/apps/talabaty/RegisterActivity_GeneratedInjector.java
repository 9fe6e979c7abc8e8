package hussein.apps.talabaty;

/**
 * This is the Hilt entry point that fills RegisterActivity's injected fields.
 */
public interface RegisterActivity_GeneratedInjector {
  void injectRegisterActivity(RegisterActivity registerActivity);
}
