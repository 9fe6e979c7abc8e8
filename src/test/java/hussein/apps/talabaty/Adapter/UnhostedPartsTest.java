/*
 * Drives list adapters, the step seek bar, the generic spinner adapter and the daily reminder
 * activity directly under Robolectric. Layouts are inflated through a themed context. Adapters go
 * through the bind helper, which creates and binds a holder as RecyclerView would, and rows are
 * checked by their text, visibility and backgrounds. Holiday JSON takes its dates from today in
 * the server's midnight format, so relative words and day counts hold on any run. The
 * scheduled-products test installs a GaldaLorApp singleton, which dropAppInstance clears after
 * every test.
 */
package hussein.apps.talabaty.Adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.core.base.adapter.SpinnerAdapter;
import com.galdalor.core.data.local.PreferencesUtils;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.Model.Holiday;
import hussein.apps.talabaty.Model.ScheduledProduct;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.CustomSeekBar;
import hussein.apps.talabaty.dialog.cuttofdialog.DialogActivity;

/** The parts whose host screens are not in this code: list rows, the step seek bar, the spinner adapter, the reminder dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UnhostedPartsTest {
    /**
     * Wrapping the application in AppTheme lets layouts that use theme attributes inflate outside
     * an activity.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @After
    public void dropAppInstance() {
        // Clears the singleton that the scheduled-products test installs, so later tests do not
        // see its preferences.
        GaldaLorApp.mInstance = null;
    }

    /**
     * Creates a holder of the view type for the position, inside a throwaway parent, then binds
     * it. This runs the adapter's own create and bind code.
     */
    private View bind(RecyclerView.Adapter adapter, int position) {
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(context), adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void holidayRowShowsItsLinesAndReportsDelete() {
        Calendar day = Calendar.getInstance();
        // Non-letter characters are literal in SimpleDateFormat, so every string gets the fixed
        // time 00:00:00 after the date.
        SimpleDateFormat server = new SimpleDateFormat("yyyy-MM-dd 00:00:00", Locale.getDefault());
        String start = server.format(day.getTime());
        day.add(Calendar.DAY_OF_MONTH, 10);
        Holiday holiday = new Gson().fromJson("{\"startdate\":\"" + start + "\",\"enddate\":\"" + server.format(day.getTime())
                + "\",\"profile\":{\"firstName\":\"Sara\"}}", Holiday.class);
        HolidaysAdapter adapter = new HolidaysAdapter(context, Collections.singletonList(holiday));
        Holiday[] deleted = new Holiday[1];
        // The listener stores the holiday it is handed, so the delete tap below can be checked by
        // identity.
        adapter.setOnItemClickListener((h, v) -> deleted[0] = h);
        View row = bind(adapter, 0);

        assertTrue(text(row, R.id.startDateTextView).startsWith("Today ("));
        // The count includes both ends: an end 10 days after the start gives 10 + 1 = 11 days.
        assertTrue(text(row, R.id.startDateTextView).endsWith(") (11 days)"));
        String end = new SimpleDateFormat("dd-MM-yyyy (EEEE)", Locale.getDefault()).format(day.getTime());
        assertEquals("Ends " + end, text(row, R.id.endDateTextView));
        assertEquals("Sara", text(row, R.id.profileNameTextView));
        row.findViewById(R.id.deleteHolidayImageView).performClick();
        assertSame(holiday, deleted[0]);
        // Tapping the row itself, rather than the delete icon, gives the row the
        // notification_item_background colour.
        row.performClick();
        assertEquals(ContextCompat.getColor(context, R.color.notification_item_background), ((ColorDrawable) row.getBackground()).getColor());
    }

    @Test
    public void holidayRelativeWordsWeighTheYear() {
        SimpleDateFormat server = new SimpleDateFormat("yyyy-MM-dd 00:00:00", Locale.getDefault());
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, 1);
        Calendar end = Calendar.getInstance();
        // The end falls on today's day and month one year ahead. The assertion below requires the
        // plain dated form, not the word for today, so the year must be compared.
        end.add(Calendar.YEAR, 1);
        Holiday holiday = new Gson().fromJson("{\"startdate\":\"" + server.format(start.getTime()) + "\",\"enddate\":\""
                + server.format(end.getTime()) + "\",\"profile\":{\"firstName\":\"Sara\"}}", Holiday.class);
        View row = bind(new HolidaysAdapter(context, Collections.singletonList(holiday)), 0);
        assertTrue(text(row, R.id.startDateTextView).startsWith("Tomorrow ("));
        assertEquals("Ends " + new SimpleDateFormat("dd-MM-yyyy (EEEE)", Locale.getDefault()).format(end.getTime()),
                text(row, R.id.endDateTextView));
    }

    @Test
    public void aRecycledRowShowsAHolidayWithoutProfileWithNoNameOrPhoto() {
        String day = new SimpleDateFormat("yyyy-MM-dd 00:00:00", Locale.getDefault()).format(Calendar.getInstance().getTime());
        // No profile key, so the holiday has no profile to name or show.
        Holiday holiday = new Gson().fromJson("{\"startdate\":\"" + day + "\",\"enddate\":\"" + day + "\"}", Holiday.class);
        HolidaysAdapter adapter = new HolidaysAdapter(context, Collections.singletonList(holiday));
        HolidaysAdapter.ViewHolder holder = adapter.createViewHolder(new FrameLayout(context), 0);
        ImageView photo = holder.itemView.findViewById(R.id.profileImageView);
        Bitmap earlier = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        photo.setImageBitmap(earlier); // the photo of the holiday the row showed before
        // The holder already shows a photo, as a recycled row would. Binding must replace it, or
        // the old photo would stay.
        adapter.bindViewHolder(holder, 0);
        assertEquals("", text(holder.itemView, R.id.profileNameTextView));
        // After binding, the drawable is a bitmap other than the earlier one, and the name is
        // empty rather than left over.
        assertNotSame(earlier, ((BitmapDrawable) photo.getDrawable()).getBitmap());
    }

    @Test
    public void holidayDaysCountSurvivesTheSummerTimeSwitch() {
        TimeZone zone = TimeZone.getDefault();
        // The zone is switched to Africa/Cairo for this test only; finally restores it even when
        // an assertion fails.
        TimeZone.setDefault(TimeZone.getTimeZone("Africa/Cairo"));
        try {
            Holiday holiday = new Gson().fromJson("{\"startdate\":\"2025-04-20 00:00:00\",\"enddate\":\"2025-04-30 00:00:00\","
                    + "\"profile\":{\"firstName\":\"Sara\"}}", Holiday.class);
            View row = bind(new HolidaysAdapter(context, Collections.singletonList(holiday)), 0);
            assertTrue(text(row, R.id.startDateTextView).startsWith("20-04-2025 ("));
            // Ten days apart still counts 11. If an hour were lost in between and the days were
            // taken from milliseconds, 239 hours truncated to 9 would give 10 instead.
            assertTrue(text(row, R.id.startDateTextView).endsWith(") (11 days)"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void scheduledRowsShowExceptionsAndHolidays() throws Exception {
        GaldaLorApp app = new GaldaLorApp();
        app.preferencesUtils = new PreferencesUtils(context.getSharedPreferences("misc_test", Context.MODE_PRIVATE), new Gson());
        app.preferencesUtils.setLanguage("en");
        // Installs an app instance whose preferences hold language en. dropAppInstance resets it
        // after the test.
        GaldaLorApp.mInstance = app;
        String json = "{\"name\":\"Milk\",\"qty\":2,\"unitName\":\"Litre\",\"total\":30.5,\"profile\":{\"firstName\":\"Sara\"}}";
        ScheduledProduct changed = new Gson().fromJson(json, ScheduledProduct.class);
        changed.setFromException(true);
        // An exception row with a new quantity of 3 and a new total of 45.75.
        changed.setProductNewQuantity(3);
        changed.setProductNewTotal(45.75);
        ScheduledProduct cancelled = new Gson().fromJson(json, ScheduledProduct.class);
        // An exception row with no new quantity or total set.
        cancelled.setFromException(true);
        List<ScheduledProduct> products = Arrays.asList(changed, cancelled);
        // writeObject throws if a ScheduledProduct with an exception list cannot be serialized,
        // which fails the test here.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(new Gson().fromJson(
                json.replace("}}", "},\"exception\":[{\"date\":\"2026-01-05\",\"newqty\":3}]}"), ScheduledProduct.class));
        // The third argument is the set of holiday dates, and the fourth is the current day, which
        // is not a holiday in this adapter.
        ScheduledProductsAdapter adapter = new ScheduledProductsAdapter(context, products, Collections.singleton("2026-01-05"), "2026-01-04");
        int[] tapped = {-1};
        adapter.setOnItemClickListener((position, v) -> tapped[0] = position);

        View row = bind(adapter, 0);
        assertEquals("Milk", text(row, R.id.productNameTextView));
        assertEquals("Sara", text(row, R.id.profileNameTextView));
        assertEquals("2 Litre", text(row, R.id.productQuantityTextView));
        assertEquals(View.VISIBLE, row.findViewById(R.id.productNewQuantityTextView).getVisibility());
        assertEquals("3 Litre", text(row, R.id.productNewQuantityTextView));
        // An exception row shows the new total, 45.75, and the new quantity next to the old, with
        // only the quantity text highlighted.
        assertEquals("45.75 EGP", text(row, R.id.productPriceTextView));
        assertTrue(row.findViewById(R.id.productQuantityTextView).getBackground() != null);
        assertNull(row.findViewById(R.id.productNameTextView).getBackground());
        row.performClick();
        assertEquals(0, tapped[0]);

        ScheduledProductsAdapter.ViewHolder holder = adapter.createViewHolder(new FrameLayout(context), 0);
        adapter.bindViewHolder(holder, 0);
        // Binding position 1 into the holder just used for position 0 checks that the new-quantity
        // view, shown for 0, is hidden again.
        adapter.bindViewHolder(holder, 1);
        row = holder.itemView;
        assertEquals("30.5 EGP", text(row, R.id.productPriceTextView));
        assertTrue(row.findViewById(R.id.productNameTextView).getBackground() != null);
        // An exception with no new quantity keeps the base total of 30.5 and highlights the
        // product name instead.
        assertEquals(View.GONE, row.findViewById(R.id.productNewQuantityTextView).getVisibility());
        changed.setFromException(false);
        adapter.bindViewHolder(holder, 0);
        // Once no longer an exception, the same row shows the base total and clears every
        // highlight that an earlier bind set.
        assertEquals("30.5 EGP", text(row, R.id.productPriceTextView));
        assertNull(row.findViewById(R.id.productNameTextView).getBackground());
        assertNull(row.findViewById(R.id.productQuantityTextView).getBackground());
        assertEquals(Integer.MAX_VALUE, ((TextView) row.findViewById(R.id.productNameTextView)).getMaxLines());
        // Restored because the adapter below shares the same product list.
        changed.setFromException(true);

        // Here the current day is in the holiday set. The price is highlighted, and tapping the
        // row opens a dialog titled Holiday.
        row = bind(new ScheduledProductsAdapter(context, products, Collections.singleton("2026-01-05"), "2026-01-05"), 0);
        assertTrue(row.findViewById(R.id.productPriceTextView).getBackground() != null);
        row.performClick();
        assertEquals("Holiday", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.ld_title)).getText().toString());
        assertEquals(0, tapped[0]);
    }

    @Test
    public void seekBarLabelsItsStepsAndReportsTheStep() {
        CustomSeekBar bar = new CustomSeekBar(context);
        bar.setStepValues(Arrays.asList("1", "2", "3", "4"));
        // The second call replaces the four steps of the first. Three steps give progress indices
        // 0 to 2 and three label views.
        bar.setStepValues(Arrays.asList("5", "10", "20"));
        List<String> got = new ArrayList<>();
        bar.setOnStepValueChangedListener(got::add);
        SeekBar seekBar = bar.findViewById(R.id.seekBar);
        assertEquals(2, seekBar.getMax());
        assertEquals(3, ((android.view.ViewGroup) bar.findViewById(R.id.stepValuesLayout)).getChildCount());
        seekBar.setProgress(2);
        seekBar.setProgress(1);
        // Each progress change reports the step value at that index: 2 gives 20, then 1 gives 10.
        assertEquals(Arrays.asList("20", "10"), got);
    }

    @Test
    public void spinnerKeepsItemsAndLabelsAligned() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Spinner spinner = new Spinner(activity);
        activity.setContentView(spinner);
        String[] picked = new String[1];
        // The label function formats each item, Choose is the hint, and the callback records item
        // and label.
        SpinnerAdapter<Integer> adapter = SpinnerAdapter.Companion.forList(spinner, Arrays.asList(5, 7),
                (ctx, item) -> item + " kg", "Choose", (item, position, name) -> picked[0] = item + "/" + name,
                android.R.layout.simple_spinner_item);
        spinner.setAdapter(adapter);
        // The spinner delivers its selection callback through the main looper, so the looper is
        // idled before and after select.
        ShadowLooper.idleMainLooper();
        // A null is kept in front for the hint, so spinner position n holds item n minus 1.
        assertEquals(Arrays.asList(null, 5, 7), adapter.getList());
        assertEquals("Choose", adapter.getItem(0));
        assertEquals("7 kg", adapter.getItem(2));
        // select takes an index into the items list: 1 picks 7, shown at spinner position 2.
        adapter.select(1);
        ShadowLooper.idleMainLooper();
        assertEquals(Integer.valueOf(7), adapter.getSelected());
        assertEquals("7/7 kg", picked[0]);
        adapter.setItems(Arrays.asList(9));
        // setItems replaces the items and keeps the leading null for the hint.
        assertEquals(Arrays.asList(null, 9), adapter.getList());
        assertEquals("9 kg", adapter.getItem(1));
    }

    @Test
    public void dailyReminderClosesOnOk() {
        // Setting up the activity is enough to show the reminder dialog.
        DialogActivity activity = Robolectric.buildActivity(DialogActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("This is your daily reminder!", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The positive button ends the activity once the main looper has run.
        assertTrue(activity.isFinishing());
    }
}
