package hussein.apps.talabaty.Fragments.splashfrag;

/** Hilt entry point of SplashFragment. */
public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
