/*
 * Checks two order gates in Utils against the live clock: whether a product's weekly filter of
 * comma-separated day numbers allows ordering for tomorrow, and whether an HH:mm deadline has
 * already passed. Both tests derive their inputs from Calendar.getInstance() at run time, so they
 * hold on any day and at any hour.
 */
package hussein.apps.talabaty.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;

import hussein.apps.talabaty.realm.Product;

/** The fast-order gates: delivery days of a product and the day's order deadline. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderDayRulesTest {

    @Test
    public void weeklyFilterDecidesWhetherTomorrowCanBeOrdered() {
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // Calendar numbers Sunday as 1, so subtracting 1 gives the 0-based day the filter uses,
        // where 0 is Sunday, as the "0,2" case shows. Example: tomorrow Wednesday is 4, giving day
        // 3.
        int day = tomorrow.get(Calendar.DAY_OF_WEEK) - 1;
        Product product = new Product();
        // An empty filter is expected not to block ordering.
        product.setWeeklyFilter("");
        assertFalse(Utils.isCreateOrderNotEnabled(product));
        // Tomorrow listed with another day, wrapped by % 7, keeps ordering enabled. Example: day 6
        // gives "6,1".
        product.setWeeklyFilter(day + "," + (day + 2) % 7);
        assertFalse(Utils.isCreateOrderNotEnabled(product));
        // Only the day after tomorrow is listed, so ordering for tomorrow is expected to be
        // blocked.
        product.setWeeklyFilter(String.valueOf((day + 1) % 7));
        assertTrue(Utils.isCreateOrderNotEnabled(product));
        product.setWeeklyFilter("0,2");
        assertEquals("Sunday, Tuesday", Utils.getWeekDaysAvailable(product, RuntimeEnvironment.getApplication()));
    }

    @Test
    public void deadlinePassesWithTheClock() {
        Calendar now = Calendar.getInstance();
        // Minutes since midnight. Example: 13:05 gives 785.
        int minutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        // The guards skip 00:00 and 23:59, where one minute earlier or later would fall outside
        // the day. Example: 785 checks "13:04" as passed and "13:06" as not yet passed.
        if (minutes > 0) assertTrue(Utils.isLastTimeIsExceeded(hhmm(minutes - 1)));
        if (minutes < 24 * 60 - 1) assertFalse(Utils.isLastTimeIsExceeded(hhmm(minutes + 1)));
        assertFalse(Utils.isLastTimeIsExceeded(null));
    }

    private static String hhmm(int minutes) {
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }
}
