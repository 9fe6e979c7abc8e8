/*
 * Builds a full-screen swipeable gallery of one product's pictures, and dismisses when the close
 * view is tapped. The URL list is filled before the pager exists: each entry of the product's
 * pictures in order, or the product's single main image when there are none. An inline
 * PagerAdapter then reads that list. For each page it creates a fresh ImageView and has Picasso
 * load the URL with the product placeholder shown meanwhile. The list is local to onCreateView, so
 * later argument changes show only in a newly created view.
 */
package hussein.apps.talabaty.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.Picasso;

import hussein.apps.talabaty.R;
import hussein.apps.talabaty.realm.Product;
import hussein.apps.talabaty.realm.ProductImage;

import java.util.ArrayList;
import java.util.List;

/**
 * A product's pictures full screen, swiped one by one (args: product_id, product — the product
 * may be null while its details load, leaving an empty gallery); the close button dismisses.
 */
public class FullScreenImageDialogFragment extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so the full-screen, title-less theme is in place before the
        // dialog itself is created.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_full_screen_image, container, false);
        // A missing arguments bundle or product leaves images empty and the pager with zero pages.
        Product product = getArguments() == null ? null : (Product) getArguments().getSerializable("product");
        List<String> images = new ArrayList<>();
        if (product != null && product.getPictures() != null)
            for (ProductImage picture : product.getPictures()) images.add(picture.getImage());
        // The main image is only a fallback. With pictures a.jpg and b.jpg the gallery shows those
        // two and skips it; with no pictures it shows just the main image.
        if (product != null && images.isEmpty() && product.getImage() != null) images.add(product.getImage());
        ViewPager pager = view.findViewById(R.id.fullScreenImagesPager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The count is fixed at the size reached above, since nothing adds to images after
                // this point.
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View v, @NonNull Object o) {
                return v == o;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup parent, int position) {
                ImageView image = new ImageView(parent.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // A null or empty URL gets a blank page instead of a load call, so the page count
                // still matches the list.
                if (images.get(position) != null && !images.get(position).isEmpty())
                    Picasso.with(parent.getContext()).load(images.get(position)).placeholder(R.drawable.product_placeholder).into(image);
                parent.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup parent, int position, @NonNull Object o) {
                // The page is the object returned by instantiateItem, so it can be removed
                // directly.
                parent.removeView((View) o);
            }
        });
        // Dismissing takes the pager and its pages away with the dialog's view.
        view.findViewById(R.id.closeImageView).setOnClickListener(v -> dismiss());
        return view;
    }
}
