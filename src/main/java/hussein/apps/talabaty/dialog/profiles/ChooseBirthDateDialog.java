/*
 * Bottom-sheet dialog for picking a birth date on a wheel picker. onCreateView inflates and binds
 * the layout, styles the picker, and then preselects either the date passed under
 * "selected_birthday" or 1 January 1995 when that string is empty. Tapping OK formats the picker's
 * current day, month and year as day-month-year. It passes that string to the target fragment
 * through onActivityResult and then dismisses.
 */
package hussein.apps.talabaty.dialog.profiles;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.widgets.WheelDatePicker;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import hussein.apps.talabaty.R;

public class ChooseBirthDateDialog extends BottomSheetDialogFragment {

    @BindView(R.id.datePicker)
    WheelDatePicker birthDatePicker;

    private String selectedBirthDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.choose_birthdate_dialog, container, false);
        ButterKnife.bind(this, view);
        // Styling must run after binding, because birthDatePicker stays null until
        // ButterKnife.bind fills it.
        setupDatePicker();
        getExtraBundle();
        return view;
    }

    private void getExtraBundle() {
        Bundle bundle = getArguments();
        // With no arguments at all, no date is preselected and the picker keeps its own initial
        // date.
        if (bundle != null) {
            selectedBirthDate = bundle.getString("selected_birthday", "");
            if (TextUtils.isEmpty(selectedBirthDate)) {
                setupDefaultDate(1, 1, 1995);
            } else {
                // The stored date must use dash separators in day-month-year order, the same shape
                // getFormattedBirthDate produces. For example, "5-3-1990" gives day 5, month 3 and
                // year 1990.
                String[] dateParts = selectedBirthDate.split("-");
                int day = Integer.parseInt(dateParts[0]);
                int month = Integer.parseInt(dateParts[1]);
                int year = Integer.parseInt(dateParts[2]);
                setupDefaultDate(day, month, year);
            }
        }
    }

    private void setupDatePicker() {
        birthDatePicker.setCurved(true);
        birthDatePicker.setAtmospheric(true);
        birthDatePicker.setVisibleItemCount(3);
        birthDatePicker.getTextViewDay().setVisibility(View.INVISIBLE);
        birthDatePicker.getTextViewMonth().setVisibility(View.INVISIBLE);
        birthDatePicker.getTextViewYear().setVisibility(View.INVISIBLE);
    }

    private void setupDefaultDate(int day, int month, int year) {
        birthDatePicker.setSelectedDay(day);
        birthDatePicker.setSelectedMonth(month);
        birthDatePicker.setSelectedYear(year);
    }

    @OnClick(R.id.ok_text_view)
    void onViewClicked() {
        Intent intent = new Intent();
        intent.putExtra("birthdate", getFormattedBirthDate());
        // Without a target fragment, the chosen date is dropped and the sheet only dismisses.
        if (getTargetFragment() != null)
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        dismiss();
    }

    private String getFormattedBirthDate() {
        return birthDatePicker.getCurrentDay() + "-" + birthDatePicker.getCurrentMonth() + "-" + birthDatePicker.getCurrentYear();
    }
}
