package hussein.apps.talabaty.Fragments.faqs;

/** Hilt entry point of FAQsFragment. */
public interface FAQsFragment_GeneratedInjector {
  void injectFAQsFragment(FAQsFragment faQsFragment);
}
