package hussein.apps.talabaty;

/**
 * This is the Hilt entry point that fills LoginActivity's injected fields.
 */
public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
