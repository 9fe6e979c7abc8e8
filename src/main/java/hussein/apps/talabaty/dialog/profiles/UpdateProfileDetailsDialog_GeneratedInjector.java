package hussein.apps.talabaty.dialog.profiles;

/** Hilt entry point of UpdateProfileDetailsDialog. */
public interface UpdateProfileDetailsDialog_GeneratedInjector {
  void injectUpdateProfileDetailsDialog(UpdateProfileDetailsDialog updateProfileDetailsDialog);
}
