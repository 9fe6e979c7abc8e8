package com.veinhorn.scrollgalleryview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for ScrollGalleryView (com.veinhorn.scrollgalleryview, not served): the app only
 * declares it in a layout, so it is a plain container.
 */
public class ScrollGalleryView extends LinearLayout {
    public ScrollGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
