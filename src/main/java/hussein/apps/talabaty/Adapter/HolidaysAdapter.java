/*
 * Shows a list of Holiday objects, one row each, with a start line, an end line, the profile's
 * first name and photo, and a delete icon. onBindViewHolder builds the two date lines with
 * getFormattedStartDate and getFormattedEndDate. Each of these splits the stored date strings into
 * Calendars and measures the distance to now in rounded days. An offset of 0, 1 or 2 days gets a
 * relative word; any other offset gets a dd-MM-yyyy date from getLocalizedDate. Delete taps go to
 * the listener given to setOnItemClickListener, while tapping the row itself only tints its
 * background.
 */
package hussein.apps.talabaty.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import hussein.apps.talabaty.Model.Holiday;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.CircleTransform;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HolidaysAdapter extends RecyclerView.Adapter<HolidaysAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The caller's list is stored as given, so it is the same list object the caller holds.
     */
    private List<Holiday> holidayList;
    /**
     * Stays null until setOnItemClickListener is called, and the delete lambda calls it directly,
     * so it must be set before any delete icon can be tapped.
     */
    private ClickListener clickListener;

    public HolidaysAdapter(Context context, List<Holiday> holidays) {
        mContext = context;
        holidayList = holidays;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View holidayView = inflater.inflate(R.layout.holiday_item, viewGroup, false);
        return new ViewHolder(holidayView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        Holiday holiday = holidayList.get(position);
        viewHolder.startDateTextView.setText(getFormattedStartDate(holiday));
        viewHolder.endDateTextView.setText(getFormattedEndDate(holiday));
        // With no profile the name is set to null, which a TextView shows as empty text.
        viewHolder.profileNameTextView.setText(holiday.getProfile() != null ? holiday.getProfile().getFirstName() : null);

        // A photo is loaded only when the profile has a non-empty photo URL. Otherwise the row
        // shows the default picture, not the photo of the holiday it showed before.
        if (holiday.getProfile() != null && holiday.getProfile().getPhoto() != null && !holiday.getProfile().getPhoto().isEmpty())
            Picasso.with(mContext).load(holiday.getProfile().getPhoto())
                    .transform(new CircleTransform())
                    .error(R.drawable.ic_account_default)
                    .into(viewHolder.profileImageView);
        else {
            Picasso.with(mContext).cancelRequest(viewHolder.profileImageView);
            viewHolder.profileImageView.setImageResource(R.drawable.ic_account_default);
        }
        // The lambda captures the holiday of this bind, and each bind replaces the listener, so a
        // recycled row always reports the holiday it currently shows.
        viewHolder.deleteHolidayImageView.setOnClickListener(v -> clickListener.onItemClick(holiday, v));
    }

    @Override
    public int getItemCount() {
        return holidayList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so a holiday's id changes when rows before it are added or
        // removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, and RecyclerView pools holders by view type, so a
        // holder is only reused for the same position; onCreateViewHolder ignores the type.
        return position;
    }

    public void setOnItemClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onItemClick(Holiday holiday, View view);
    }

    /**
     * Inner rather than static so onClick can reach mContext.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView startDateTextView, endDateTextView, profileNameTextView;
        ImageView deleteHolidayImageView, profileImageView;

        ViewHolder(View itemView) {
            super(itemView);
            // The whole row gets this listener; the delete icon gets its own in onBindViewHolder.
            itemView.setOnClickListener(this);
            startDateTextView = itemView.findViewById(R.id.startDateTextView);
            endDateTextView = itemView.findViewById(R.id.endDateTextView);
            profileNameTextView = itemView.findViewById(R.id.profileNameTextView);
            deleteHolidayImageView = itemView.findViewById(R.id.deleteHolidayImageView);
            profileImageView = itemView.findViewById(R.id.profileImageView);
        }

        @Override
        public void onClick(View v) {
            // Nothing in this adapter clears this tint again, so it stays on that row view.
            itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.notification_item_background));
        }
    }

    /**
     * Builds the start line: today, tomorrow or after-tomorrow word, or a dd-MM-yyyy date, then
     * the weekday in parentheses, then the holiday length in days in parentheses.
     */
    private String getFormattedStartDate(Holiday holiday) {

        // calendars for the holiday start, the holiday end and today
        final Calendar startHolidayCalendar = Calendar.getInstance();
        // getInstance starts each calendar at the current moment and only day, month and year are
        // overwritten, so all three share nearly the same time of day and their differences are
        // close to whole days.
        final Calendar endHolidayCalendar = Calendar.getInstance();
        final Calendar todayCalendar = Calendar.getInstance();

        // fetch start holiday date and set in the holiday calendar
        String[] dateStrings = holiday.getStartdate().split("-");
        // Splitting "yyyy-MM-dd 00:00:00" on "-" gives year, month and "dd 00:00:00"; only that
        // exact time suffix is stripped, and any other text left after the day makes
        // Integer.valueOf throw NumberFormatException.
        startHolidayCalendar.set(Calendar.DAY_OF_MONTH, Integer.valueOf(dateStrings[2].replace(" 00:00:00", "")));
        // Calendar months are zero-based, so "03" becomes 2, which is March.
        startHolidayCalendar.set(Calendar.MONTH, Integer.valueOf(dateStrings[1]) - 1);
        startHolidayCalendar.set(Calendar.YEAR, Integer.valueOf(dateStrings[0]));


        // fetch end holiday date and set in the end holiday calendar
        dateStrings = holiday.getEnddate().split("-");
        endHolidayCalendar.set(Calendar.DAY_OF_MONTH, Integer.valueOf(dateStrings[2].replace(" 00:00:00", "")));
        endHolidayCalendar.set(Calendar.MONTH, Integer.valueOf(dateStrings[1]) - 1);
        endHolidayCalendar.set(Calendar.YEAR, Integer.valueOf(dateStrings[0]));

        long diff = endHolidayCalendar.getTimeInMillis() - startHolidayCalendar.getTimeInMillis();
        // Rounding absorbs the milliseconds between the getInstance calls and daylight-saving hour
        // shifts; the +1 counts both ends, so an end two days after the start gives 2 + 1 = 3 days
        // and a same-day holiday gives 1.
        long days = Math.round(diff / (24 * 60 * 60 * 1000.0)) + 1;

        // set locale for day name
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("(EEEE)", Locale.getDefault());
        // Positive for starts ahead of now; a start one day ahead gives about 86,400,000 ms, which
        // rounds to 1, and a past start gives a negative value that falls through to the dated
        // branch.
        long startOffset = Math.round((startHolidayCalendar.getTimeInMillis() - todayCalendar.getTimeInMillis()) / (24 * 60 * 60 * 1000.0));

        // if holiday is start today
        if ((startHolidayCalendar.get(Calendar.YEAR) == todayCalendar.get(Calendar.YEAR)) && (startHolidayCalendar.get(Calendar.DAY_OF_YEAR) == todayCalendar.get(Calendar.DAY_OF_YEAR))) {
            // getQuantityString takes days twice: once as the quantity that picks the plural form
            // and once as the format argument.
            return mContext.getResources().getString(R.string.today) +
                    " " +
                    simpleDateFormat.format(startHolidayCalendar.getTime()) +
                    " (" +
                    (mContext.getResources().getQuantityString(R.plurals.daysNumber, (int) days, (int) days)) + ")";
        }
        // if holiday is start tomorrow
        else if (startOffset == 1) {
            return mContext.getResources().getString(R.string.tomorrow) + " " + simpleDateFormat.format(startHolidayCalendar.getTime()) + " (" +
                    (mContext.getResources().getQuantityString(R.plurals.daysNumber, (int) days, (int) days)) + ")";
        }
        // if holiday is start after tomorrow
        else if (startOffset == 2) {
            return mContext.getResources().getString(R.string.after_tomorrow) + " " + simpleDateFormat.format(startHolidayCalendar.getTime()) + " (" +
                    (mContext.getResources().getQuantityString(R.plurals.daysNumber, (int) days, (int) days)) + ")";
        }
        // if holiday is a specific date
        else {
            // This branch also needs the start string to match yyyy-MM-dd HH:mm:ss, because
            // getLocalizedDate returns null on a parse failure and concatenation then inserts the
            // text "null".
            return getLocalizedDate(holiday.getStartdate()) + " " + simpleDateFormat.format(startHolidayCalendar.getTime()) + " (" +
                    (mContext.getResources().getQuantityString(R.plurals.daysNumber, (int) days, (int) days)) + ")";
        }

    }

    /**
     * Builds the end line: the "ends" word, then a relative word or a dd-MM-yyyy date, then the
     * weekday in parentheses.
     */
    private String getFormattedEndDate(Holiday holiday) {
        // The relative branches below add another space after this one, while the dated branch
        // appends the date directly.
        String holidayString = mContext.getResources().getString(R.string.ends) + " ";

        // calendars for the holiday start, the holiday end and today
        final Calendar startHolidayCalendar = Calendar.getInstance();
        final Calendar endHolidayCalendar = Calendar.getInstance();
        final Calendar todayCalendar = Calendar.getInstance();

        // fetch start holiday date and set in the holiday calendar
        String[] dateStrings = holiday.getStartdate().split("-");
        startHolidayCalendar.set(Calendar.DAY_OF_MONTH, Integer.valueOf(dateStrings[2].replace(" 00:00:00", "")));
        startHolidayCalendar.set(Calendar.MONTH, Integer.valueOf(dateStrings[1]) - 1);
        startHolidayCalendar.set(Calendar.YEAR, Integer.valueOf(dateStrings[0]));


        // fetch end holiday date and set in the end holiday calendar
        dateStrings = holiday.getEnddate().split("-");
        endHolidayCalendar.set(Calendar.DAY_OF_MONTH, Integer.valueOf(dateStrings[2].replace(" 00:00:00", "")));
        endHolidayCalendar.set(Calendar.MONTH, Integer.valueOf(dateStrings[1]) - 1);
        endHolidayCalendar.set(Calendar.YEAR, Integer.valueOf(dateStrings[0]));

        // set locale for day name
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("(EEEE)", Locale.getDefault());
        // Unlike the start line, "today" here is decided by the rounded offset being 0; an end
        // already past gives a negative offset and the dated branch.
        long endOffset = Math.round((endHolidayCalendar.getTimeInMillis() - todayCalendar.getTimeInMillis()) / (24 * 60 * 60 * 1000.0));

        // if holiday ends today
        if (endOffset == 0) {
            return holidayString + " " +
                    mContext.getResources().getString(R.string.today) +
                    " " +
                    simpleDateFormat.format(endHolidayCalendar.getTime());
        }
        // if holiday ends tomorrow
        else if (endOffset == 1) {
            return holidayString + " " + mContext.getResources().getString(R.string.tomorrow) + " " + simpleDateFormat.format(endHolidayCalendar.getTime());
        }
        // if holiday ends after tomorrow
        else if (endOffset == 2) {
            return holidayString + " " + mContext.getResources().getString(R.string.after_tomorrow) + " " + simpleDateFormat.format(endHolidayCalendar.getTime());
        }
        // if holiday is a specific date
        else {
            return holidayString + getLocalizedDate(holiday.getEnddate()) + " " + simpleDateFormat.format(endHolidayCalendar.getTime()).replace("\n", "");
        }

    }

    /**
     * Parses a yyyy-MM-dd HH:mm:ss string and reformats it as dd-MM-yyyy in the default locale; on
     * ParseException the stack trace is printed and null is returned.
     */
    private String getLocalizedDate(String startDate) {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());

        String dateString = null;
        try {
            Date date = sdf1.parse(startDate);
            dateString = sdf2.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateString;

    }

}
