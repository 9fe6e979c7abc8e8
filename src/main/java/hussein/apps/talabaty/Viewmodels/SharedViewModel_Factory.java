/*
 * Dagger factory for SharedViewModel, which takes no arguments. create returns one stateless
 * factory held in a holder class that loads on first use. Every get returns a new SharedViewModel.
 */
package hussein.apps.talabaty.Viewmodels;

import dagger.internal.Factory;

public final class SharedViewModel_Factory implements Factory<SharedViewModel> {
  @Override
  public SharedViewModel get() {
    return newInstance();
  }

  public static SharedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedViewModel newInstance() {
    return new SharedViewModel();
  }

  private static final class InstanceHolder {
    private static final SharedViewModel_Factory INSTANCE = new SharedViewModel_Factory();
  }
}
