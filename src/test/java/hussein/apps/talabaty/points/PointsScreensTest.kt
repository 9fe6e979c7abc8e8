/*
 * Opens HomeActivity with a loyalty intent and drives the points screens on Robolectric against a
 * fresh local BackendServer, signed in as user 2 with 900 points. signIn resets the Volley
 * singleton, stores the token, marks the tutorial as shown and builds the activity; tearDown stops
 * the server. Calls answer on other threads, so checks go through until, which idles the main
 * looper and retries, while screen finds the fragment shown in the nav host and list waits for a
 * RecyclerView to have rows. Network errors are forced by pointing backend.url at an unreachable
 * port and undone by setting it back.
 */
package hussein.apps.talabaty.points

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.gson.JsonObject
import com.google.android.material.bottomnavigation.BottomNavigationView
import hussein.apps.talabaty.GaldaLorApp
import hussein.apps.talabaty.HomeActivity
import hussein.apps.talabaty.Model.Logger
import hussein.apps.talabaty.R
import hussein.apps.talabaty.Utils.volley.VolleySingleton
import hussein.apps.talabaty.points.ui.dialogs.ChallengeDetailsDialog
import hussein.apps.talabaty.points.ui.redempition.RedemptionsFragment
import hussein.apps.talabaty.points.ui.redempition.RedemptionsTypesFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The points screens as a notification opens them in HomeActivity, signed in as Mona (900 points). */
@RunWith(RobolectricTestRunner::class)
class PointsScreensTest {
    private lateinit var server: BackendServer
    private lateinit var home: HomeActivity

    @Before
    fun signIn() {
        server = BackendServer().start(0)
        System.setProperty("backend.url", server.url())
        // The static instance field is nulled by reflection so this test builds its own request
        // queue instead of reusing one from an earlier test.
        VolleySingleton::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val prefs = (RuntimeEnvironment.getApplication() as GaldaLorApp).preferencesUtils
        prefs.authToken = server.newToken(server.find("users", "id", 2))
        // With the tutorial marked as shown, it does not open over the points screen.
        prefs.putBoolean("APP_TUTORIAL_SHOWN", true)
        // The "loyalty" type extra makes HomeActivity open on the points screen, which several
        // tests read without navigating.
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("type", "loyalty")
        home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("backend.url")
    }

    /** Runs the main looper until the check holds (the calls answer on other threads). */
    private fun <T> until(check: () -> T?): T {
        // Up to 200 rounds, each advancing the looper 100 ms and sleeping 25 ms; runCatching turns
        // exceptions from check, such as a view not there yet, into another round.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            runCatching(check).getOrNull()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    /**
     * The nav host's primary navigation fragment is the screen currently shown.
     */
    private fun screen(): Fragment = home.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!.childFragmentManager.primaryNavigationFragment!!

    private fun text(root: View, id: Int) = root.requireViewById<TextView>(id).text.toString()

    /**
     * takeIf with childCount > 0 waits until rows are laid out, not just until the list exists.
     */
    private fun list(screen: () -> View?, id: Int) = until { screen()?.findViewById<RecyclerView>(id)?.takeIf { it.childCount > 0 } }

    @Test
    fun pointsHomeShowsThePointsAndTheButtonsByTheirState() {
        val root = screen().requireView()
        // The text only reads 900 once the points call has answered and been shown.
        until { text(root, R.id.available_points_text_view).takeIf { it == "900" } }
        assertTrue(root.requireViewById<View>(R.id.redeem_button).isEnabled)
        assertEquals(false, root.requireViewById<View>(R.id.benefits_button).isEnabled)
    }

    @Test
    fun pausedPointsShowTheServersDescription() {
        // The server's loyalty state is changed before navigating, so the new load shows the
        // paused description and hides the points layout.
        server.db.getAsJsonObject("loyalty").getAsJsonObject("state").addProperty("type", "paused")
        Navigation.findNavController(home, R.id.nav_host_container).navigate(R.id.pointsFragment)
        val root = until { screen().view?.takeIf { text(it, R.id.service_not_available_text_view).startsWith("Points are paused") } }
        assertEquals(View.GONE, root.requireViewById<View>(R.id.points_layout).visibility)
    }

    @Test
    fun pointsRetryAfterANetworkError() {
        // Port 1 on loopback refuses connections, so the load fails as a network error and the
        // offline view shows.
        System.setProperty("backend.url", "http://127.0.0.1:1")
        Navigation.findNavController(home, R.id.nav_host_container).navigate(R.id.pointsFragment)
        val offline = until { screen().view?.requireViewById<View>(R.id.no_internet_view)?.takeIf { it.isShown } }
        System.setProperty("backend.url", server.url())
        // The retry after the URL is restored must load 900 and hide the same offline view.
        offline.requireViewById<View>(R.id.status_action_button).performClick()
        until { screen().view?.takeIf { text(it, R.id.available_points_text_view) == "900" } }
        assertEquals(View.GONE, offline.visibility)
    }

    @Test
    fun historyListsTheChangesNewestFirst() {
        val root = screen().requireView()
        until { root.requireViewById<View>(R.id.history_text_view).takeIf { it.isShown } }.performClick()
        // Opening the history is recorded in the user log.
        assertTrue(Logger.getInstance().stringUserLog.contains("history_clicked"))
        val rows = list({ screen().view }, R.id.history_recycler_view)
        // The first row is the newest change, a −300 free delivery.
        assertEquals("Free delivery", text(rows.getChildAt(0), R.id.title_text_view))
        assertEquals("-300 points", text(rows.getChildAt(0), R.id.points_text_view))
    }

    @Test
    fun challengeDetailsOpenOrTellANetworkErrorAndTheirButtonLeadsToTheShop() {
        until { screen().requireView().requireViewById<View>(R.id.earn_button).takeIf { it.isShown } }.performClick()
        val grid = list({ screen().view }, R.id.challenges_recycler_view)
        assertEquals("1 point for every 10 EGP", text(screen().requireView(), R.id.expenses_rate_title_text_view))
        // With the backend unreachable, tapping the third challenge shows only the no-internet
        // snackbar; after the URL is restored, the same tap opens its dialog.
        System.setProperty("backend.url", "http://127.0.0.1:1")
        grid.getChildAt(2).performClick()
        until { home.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.takeIf { it == home.getString(R.string.no_internet_connection) } }
        System.setProperty("backend.url", server.url())
        grid.getChildAt(2).performClick()
        val noPoints = until { screen().childFragmentManager.findFragmentByTag(ChallengeDetailsDialog.TAG) as? ChallengeDetailsDialog }
        // The third challenge has no points, shown as "0 points".
        assertEquals("0 points", text(noPoints.requireView(), R.id.points_text_view))
        noPoints.dismiss()
        // Waits for the dialog fragment to be removed; ?: Unit turns the null that means gone into
        // a result until accepts.
        until { screen().childFragmentManager.findFragmentByTag(ChallengeDetailsDialog.TAG).takeIf { it == null } ?: Unit }
        grid.getChildAt(0).performClick()
        // isResumed waits until the dialog's view is ready to read.
        val dialog = until { (screen().childFragmentManager.findFragmentByTag(ChallengeDetailsDialog.TAG) as? ChallengeDetailsDialog)?.takeIf { it.isResumed } }
        assertEquals("40%", text(dialog.requireView(), R.id.percentage_text_view))
        dialog.requireView().requireViewById<View>(R.id.navigation_button).performClick()
        // The first challenge's navigation button takes the user to the shop tab.
        until { home.requireViewById<BottomNavigationView>(R.id.bottom_navigation).takeIf { it.selectedItemId == R.id.homeShopFragment } }
    }

    @Test
    fun redeemingAfterConfirmLowersThePointsOrTellsTheRefusal() {
        until { screen().requireView().requireViewById<View>(R.id.redeem_button).takeIf { it.isShown } }.performClick()
        val types = until { screen() as? RedemptionsTypesFragment }
        until { text(types.requireView(), R.id.available_points_text_view).takeIf { it == "900" } }
        val redeem = list({ types.childFragmentManager.fragments.filterIsInstance<RedemptionsFragment>().firstOrNull()?.view }, R.id.redemptions_recycler_view).getChildAt(0).requireViewById<View>(R.id.redeem_text_view)
        // Points spent elsewhere meanwhile: the server refuses and says why.
        val spent = server.insert("points_history", JsonObject().apply { addProperty("user_id", 2); addProperty("points", -800); addProperty("date", BackendServer.now()) })
        // The confirm dialog must be accepted before the call; 900 − 800 = 100 is below the 500
        // reward, so the server refuses.
        redeem.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        until { home.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.takeIf { it == "You don't have enough points for this reward." } }
        // Removing the row brings the points back to 900; the second redemption takes 500, leaving
        // 400, and history row 5 holds −500.
        server.table("points_history").remove(spent)
        redeem.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        until { text(types.requireView(), R.id.available_points_text_view).takeIf { it == "400" } }
        assertEquals(-500L, BackendServer.num(server.find("points_history", "id", 5), "points"))
    }
}
