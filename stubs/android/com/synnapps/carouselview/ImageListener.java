package com.synnapps.carouselview;

import android.widget.ImageView;

/** Stand-in for synnapps CarouselView's ImageListener: fills the image of one page. */
public interface ImageListener {
    void setImageForPosition(int position, ImageView imageView);
}
