/*
 * Builds a dialog from an inflated layout, keeping references to the coloured area, icon, title
 * and message views and wrapping the root in one AlertDialog created in the constructor. Each
 * setter changes those views or the dialog directly, so it works before or after show, and show
 * hands back the same Dialog every time. Subclasses pass their own layout and reach the inflated
 * tree through root and context.
 */
package hussein.apps.talabaty.dialog.lovelydialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import hussein.apps.talabaty.R;
import kotlin.jvm.functions.Function1;

/**
 * A dialog with a coloured top holding an icon, then a title and a message. The layout given by
 * the subclass holds the views ld_color_area, ld_icon, ld_title and ld_message; title and message
 * stay hidden until set. Setters return the subclass, so calls chain.
 */
@SuppressWarnings("unchecked")
public abstract class AbsLovelyDialog<T extends AbsLovelyDialog<T>> {

    protected final Context context;
    protected final View root;
    private final Dialog dialog;
    private final View colorArea;
    private final ImageView icon;
    private final TextView title;
    private final TextView message;

    protected AbsLovelyDialog(Context context, int layout) {
        this.context = context;
        // Inflated with no parent, so layout_ attributes on the XML root are ignored.
        root = LayoutInflater.from(context).inflate(layout, null);
        // A layout missing any of these ids leaves that field null, and the matching setter then
        // throws NullPointerException.
        colorArea = root.findViewById(R.id.ld_color_area);
        icon = root.findViewById(R.id.ld_icon);
        title = root.findViewById(R.id.ld_title);
        message = root.findViewById(R.id.ld_message);
        dialog = new AlertDialog.Builder(context).setView(root).create();
    }

    public T setTopColorRes(int colorRes) {
        colorArea.setBackgroundColor(ContextCompat.getColor(context, colorRes));
        // The unchecked cast holds only when the subclass passes itself as T, as
        // LovelyStandardDialog does; otherwise the ClassCastException appears at the caller.
        return (T) this;
    }

    public T setIcon(int iconRes) {
        icon.setImageResource(iconRes);
        icon.setVisibility(View.VISIBLE);
        return (T) this;
    }

    public T setTitle(int titleRes) {
        // Resolved through context.getString and routed to the text overload, so both forms also
        // make the view visible.
        return setTitle(context.getString(titleRes));
    }

    public T setTitle(CharSequence text) {
        title.setText(text);
        title.setVisibility(View.VISIBLE);
        return (T) this;
    }

    public T setMessage(int messageRes) {
        return setMessage(context.getString(messageRes));
    }

    public T setMessage(CharSequence text) {
        message.setText(text);
        message.setVisibility(View.VISIBLE);
        return (T) this;
    }

    public T setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return (T) this;
    }

    public T configureTitleView(ViewConfigurator<TextView> configurator) {
        configurator.configureView(title);
        return (T) this;
    }

    // Kotlin-function form; varargs so that a Java lambda still resolves to the ViewConfigurator form.
    @SafeVarargs
    public final T configureTitleView(Function1<? super TextView, kotlin.Unit>... configurators) {
        // With no arguments the loop is skipped and only the chain continues.
        for (Function1<? super TextView, kotlin.Unit> c : configurators) c.invoke(title);
        return (T) this;
    }

    public T configureMessageView(ViewConfigurator<TextView> configurator) {
        configurator.configureView(message);
        return (T) this;
    }

    public Dialog show() {
        dialog.show();
        return dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
