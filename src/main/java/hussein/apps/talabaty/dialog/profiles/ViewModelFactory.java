/*
 * Builds ProfileViewModel by hand for the profile dialogs. Each create call returns a new view
 * model, and every one of them shares the single repository passed to the constructor.
 */
package hussein.apps.talabaty.dialog.profiles;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Creates the profile dialogs' ProfileViewModel over the given repository. */
public class ViewModelFactory implements ViewModelProvider.Factory {
    private final ProfileRepository profileRepository;

    public ViewModelFactory(ProfileRepository profileRepository) {
        this.profileRepository = profileRepository;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // True for ProfileViewModel itself or any supertype, so asking for ViewModel.class also
        // returns a ProfileViewModel; any other class throws.
        if (modelClass.isAssignableFrom(ProfileViewModel.class)) {
            return (T) new ProfileViewModel(profileRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class " + modelClass.getName());
    }
}
