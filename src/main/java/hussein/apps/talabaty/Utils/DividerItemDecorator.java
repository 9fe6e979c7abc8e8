/*
 * Draws a thin line in the light-grey colour between list items. getItemOffsets leaves a
 * size-pixel gap after every item except the adapter's last. onDraw then fills that gap for the
 * attached children: below each one in vertical lists, or to its right in horizontal ones. The
 * decoration paints under the items.
 */
package hussein.apps.talabaty.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hussein.apps.talabaty.R;

/**
 * A 1 dp line between the items of a list (none after the last), across for VERTICAL lists and
 * upright for HORIZONTAL ones.
 */
public class DividerItemDecorator extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int orientation;
    /**
     * About 1 dp in whole pixels, set once in the constructor.
     */
    private final int size;

    public DividerItemDecorator(Context context, int orientation) {
        this.orientation = orientation;
        // Rounded from the screen density and never less than 1 px. A density of 2.625 gives 3 px,
        // and 0.75 gives 1 px.
        size = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
        paint.setColor(ContextCompat.getColor(context, R.color.lightest_grey));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Compares adapter positions, so the gap is left out only after the adapter's final item,
        // not after the last item on screen.
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) return;
        // Any orientation value other than HORIZONTAL is treated as vertical.
        if (orientation == LinearLayoutManager.HORIZONTAL) outRect.right = size;
        else outRect.bottom = size;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Loops over the attached children only and stops before the last one on screen.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View v = parent.getChildAt(i);
            // Each rectangle fills exactly the gap reserved in getItemOffsets, starting at the
            // child's right edge or bottom edge.
            if (orientation == LinearLayoutManager.HORIZONTAL)
                c.drawRect(v.getRight(), v.getTop(), v.getRight() + size, v.getBottom(), paint);
            else c.drawRect(v.getLeft(), v.getBottom(), v.getRight(), v.getBottom() + size, paint);
        }
    }
}
