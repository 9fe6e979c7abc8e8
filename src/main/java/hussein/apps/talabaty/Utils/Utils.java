package hussein.apps.talabaty.Utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.esafirm.imagepicker.model.Image;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.dialog.lovelydialog.LovelyStandardDialog;
import hussein.apps.talabaty.realm.Product;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Static helpers shared by the screens: dialogs, digits and number formats, time checks, images.
 */
public class Utils {

    private static final int MAX_IMAGE_SIDE = 800;

    // Local time of the device, e.g. "2024-05-01 18:30:00", with Western digits.
    public static String getCurrentTimeStamp() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // Already shown; the caller dismisses it.
    public static ProgressDialog getProgressDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(context.getString(R.string.loading));
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    public static void okDialog(Context context, int icon, String title, String message) {
        baseDialog(context, icon).setTitle(title).setMessage(message).show();
    }

    public static void okDialog(Context context, int icon, int title, int message) {
        baseDialog(context, icon).setTitle(title).setMessage(message).show();
    }

    public static void okDialogNoTitle(Context context, String message, int icon) {
        baseDialog(context, icon).setMessage(message)
                .configureTitleView(title -> title.setVisibility(View.GONE)).show();
    }

    // Shown when a user without an active address (addressId 0) tries to order or pay.
    public static void showUnActiveAccountDialog(Context context) {
        baseDialog(context, R.drawable.ic_info_outline_white_48dp)
                .setTitle(R.string.un_active_account_title)
                .setMessage(R.string.un_active_account_message).show();
    }

    private static LovelyStandardDialog baseDialog(Context context, int icon) {
        return new LovelyStandardDialog(context, LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setTopColorRes(R.color.dialog_header_color)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setIcon(icon)
                .setPositiveButton(android.R.string.ok, null);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // Arabic-Indic and Persian digits become 0-9: "٥٠٠" gives "500".
    public static String convertArabicDigitsToEnglish(String text) {
        if (text == null) return null;
        StringBuilder out = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            if (c >= '\u0660' && c <= '\u0669') c = (char) ('0' + (c - '\u0660'));
            else if (c >= '\u06F0' && c <= '\u06F9') c = (char) ('0' + (c - '\u06F0'));
            out.append(c);
        }
        return out.toString();
    }

    // 0-9 become Arabic-Indic digits, for Arabic labels: "خصم 20%" gives "خصم ٢٠%".
    public static String replaceEnglishNumbers(String text) {
        if (text == null) return null;
        StringBuilder out = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            out.append(c >= '0' && c <= '9' ? (char) ('\u0660' + (c - '0')) : c);
        }
        return out.toString();
    }

    // Two decimals when fixedDecimals, else up to two with trailing zeros dropped: 12.5 gives "12.5".
    public static String convertDoubleToString(double value, boolean fixedDecimals) {
        return new DecimalFormat(fixedDecimals ? "0.00" : "0.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH))
                .format(value);
    }

    // Quantities: 2.0 gives "2", 1.5 gives "1.5".
    public static String doubleFormat(double value) {
        return convertDoubleToString(value, false);
    }

    // big at textSize sp, then small scaled by ratio.
    public static void setTextSpannable(String big, String small, TextView textView, float ratio, int textSize) {
        SpannableString text = new SpannableString(big + small);
        text.setSpan(new RelativeSizeSpan(ratio), big.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        textView.setText(text);
    }

    public static void renameToolbarTitle(Toolbar toolbar, String title) {
        if (toolbar == null) return;
        toolbar.setLogo(null);
        toolbar.setTitle(title);
    }

    public static void setToolbarLogoTitle(Toolbar toolbar, int logo) {
        if (toolbar == null) return;
        toolbar.setTitle("");
        toolbar.setLogo(logo);
    }

    // Logout / account deletion: the shop tab forgets its open category and back stack.
    public static void resetShopBackValues(Context context) {
        GaldaLorApp app = (GaldaLorApp) context.getApplicationContext();
        app.FRAGMENT_NAME = "";
        app.CATEGORY_ID = -1;
        app.MAIN_CATEGORY_ID = -1;
        app.SUB_CATEGORY_ID = -1;
        app.SUB_SUB_CATEGORY_ID = -1;
        app.CLEARBACKSTACK = false;
        GaldaLorApp.childPosition = 0;
        GaldaLorApp.parentPosition = 0;
    }

    /*
     * A product's weekly_filter lists the weekdays it is delivered on (0 = Sunday ... 6 = Saturday)
     * and its monthly_filter the days of the month, both comma-separated, e.g. "0,2,4" and "1,15";
     * empty or null means every day. Orders are delivered tomorrow.
     */
    public static boolean isCreateOrderNotEnabled(Product product) {
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        List<Integer> weekDays = filterDays(product.getWeeklyFilter());
        List<Integer> monthDays = filterDays(product.getMonthlyFilter());
        return (!weekDays.isEmpty() && !weekDays.contains(tomorrow.get(Calendar.DAY_OF_WEEK) - 1))
                || (!monthDays.isEmpty() && !monthDays.contains(tomorrow.get(Calendar.DAY_OF_MONTH)));
    }

    // The weekday names of the product's weekly_filter in the context's language, e.g. "Sunday, Tuesday".
    public static String getWeekDaysAvailable(Product product, Context context) {
        String[] names = new DateFormatSymbols(context.getResources().getConfiguration().getLocales().get(0)).getWeekdays();
        StringBuilder days = new StringBuilder();
        for (int day : filterDays(product.getWeeklyFilter())) {
            if (day < 0 || day > 6) continue;
            if (days.length() > 0) days.append(", ");
            days.append(names[Calendar.SUNDAY + day]);
        }
        return days.toString();
    }

    private static List<Integer> filterDays(String filter) {
        List<Integer> days = new ArrayList<>();
        if (filter == null) return days;
        for (String part : filter.split(",")) {
            if (part.trim().matches("\\d+")) days.add(Integer.parseInt(part.trim()));
        }
        return days;
    }

    // lastTime is the day's order deadline "HH:mm"; true once the device clock is past it.
    public static boolean isLastTimeIsExceeded(String lastTime) {
        if (lastTime == null || !lastTime.matches("\\d{1,2}:\\d{2}(:\\d{2})?")) return false;
        String[] parts = lastTime.split(":");
        int deadline = Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
        Calendar now = Calendar.getInstance();
        return now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE) > deadline;
    }

    // JPEG, Base64 (as sent in form fields).
    public static String getStringImage(Bitmap bitmap) {
        return Base64.encodeToString(jpeg(bitmap), Base64.DEFAULT);
    }

    // Multipart part "image" holding the bitmap as JPEG, file name "<name>.jpg".
    public static MultipartBody.Part getImageRequestBody(Bitmap bitmap, String name) {
        RequestBody body = RequestBody.create(jpeg(bitmap), MediaType.parse("image/jpeg"));
        return MultipartBody.Part.createFormData("image", name + ".jpg", body);
    }

    // Below Android Q the picked file is read by path.
    public static Bitmap createScaledBitmap(Image image) {
        return scale(BitmapFactory.decodeFile(image.getPath()));
    }

    public static Bitmap createScaledBitmapAfterAndroidQ(Activity activity, Uri uri) {
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            return scale(BitmapFactory.decodeStream(in));
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    // Keeps the aspect ratio, longest side at most MAX_IMAGE_SIDE.
    static Bitmap scale(Bitmap bitmap) {
        if (bitmap == null) return null;
        int w = bitmap.getWidth(), h = bitmap.getHeight(), max = Math.max(w, h);
        if (max <= MAX_IMAGE_SIDE) return bitmap;
        return Bitmap.createScaledBitmap(bitmap, w * MAX_IMAGE_SIDE / max, h * MAX_IMAGE_SIDE / max, true);
    }

    private static byte[] jpeg(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}
