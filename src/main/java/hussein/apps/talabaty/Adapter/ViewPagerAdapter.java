/*
 * Feeds a ViewPager one ImageView per drawable resource id, in list order. The pager asks
 * instantiateItem to build a page as it comes near the screen, and destroyItem removes the page
 * from the container once the pager releases it.
 */
package hussein.apps.talabaty.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/** One full-size image page per drawable id. */
public class ViewPagerAdapter extends PagerAdapter {
    private final Context context;
    /**
     * The list is kept by reference. Changing it later without notifyDataSetChanged leaves
     * getCount out of step with the pages shown.
     */
    private final List<Integer> pages;

    public ViewPagerAdapter(Context context, List<Integer> pages) {
        this.context = context;
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The object returned by instantiateItem is the page view itself, so an identity check is
        // enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView page = new ImageView(context);
        page.setScaleType(ImageView.ScaleType.FIT_CENTER);
        page.setAdjustViewBounds(true);
        // position runs from 0 to getCount()-1; with three ids, the pages are 0, 1 and 2.
        page.setImageResource(pages.get(position));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
