package hussein.apps.talabaty;

/**
 * This is the Hilt entry point that fills HomeActivity's injected fields.
 */
public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
