/*
 * Shows profile rows with a photo, first name, a verified mark, an edit link, and a highlight on
 * the row whose id matches the profileId given to the constructor. The list starts empty and is
 * swapped whole by submitProfilesList, which also decides whether every row shows its edit link.
 * addProfile, updateProfile and deleteProfile then change that list in place and notify only the
 * affected row. Taps on the photo or the name report the profile with isEdit false, and taps on
 * the edit link report it with true, to the listener from setOnItemClickListener.
 */
package hussein.apps.talabaty.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdalor.core.data.model.auth.ProfileResponse;
import com.squareup.picasso.Picasso;

import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.CircleTransform;

import java.util.ArrayList;
import java.util.List;

public class ProfilesAdapter extends RecyclerView.Adapter<ProfilesAdapter.ViewHolder> {

    private List<ProfileResponse> profiles = new ArrayList<>();
    private ClickListener clickListener;
    /**
     * Captured from the parent in onCreateViewHolder, so it is set before any onBindViewHolder
     * call needs it for Picasso.
     */
    private Context context;
    private boolean isShowEdit = false;
    /**
     * Compared as a string against each profile's getId().toString() to choose the highlighted
     * row.
     */
    private String profileId;

    public ProfilesAdapter(String profileId) {
        this.profileId = profileId;
    }

    public interface ClickListener {
        void onItemClick(ProfileResponse profileResponse, boolean isEdit);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.profile_photo_imageview)
        ImageView profilePhotoImageView;
        @BindView(R.id.profile_name_textview)
        TextView profileNameTextView;
        @BindView(R.id.edit_profile_textview)
        TextView editProfileTextView;
        @BindView(R.id.highlightBackground)
        ImageView highlightBackground;
        @BindView(R.id.iv_verified)
        ImageView ivVerified;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            profilePhotoImageView.setOnClickListener(this);
            profileNameTextView.setOnClickListener(this);
            editProfileTextView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A row being removed or rebound has no position yet.
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            switch (v.getId()) {
                case R.id.profile_name_textview:
                case R.id.profile_photo_imageview:
                    // Photo and name share one case and both report a plain selection; only the
                    // edit link passes true.
                    clickListener.onItemClick(profiles.get(getAdapterPosition()), false);
                    break;
                case R.id.edit_profile_textview:
                    clickListener.onItemClick(profiles.get(getAdapterPosition()), true);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_profile, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        ProfileResponse profileResponse = this.profiles.get(position);
        if (profileResponse.getPhoto() != null && !profileResponse.getPhoto().isEmpty())
            Picasso.with(context).load(profileResponse.getPhoto())
                    .transform(new CircleTransform())
                    .placeholder(R.drawable.ic_account_default)
                    .error(R.drawable.ic_account_default)
                    .into(viewHolder.profilePhotoImageView);
        else {
            // A recycled row shows the default picture, not the photo of the profile it showed before.
            Picasso.with(context).cancelRequest(viewHolder.profilePhotoImageView);
            viewHolder.profilePhotoImageView.setImageResource(R.drawable.ic_account_default);
        }
        viewHolder.profileNameTextView.setText(profileResponse.getFirstName());
        // The verified mark shows only when getMobileVerifiedAt is non-null; the else branch hides
        // it again on recycled rows.
        if (profileResponse.getMobileVerifiedAt() != null)
            viewHolder.ivVerified.setVisibility(View.VISIBLE);
        else
            viewHolder.ivVerified.setVisibility(View.GONE);

        viewHolder.editProfileTextView.setVisibility(showHideEditProfile());
        // getId() must be non-null here, since its toString() is called for every row.
        viewHolder.highlightBackground.setVisibility(isSelectedProfile(profileId.equals(profileResponse.getId().toString())));

    }

    private int showHideEditProfile() {
        return isShowEdit ? View.VISIBLE : View.GONE;
    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }

    public void submitProfilesList(List<ProfileResponse> profileResponseList, boolean isShow) {
        // The given list itself is kept, so later add, set and remove calls also change the
        // caller's list.
        this.profiles = profileResponseList;
        isShowEdit = isShow;
        // Every row is rebound because the edit link's visibility can change for all rows at once.
        notifyDataSetChanged();
    }

    public void addProfile(ProfileResponse profileResponse) {
        profiles.add(profileResponse);
        // The new profile is appended, so its position is the last index, size - 1.
        notifyItemInserted((profiles.size() - 1));
    }

    public void updateProfile(ProfileResponse profileResponse) {
        // The id is turned into an int through its string form; the profile must already be in the
        // list, because unlike deleteProfile there is no -1 check and profiles.set throws on an
        // unknown id.
        int index = getProfileIndexById(Integer.parseInt(profileResponse.getId().toString()));
        profiles.set(index, profileResponse);
        notifyItemChanged(index);
    }

    public void deleteProfile(int id) {
        int index = getProfileIndexById(id);
        // An id not in the list leaves the list unchanged and sends no notification.
        if (index != -1) {
            profiles.remove(index);
            notifyItemRemoved(index);
        }
    }

    /**
     * Linear scan that returns the index of the first profile whose id equals id, or -1 when none
     * matches.
     */
    private int getProfileIndexById(int id) {
        for (int i = 0; i < profiles.size(); i++) {
            if (profiles.get(i).getId() == id) {
                return i;
            }
        }
        return -1;
    }

    public void setOnItemClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private int isSelectedProfile(boolean isSelected) {
        return isSelected ? View.VISIBLE : View.GONE;
    }

}
