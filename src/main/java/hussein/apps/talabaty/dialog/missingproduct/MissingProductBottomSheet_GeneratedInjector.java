package hussein.apps.talabaty.dialog.missingproduct;

/**
 * This is the Hilt entry point that fills MissingProductBottomSheet's injected fields.
 */
public interface MissingProductBottomSheet_GeneratedInjector {
  void injectMissingProductBottomSheet(MissingProductBottomSheet missingProductBottomSheet);
}
