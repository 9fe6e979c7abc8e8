package hussein.apps.talabaty.Fragments.Menu;

/** Hilt entry point of MenuFragment. */
public interface MenuFragment_GeneratedInjector {
  void injectMenuFragment(MenuFragment menuFragment);
}
