package hussein.apps.talabaty.Fragments;

/** Hilt entry point of ChangeLanguageFragment. */
public interface ChangeLanguageFragment_GeneratedInjector {
  void injectChangeLanguageFragment(ChangeLanguageFragment changeLanguageFragment);
}
