/*
 * Loads gallery images into their ImageViews through Picasso and toggles one shared spinner around
 * each load. The spinner is shown before a download starts, and the callback hides it on success
 * or failure.
 */
package hussein.apps.talabaty.Utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import cn.lightsky.infiniteindicator.ImageLoader;

import hussein.apps.talabaty.R;

/**
 * Gallery pages through Picasso; the spinner shows while a page loads. A page without an address
 * shows the placeholder.
 */
public class PicassoLoader implements ImageLoader {
    private final SpinKitView progress;

    public PicassoLoader(SpinKitView progress) {
        this.progress = progress;
    }

    @Override
    public void load(Context context, ImageView targetView, Object res) {
        // A null or empty res skips Picasso and never touches the spinner.
        if (res == null || String.valueOf(res).isEmpty()) {
            targetView.setImageResource(R.drawable.product_placeholder);
            return;
        }
        progress.setVisibility(View.VISIBLE);
        // The placeholder covers both the wait and a failed download, and String.valueOf turns any
        // non-null res into the address.
        Picasso.with(context).load(String.valueOf(res)).placeholder(R.drawable.product_placeholder)
                .error(R.drawable.product_placeholder).into(targetView, new Callback() {
                    @Override
                    public void onSuccess() {
                        progress.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError() {
                        progress.setVisibility(View.GONE);
                    }
                });
    }
}
