package hussein.apps.talabaty;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * Hilt 2.48 builds a view model's SavedStateHandle from the creation extras that activity and
 * fragment 1.5 supply; with the 1.3 versions used here the Hilt bases add them through this factory.
 */
public final class HiltViewModelExtras {
  private HiltViewModelExtras() {
  }

  public static <O extends SavedStateRegistryOwner & ViewModelStoreOwner> ViewModelProvider.Factory withExtras(
      O owner, Bundle args, ViewModelProvider.Factory factory) {
    return new ViewModelProvider.Factory() {
      @Override
      public <T extends ViewModel> T create(Class<T> modelClass) {
        return create(modelClass, CreationExtras.Empty.INSTANCE);
      }

      @Override
      public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        MutableCreationExtras all = new MutableCreationExtras(extras);
        all.set(SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY, owner);
        all.set(SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY, owner);
        if (args != null) all.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, args);
        return factory.create(modelClass, all);
      }
    };
  }
}
