package com.mukeshsolanki;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Stand-in for OtpView of mukeshsolanki's android-otpview-pinview (served only by JitPack): the
 * code field as one plain edit text; its length and input type come from the layout.
 */
public class OtpView extends AppCompatEditText {
    public OtpView(Context context) {
        super(context);
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OtpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
