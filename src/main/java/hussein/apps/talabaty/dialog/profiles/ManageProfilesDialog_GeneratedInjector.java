package hussein.apps.talabaty.dialog.profiles;

/** Hilt entry point of ManageProfilesDialog. */
public interface ManageProfilesDialog_GeneratedInjector {
  void injectManageProfilesDialog(ManageProfilesDialog manageProfilesDialog);
}
