/*
 * Component method through which Hilt injects dependencies into a LoginWithOtherOptionDialog.
 */
package hussein.apps.talabaty.dialog.otheroption;

public interface LoginWithOtherOptionDialog_GeneratedInjector {
  void injectLoginWithOtherOptionDialog(LoginWithOtherOptionDialog loginWithOtherOptionDialog);
}
