/*
 * Builds a two-button dialog on the shared lovely layout, adding references to the button row and
 * both buttons. The chosen ButtonLayout is applied once in the constructor; every button setter
 * goes through setButton, which fills in the text, shows the button and installs a click handler
 * that runs the caller's listener and then dismisses.
 */
package hussein.apps.talabaty.dialog.lovelydialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import hussein.apps.talabaty.R;

/**
 * Lovely dialog with up to two buttons, side by side (HORIZONTAL) or stacked (VERTICAL). A button
 * shows once set; a tap runs its listener (if any) and closes the dialog.
 */
public class LovelyStandardDialog extends AbsLovelyDialog<LovelyStandardDialog> {

    public enum ButtonLayout { HORIZONTAL, VERTICAL }

    private final Button positiveButton;
    private final Button negativeButton;

    public LovelyStandardDialog(Context context) {
        this(context, ButtonLayout.HORIZONTAL);
    }

    public LovelyStandardDialog(Context context, ButtonLayout buttonLayout) {
        super(context, R.layout.lovely_standard_dialog);
        LinearLayout buttons = root.findViewById(R.id.ld_buttons);
        positiveButton = root.findViewById(R.id.ld_btn_positive);
        negativeButton = root.findViewById(R.id.ld_btn_negative);
        // HORIZONTAL keeps the layout's own button order and orientation; only VERTICAL changes
        // either one.
        if (buttonLayout == ButtonLayout.VERTICAL) {
            buttons.setOrientation(LinearLayout.VERTICAL);
            // Positive first when stacked.
            buttons.removeView(positiveButton);
            // Removing before re-adding is required, because a view that already has a parent
            // cannot be added again.
            buttons.addView(positiveButton, 0);
        }
    }

    public LovelyStandardDialog setPositiveButton(int textRes, View.OnClickListener listener) {
        return setPositiveButton(context.getString(textRes), listener);
    }

    public LovelyStandardDialog setPositiveButton(String text, View.OnClickListener listener) {
        return setButton(positiveButton, text, listener);
    }

    public LovelyStandardDialog setNegativeButton(int textRes, View.OnClickListener listener) {
        return setNegativeButton(context.getString(textRes), listener);
    }

    public LovelyStandardDialog setNegativeButton(String text, View.OnClickListener listener) {
        return setButton(negativeButton, text, listener);
    }

    public LovelyStandardDialog setButtonsColorRes(int colorRes) {
        int color = ContextCompat.getColor(context, colorRes);
        // Applied to both buttons, including one not yet shown.
        positiveButton.setTextColor(color);
        negativeButton.setTextColor(color);
        return this;
    }

    private LovelyStandardDialog setButton(Button button, String text, View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            // A null listener just closes the dialog; the listener runs before dismiss, and
            // calling a setter again replaces the earlier handler.
            if (listener != null) listener.onClick(v);
            dismiss();
        });
        return this;
    }
}
