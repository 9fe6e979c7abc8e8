/*
 * Hilt fills VerifyUserDialog's injected fields through injectVerifyUserDialog.
 */
package hussein.apps.talabaty.dialog.verify;

public interface VerifyUserDialog_GeneratedInjector {
  void injectVerifyUserDialog(VerifyUserDialog verifyUserDialog);
}
