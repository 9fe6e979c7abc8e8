/*
 * The view model takes no dependencies, so one shared factory, made the first time InstanceHolder
 * is used, serves every caller, and each get() returns a new AppTutorialViewModel.
 */
package hussein.apps.talabaty.dialog.tutorial;

import dagger.internal.Factory;

public final class AppTutorialViewModel_Factory implements Factory<AppTutorialViewModel> {
  @Override
  public AppTutorialViewModel get() {
    return newInstance();
  }

  public static AppTutorialViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppTutorialViewModel newInstance() {
    return new AppTutorialViewModel();
  }

  private static final class InstanceHolder {
    private static final AppTutorialViewModel_Factory INSTANCE = new AppTutorialViewModel_Factory();
  }
}
