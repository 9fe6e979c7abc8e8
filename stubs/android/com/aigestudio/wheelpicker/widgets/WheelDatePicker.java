// Stand-in for AigeStudio WheelPicker's WheelDatePicker (not served): year, month and day as three
// NumberPicker wheels, each followed by its unit label; the day range follows the month and year.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

public class WheelDatePicker extends LinearLayout {
    private final NumberPicker year, month, day;
    private final TextView textViewYear, textViewMonth, textViewDay;
    /** The day chosen last, kept while a shorter month is shown. */
    private int wantedDay;

    public WheelDatePicker(Context context) {
        this(context, null);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        Calendar now = Calendar.getInstance();
        year = wheel(1900, now.get(Calendar.YEAR), now.get(Calendar.YEAR));
        textViewYear = label("Y");
        month = wheel(1, 12, now.get(Calendar.MONTH) + 1);
        textViewMonth = label("M");
        day = wheel(1, 31, now.get(Calendar.DAY_OF_MONTH));
        textViewDay = label("D");
        wantedDay = day.getValue();
        day.setOnValueChangedListener((p, o, n) -> wantedDay = n);
        NumberPicker.OnValueChangeListener days = (p, o, n) -> updateDays();
        year.setOnValueChangedListener(days);
        month.setOnValueChangedListener(days);
        updateDays();
    }

    private NumberPicker wheel(int min, int max, int value) {
        NumberPicker p = new NumberPicker(getContext());
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setValue(value);
        addView(p);
        return p;
    }

    private TextView label(String text) {
        TextView t = new TextView(getContext());
        t.setText(text);
        addView(t);
        return t;
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        day.setValue(Math.min(wantedDay, day.getMaxValue()));
    }

    /**
     * These three setters are empty in this stub, unlike the library, where curved, atmospheric
     * and visible item count change how the wheels are drawn.
     */
    public void setCurved(boolean curved) {
    }

    public void setAtmospheric(boolean atmospheric) {
    }

    public void setVisibleItemCount(int count) {
    }

    public TextView getTextViewYear() {
        return textViewYear;
    }

    public TextView getTextViewMonth() {
        return textViewMonth;
    }

    public TextView getTextViewDay() {
        return textViewDay;
    }

    public void setSelectedYear(int value) {
        year.setValue(value);
        updateDays();
    }

    /** 1 to 12. */
    public void setSelectedMonth(int value) {
        month.setValue(value);
        updateDays();
    }

    public void setSelectedDay(int value) {
        wantedDay = value;
        day.setValue(value);
    }

    public int getCurrentYear() {
        return year.getValue();
    }

    public int getCurrentMonth() {
        return month.getValue();
    }

    public int getCurrentDay() {
        return day.getValue();
    }
}
