/*
 * Exercises shared helpers under Robolectric. The Utils digit conversion is checked in both
 * directions between Arabic-Indic and Western digits, along with double formatting. LocaleManager
 * is checked picking the resource locale from the stored language or from a given one. The
 * Logger's user-action log is checked after SharedPreferencesSingleton is set up. The log test
 * clears the log at the start and the end, so entries from other tests cannot change its counts.
 */
package hussein.apps.talabaty.Utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.Model.SharedPreferencesSingleton;

/** The shared rules jobs rest on: digit conversion, the app language, the user-action log. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedRulesTest {

    @Test
    public void digitsConvertBothWays() {
        // Typed Arabic digits are sent as Western ones (login e-mail/phone, wallet amounts).
        assertEquals("500 EGP 12", Utils.convertArabicDigitsToEnglish("٥٠٠ EGP ۱۲"));
        // Arabic labels show Arabic-Indic digits.
        assertEquals("خصم ٢٠%", Utils.replaceEnglishNumbers("خصم 20%"));
        // The trailing zero of 12.50 is dropped.
        assertEquals("12.5", Utils.convertDoubleToString(12.50, false));
    }

    @Test
    public void storedLanguageDrivesResources() {
        Context context = RuntimeEnvironment.getApplication();
        // With no "language" key stored, the resources come out English.
        assertEquals("en", LocaleManager.onAttach(context).getResources().getConfiguration().getLocales().get(0).getLanguage());
        // commit() writes synchronously, so the next onAttach already sees "ar" in the preferences
        // file it reads.
        context.getSharedPreferences("sample.store_preferences", Context.MODE_PRIVATE).edit().putString("language", "ar").commit();
        assertEquals("ar", LocaleManager.onAttach(context).getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The application wraps itself with the language it is given (the device one).
        assertEquals("en", LocaleManager.onAttach(context, "en").getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void userLogCollectsEntriesUntilCleared() throws Exception {
        SharedPreferencesSingleton.init(RuntimeEnvironment.getApplication());
        Logger logger = Logger.getInstance();
        // Clearing first makes the count below independent of earlier entries. An empty log is
        // expected to read as "", while after the final clear getUserLog() prints "[]".
        logger.clearUserLog();
        assertEquals("", logger.getStringUserLog());
        logger.addUserLog(new JSONObject().put("action", "app_launch"));
        // Expected to append a second entry carrying action redeem_points, the award title and a
        // timestamp, after the plain entry added just before.
        logger.logLoyaltyRedeemPoints("Free delivery");
        JSONArray log = new JSONArray(logger.getStringUserLog());
        assertEquals(2, log.length());
        assertEquals("app_launch", log.getJSONObject(0).getString("action"));
        JSONObject redeem = log.getJSONObject(1);
        assertEquals("redeem_points", redeem.getString("action"));
        assertEquals("Free delivery", redeem.getString("award_title"));
        // Only the timestamp's length, exactly 19 characters, is checked, not its format.
        assertEquals(19, redeem.getString("timestamp").length());
        logger.clearUserLog();
        assertEquals("[]", logger.getUserLog().toString());
    }
}
