/*
 * Wraps the challenge details sheet, a ConstraintLayout holding twelve children: a close icon, a
 * challenge icon, name, points, reward, achievement and percentage TextViews, a points
 * ProgressBar, a progress details label with its RecyclerView, a navigation Button and a Group.
 * Both inflate overloads end in bind, which also takes a root inflated elsewhere. bind resolves
 * the children in field order and builds the binding only when every lookup succeeds.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import hussein.apps.talabaty.R;

/** View binding for dialog_challenge_details. */
public final class DialogChallengeDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBottomSheetIcon;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView pointsTextView;

  @NonNull
  public final TextView challengeNameTextView;

  @NonNull
  public final TextView rewardTextView;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references together, so one
   * visibility change here applies to every one of them.
   */
  @NonNull
  public final Group completedChallengeGroup;

  @NonNull
  public final TextView achievementTextView;

  @NonNull
  public final TextView percentageTextView;

  @NonNull
  public final ProgressBar pointsProgress;

  @NonNull
  public final TextView progressDetailsLabel;

  @NonNull
  public final RecyclerView progressRecyclerView;

  @NonNull
  public final Button navigationButton;

  /**
   * Private, so bind is the only way in; it receives the twelve children already checked for null.
   */
  private DialogChallengeDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBottomSheetIcon, @NonNull ImageView iconImageView, @NonNull TextView pointsTextView, @NonNull TextView challengeNameTextView, @NonNull TextView rewardTextView, @NonNull Group completedChallengeGroup, @NonNull TextView achievementTextView, @NonNull TextView percentageTextView, @NonNull ProgressBar pointsProgress, @NonNull TextView progressDetailsLabel, @NonNull RecyclerView progressRecyclerView, @NonNull Button navigationButton) {
    this.rootView = rootView;
    this.closeBottomSheetIcon = closeBottomSheetIcon;
    this.iconImageView = iconImageView;
    this.pointsTextView = pointsTextView;
    this.challengeNameTextView = challengeNameTextView;
    this.rewardTextView = rewardTextView;
    this.completedChallengeGroup = completedChallengeGroup;
    this.achievementTextView = achievementTextView;
    this.percentageTextView = percentageTextView;
    this.pointsProgress = pointsProgress;
    this.progressDetailsLabel = progressDetailsLabel;
    this.progressRecyclerView = progressRecyclerView;
    this.navigationButton = navigationButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false keeps its layout params and leaves attachment to the
    // check below. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_challenge_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChallengeDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups share one exit, where each null result breaks out with id still naming
    // the failed view. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.close_bottom_sheet_icon;
      ImageView closeBottomSheetIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeBottomSheetIcon == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.points_text_view;
      TextView pointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsTextView == null) {
        break missingId;
      }

      id = R.id.challenge_name_text_view;
      TextView challengeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (challengeNameTextView == null) {
        break missingId;
      }

      id = R.id.reward_text_view;
      TextView rewardTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardTextView == null) {
        break missingId;
      }

      // The Group is resolved like any other child, so a layout without completed_challenge_group
      // fails here. For example, a root missing both this group and navigation_button reports only
      // the group.
      id = R.id.completed_challenge_group;
      Group completedChallengeGroup = ViewBindings.findChildViewById(rootView, id);
      if (completedChallengeGroup == null) {
        break missingId;
      }

      id = R.id.achievement_text_view;
      TextView achievementTextView = ViewBindings.findChildViewById(rootView, id);
      if (achievementTextView == null) {
        break missingId;
      }

      id = R.id.percentage_text_view;
      TextView percentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (percentageTextView == null) {
        break missingId;
      }

      id = R.id.points_progress;
      ProgressBar pointsProgress = ViewBindings.findChildViewById(rootView, id);
      if (pointsProgress == null) {
        break missingId;
      }

      id = R.id.progress_details_label;
      TextView progressDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (progressDetailsLabel == null) {
        break missingId;
      }

      // The binding only locates this RecyclerView and sets no adapter on it, so filling the list
      // is up to the caller.
      id = R.id.progress_recycler_view;
      RecyclerView progressRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (progressRecyclerView == null) {
        break missingId;
      }

      id = R.id.navigation_button;
      Button navigationButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationButton == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new DialogChallengeDetailsBinding((ConstraintLayout) rootView, closeBottomSheetIcon, iconImageView, pointsTextView, challengeNameTextView, rewardTextView, completedChallengeGroup, achievementTextView, percentageTextView, pointsProgress, progressDetailsLabel, progressRecyclerView, navigationButton);
    }
    // getResourceName resolves the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
