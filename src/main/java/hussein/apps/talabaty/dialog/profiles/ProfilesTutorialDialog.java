/*
 * A dialog that cannot be cancelled, pages through four tutorial images, and then opens
 * ManageProfilesDialog. onCreateView inflates the layout, binds the views and sets up the pager.
 * The dialog listens to its own pager and shows or hides prev, next and ok by page position, so ok
 * appears only on the last page. Pressing ok opens the manage dialog with is_show_edit false and
 * dismisses this one.
 */
package hussein.apps.talabaty.dialog.profiles;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ToxicBakery.viewpager.transforms.DepthPageTransformer;
import com.google.android.material.tabs.TabLayout;

import hussein.apps.talabaty.Adapter.ViewPagerAdapter;
import hussein.apps.talabaty.R;

import java.util.ArrayList;
import java.util.List;

public class ProfilesTutorialDialog extends BaseProfileDialog implements ViewPager.OnPageChangeListener {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.view_pager_indicator)
    TabLayout viewPagerIndicator;
    @BindView(R.id.ok_text_view)
    TextView okTextView;
    @BindView(R.id.next_text_view)
    TextView nextTextView;
    @BindView(R.id.prev_text_view)
    TextView prevTextView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.profiles_tutorial_dialog, container, false);
        // Back presses and outside taps do not close it, so the ok button is the way out.
        setCancelable(false);
        // Must run before setupViewPager, which uses the bound fields.
        ButterKnife.bind(this, view);
        setupViewPager();
        return view;
    }

    private void setupViewPager() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getContext(), getPages());
        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(adapter);
        viewPager.setPageTransformer(true, new DepthPageTransformer());
        // The indicator gets one tab per adapter page.
        viewPagerIndicator.setupWithViewPager(viewPager);
    }

    /**
     * The list order is the page order. The switch in onPageScrolled covers positions 0 to 3 only,
     * so a fifth page would need its own case.
     */
    private List<Integer> getPages() {
        List<Integer> pages = new ArrayList<>();

        pages.add(R.drawable.profile_tutorial_1);
        pages.add(R.drawable.profile_tutorial_2);
        pages.add(R.drawable.profile_tutorial_3);
        pages.add(R.drawable.profile_tutorial_4);

        return pages;
    }

    @OnClick(R.id.ok_text_view)
    void openManageProfileDialog() {
        // Skips the action when the fragment is detached or has no dialog.
        if (getActivity() != null && getDialog() != null) {
            ManageProfilesDialog profilesDialog = new ManageProfilesDialog();
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_show_edit", false);
            profilesDialog.setArguments(bundle);
            // The manage dialog is shown before this one is dismissed, so the activity's fragment
            // manager is still reachable.
            profilesDialog.show(getActivity().getSupportFragmentManager(), "manage_profile_dialog");
            getDialog().dismiss();
        }
    }

    @OnClick(R.id.next_text_view)
    void next() {
        // ViewPager clamps an index past the last page, and the button is hidden there anyway.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }

    @OnClick(R.id.prev_text_view)
    void prev() {
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Runs during a drag with the index of the left-hand page. Dragging from page 3 back
        // toward 2 reports 2, so ok hides during the swipe.
        switch (position) {
            case 0:
                nextTextView.setVisibility(View.VISIBLE);
                prevTextView.setVisibility(View.GONE);
                okTextView.setVisibility(View.INVISIBLE);
                break;
            case 1:
            case 2:
                nextTextView.setVisibility(View.VISIBLE);
                prevTextView.setVisibility(View.VISIBLE);
                okTextView.setVisibility(View.INVISIBLE);
                break;
            case 3:
                nextTextView.setVisibility(View.GONE);
                prevTextView.setVisibility(View.VISIBLE);
                okTextView.setVisibility(View.VISIBLE);

                break;
        }
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
