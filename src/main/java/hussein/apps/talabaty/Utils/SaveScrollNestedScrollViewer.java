package hussein.apps.talabaty.Utils;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView whose saved state (the scroll position) can be taken and put back by its
 * screen, which keeps it across instances.
 */
public class SaveScrollNestedScrollViewer extends NestedScrollView {
    public SaveScrollNestedScrollViewer(Context context) {
        super(context);
    }

    public SaveScrollNestedScrollViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }
}
