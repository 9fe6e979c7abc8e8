package hussein.apps.talabaty;

/**
 * This is the Hilt entry point that fills SplashActivity's injected fields.
 */
public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
