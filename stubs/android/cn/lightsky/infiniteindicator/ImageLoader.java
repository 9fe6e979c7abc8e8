package cn.lightsky.infiniteindicator;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for InfiniteIndicator's ImageLoader (not served): loads a page's source into its view.
 */
public interface ImageLoader {
    void load(Context context, ImageView targetView, Object res);
}
