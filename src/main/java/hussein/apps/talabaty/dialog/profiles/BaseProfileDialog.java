/*
 * Base dialog fragment for profile dialogs. It applies a transparent untitled style, creates a
 * ProfileViewModel through a ViewModelFactory fed by the profile repository, and resizes its
 * window to three quarters of the screen width on every resume. It also offers a
 * profile-completeness check, a non-cancelable OK/Cancel prompt, and a static launcher that passes
 * its arguments to an UpdateProfileDetailsDialog in a Bundle.
 */
package hussein.apps.talabaty.dialog.profiles;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galdalor.core.data.model.auth.ProfileResponse;

import hussein.apps.talabaty.R;
import hussein.apps.talabaty.dialog.lovelydialog.LovelyStandardDialog;
import hussein.apps.talabaty.dialog.profiles.di.Injection;

public class BaseProfileDialog extends DialogFragment {
    static final String TAG = "hussein.apps.talabaty.dialog.profiles.BaseProfileDialog";
    ProfileViewModel profileViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme_transparent);
        // The ViewModelProvider is scoped to this fragment, so the view model survives this
        // dialog's configuration changes but is not shared with the activity.
        ViewModelFactory factory = new ViewModelFactory(Injection.getInstance().provideProfileRepository(getActivity()));
        profileViewModel = new ViewModelProvider(this, factory).get(ProfileViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateDialogSize();
    }

    private void updateDialogSize() {
        // When there is no dialog or no window yet, there is nothing to size, so the method
        // returns without changes.
        if (getDialog() == null || getDialog().getWindow() == null) return;

        final Window window = getDialog().getWindow();

        Point size = new Point();
        window.getWindowManager().getDefaultDisplay().getSize(size);

        // For example, a display 1080 pixels wide gives a width of 810, and the height wraps the
        // content.
        int width = (int) (size.x * 0.75);
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    /**
     * A profile counts as complete only when first name, last name, mobile, birth date and gender
     * are all non-null and non-empty. The null checks run first, so isEmpty is never called on
     * null. A null profileResponse throws NullPointerException.
     */
    boolean isProfileDetailsCompleted(ProfileResponse profileResponse) {
        return profileResponse.getFirstName() != null && profileResponse.getLastName() != null
                && profileResponse.getMobile() != null && profileResponse.getBirthDate() != null && profileResponse.getGender() != null
                && !profileResponse.getFirstName().isEmpty() && !profileResponse.getLastName().isEmpty()
                && !profileResponse.getMobile().isEmpty() && !profileResponse.getBirthDate().isEmpty() && !profileResponse.getGender().isEmpty();
    }

    public static void openUpdateProfileDialog(FragmentActivity activity, ProfileResponse profileResponse, boolean isEditMode,
                                               boolean comeFromManageProfiles,
                                               UpdateProfileDetailsDialog.OnClickListener listener) {
        // With a null activity there is no fragment manager, so nothing is shown.
        if (activity == null) return;

        UpdateProfileDetailsDialog updateProfileDetailsDialog = new UpdateProfileDetailsDialog();
        Bundle bundle = new Bundle();
        // The argument keys and the fragment tag are string literals, so any code that reads these
        // arguments must use the same spellings.
        bundle.putParcelable("profile_details", profileResponse);
        bundle.putBoolean("is_edit_mode", isEditMode);
        bundle.putBoolean("come_from_manage_profiles", comeFromManageProfiles);
        updateProfileDetailsDialog.setArguments(bundle);
        // The listener is set on the instance, not put in the Bundle, so it is not restored if the
        // system recreates the fragment.
        updateProfileDetailsDialog.setOnClickListener(listener);
        updateProfileDetailsDialog.show(activity.getSupportFragmentManager(), "update_profile_dialog");
    }

    /**
     * Back presses and outside taps do not dismiss it.
     */
    public void showDialog(Context context, int iconRes, String title, String message, View.OnClickListener onPositiveClickListener, View.OnClickListener onNegativeClickListener) {
        new LovelyStandardDialog(context)
                .setTopColorRes(R.color.orange)
                .setIcon(iconRes)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, onPositiveClickListener)
                .setNegativeButton(android.R.string.cancel, onNegativeClickListener)
                .show();
    }

}
