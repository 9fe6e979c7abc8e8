package hussein.apps.talabaty;

/**
 * This is the Hilt entry point that fills GaldaLorApp's injected fields.
 */
public interface GaldaLorApp_GeneratedInjector {
  void injectGaldaLorApp(GaldaLorApp galdaLorApp);
}
