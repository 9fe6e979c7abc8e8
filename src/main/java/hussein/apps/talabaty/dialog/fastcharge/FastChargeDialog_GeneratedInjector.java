/*
 * Hilt_FastChargeDialog casts its component to this type to inject the dialog.
 */
package hussein.apps.talabaty.dialog.fastcharge;

public interface FastChargeDialog_GeneratedInjector {
  void injectFastChargeDialog(FastChargeDialog fastChargeDialog);
}
