/*
 * No page indicator is drawn here and the configured indicator position is never read, unlike the
 * library, which draws its indicator at that position.
 */
package cn.lightsky.infiniteindicator;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for InfiniteIndicator (cn.lightsky.infiniteindicator, not served): a ViewPager of image
 * pages loaded by the configured ImageLoader; a tap goes to the page click listener; between
 * start() and stop() it turns the page every 3 s (from the last back to the first when looping).
 */
public class InfiniteIndicator extends RelativeLayout {
    private static final long INTERVAL = 3000;
    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Page> pages = new ArrayList<>();
    private IndicatorConfiguration configuration;
    /**
     * The timer always moves forward and keeps running while touched: direction and
     * stop-while-touch are never read here, unlike the library, which honours both.
     */
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            int next = pager.getCurrentItem() + 1;
            if (next < pages.size()) pager.setCurrentItem(next);
            else if (configuration.isLoop && pages.size() > 1) pager.setCurrentItem(0);
            handler.postDelayed(this, INTERVAL);
        }
    };

    public InfiniteIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void init(IndicatorConfiguration configuration) {
        this.configuration = configuration;
    }

    public void notifyDataChange(List<Page> data) {
        pages.clear();
        pages.addAll(data);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Page page = pages.get(position);
                configuration.imageLoader.load(getContext(), image, page.res);
                image.setOnClickListener(v -> {
                    if (configuration.onPageClickListener != null)
                        configuration.onPageClickListener.onPageClick(position, page);
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    public ViewPager getViewPager() {
        return pager;
    }

    public void start() {
        stop();
        if (configuration != null) handler.postDelayed(turn, INTERVAL);
    }

    public void stop() {
        handler.removeCallbacks(turn);
    }
}
