package hussein.apps.talabaty.dialog.lovelydialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import hussein.apps.talabaty.R;

/**
 * Lovely dialog whose body is a layout of the caller's (setView); setListener wires a click on one
 * of its views.
 */
public class LovelyCustomDialog extends AbsLovelyDialog<LovelyCustomDialog> {
    private View customView;

    public LovelyCustomDialog(Context context) {
        super(context, R.layout.lovely_custom_dialog);
    }

    public LovelyCustomDialog setView(int layout) {
        FrameLayout container = root.findViewById(R.id.ld_custom_view_container);
        container.removeAllViews();
        customView = LayoutInflater.from(context).inflate(layout, container, true);
        return this;
    }

    public LovelyCustomDialog setListener(int viewId, View.OnClickListener listener) {
        customView.findViewById(viewId).setOnClickListener(listener);
        return this;
    }
}
