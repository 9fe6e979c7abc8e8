/*
 * Drives HomeActivity and its side menu for a signed-in number against the BackendServer that the
 * base test runs. Each test signs in and opens home, then compares the menu rows, navigation
 * destinations, dialogs, toasts, saved preferences and server tables with what it expects.
 * Changing the server's tables before signIn picks the account state, for example removing an
 * address or a password. Stopping the server or dropping the token produces the failure paths.
 */
package hussein.apps.talabaty.Fragments.Menu

import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.BackendServer
import androidx.fragment.app.DialogFragment
import com.galdalor.core.data.model.auth.ProfileResponse
import hussein.apps.talabaty.GaldaLorApp
import hussein.apps.talabaty.HomeActivity
import hussein.apps.talabaty.Model.Logger
import hussein.apps.talabaty.HomeScreenTest
import hussein.apps.talabaty.R
import hussein.apps.talabaty.SplashActivity
import hussein.apps.talabaty.dialog.otheroption.LoginWithOtherOptionDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Home and its side menu for a signed-in user, against the stand-in. */
class HomeMenuTest : HomeScreenTest() {

    @Test
    fun homeOpensWithTheMenuOfAnActiveUser() {
        signIn("01001234567")
        val menu = home().menu()
        // The full row list, in order, for an active user whose account has an address.
        assertEquals(listOf(R.string.promo_code, R.string.notifications_title, R.string.services, R.string.pause_deliveries,
            R.string.orders_reminders, R.string.change_password, R.string.manage_profile, R.string.manage_subscription,
            R.string.change_language, R.string.help, R.string.logout).map(::s), menu.rows())
        val v = menu.requireView()
        assertEquals("Mona", v.v<TextView>(R.id.userNameNavigation).text.toString())
        assertEquals("mona@example.com", v.v<TextView>(R.id.userEmailNavigation).text.toString())
        // The verified mark and the points button show only in the header of an active user.
        assertEquals(View.VISIBLE, v.v<View>(R.id.iv_verified).visibility)
        assertEquals(View.VISIBLE, v.v<View>(R.id.bt_points).visibility)
    }

    @Test
    fun theMenuComesBackWhenHomeIsRecreated() {
        signIn("01001234567")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val rows = home.get().menu().rows()
        // Recreating the activity must rebuild the same rows in the same order.
        assertEquals(rows, home.recreate().get().menu().rows())
    }

    @Test
    fun guestAndInactiveUsersSeeTheirRows() {
        signIn("01000000000")
        val guest = home().menu()
        assertEquals(listOf(R.string.change_language, R.string.help, R.string.logout).map(::s), guest.rows())
        // The guest number gets only three rows and no header.
        assertEquals(View.GONE, guest.requireView().v<View>(R.id.linHeader).visibility)

        // Without an address, the same user is inactive: the rows change and the refer button is
        // hidden.
        server.table("addresses").remove(server.find("addresses", "user_id", 2))
        signIn("01001234567")
        val inactive = home().menu()
        assertEquals(listOf(R.string.subscribe_now, R.string.promo__referral_code, R.string.change_address,
            R.string.change_password, R.string.change_language, R.string.help, R.string.logout).map(::s), inactive.rows())
        assertEquals(View.GONE, inactive.requireView().v<View>(R.id.bt_refer).visibility)
    }

    @Test
    fun eachRowOpensItsScreen() {
        signIn("01001234567")
        val home = home()
        mapOf(R.string.promo_code to R.id.promoCodeFragment, R.string.services to R.id.categoriesFragment,
            R.string.pause_deliveries to R.id.pauseDeliveriesFragment, R.string.manage_subscription to R.id.manageSubscriptionFragment,
            R.string.change_language to R.id.changeLanguageFragment, R.string.help to R.id.contactUsFragment).forEach { (row, screen) ->
            home.menu().tap(s(row))
            // The row title is the assertion message, so a failure names the row that went to the
            // wrong screen.
            assertEquals(s(row), screen, home.nav().currentDestination!!.id)
            home.nav().popBackStack()
            // Popping and idling the looper returns to the menu before the next row is tapped.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun theHeaderButtonsOpenPointsAndReferAFriend() {
        signIn("01001234567")
        val home = home()
        home.menu().requireView().v<View>(R.id.bt_points).tap()
        assertEquals(R.id.pointsFragment, home.nav().currentDestination!!.id)
        home.nav().popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        (home.top() as MenuFragment).requireView().v<View>(R.id.bt_refer).tap()
        assertEquals(R.id.referFriendFragment, home.nav().currentDestination!!.id)
        // Both header taps are recorded in the user log.
        assertTrue(Logger.getInstance().stringUserLog.let { "points_rewards" in it && "refer_friend" in it })
    }

    @Test
    fun theHeaderEditsTheOwnProfileAndKeepsItsSavedDetails() {
        signIn("01001234567")
        val home = home()
        val fm = home.supportFragmentManager
        fun dialog(tag: String): View {
            // Waits until the dialog with this tag has created its view, since the tap shows it
            // asynchronously.
            await { (fm.findFragmentByTag(tag) as? DialogFragment)?.view != null }
            return fm.findFragmentByTag(tag)!!.requireView()
        }
        home.menu().requireView().v<View>(R.id.userDataHeaderLayout).tap()
        val v = dialog("update_profile_dialog")
        assertEquals("Mona", v.v<TextView>(R.id.first_name_edittext).text.toString())
        v.v<View>(R.id.birth_date_value).tap()
        dialog("choose_birth_date_dialog").apply {
            v<com.aigestudio.wheelpicker.widgets.WheelDatePicker>(R.id.datePicker).apply { setSelectedYear(1991); setSelectedMonth(6); setSelectedDay(9) }
            v<View>(R.id.ok_text_view).tap()
        }
        v.v<View>(R.id.ok_text_view).tap()
        // The picked date is saved as day-month-year with no zero padding, both in prefs and in
        // the profiles row.
        await { prefs.getObject("profile_objects", ProfileResponse::class.java)?.birthDate == "9-6-1991" }
        assertEquals("9-6-1991", BackendServer.str(server.find("profiles", "id", 2), "birth_date"))
        assertNull(fm.findFragmentByTag("manage_profile_dialog"))
    }

    @Test
    fun notificationsRowMarksThemViewedAndClearsTheBadge() {
        signIn("01001234567")
        val home = home()
        assertNotNull(home.bottomNavigationView.getBadge(R.id.menuFragment))
        home.menu().tap(s(R.string.notifications_title))
        // Opening notifications marks every notification of user 2 as viewed on the server. The
        // count drops to 0 and the badge is removed.
        await { server.where("notifications", "user_id", 2).all { BackendServer.flag(it, "viewed") } }
        assertEquals(0, GaldaLorApp.getInstance().session.notificationsCount)
        assertNull(home.bottomNavigationView.getBadge(R.id.menuFragment))
        assertEquals(R.id.notificationFragment, home.nav().currentDestination!!.id)
    }

    @Test
    fun logoutSignsOutKeepingTheLanguage() {
        signIn("01001234567")
        prefs.language = "ar"
        val home = home()
        home.menu().tap(home.getString(R.string.logout))
        // Logout asks first, and only the positive button signs out.
        ShadowDialog.getLatestDialog().v<View>(R.id.ld_btn_positive).tap()
        await { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals(SplashActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertTrue(prefs.authToken.isNullOrEmpty())
        // Signing out clears the token and the logged-in flag but keeps the chosen language.
        assertEquals("ar", prefs.language)
        assertFalse(prefs.getBoolean("isloggedin", false))
    }

    @Test
    fun aRefusedOrUnsentLogoutKeepsTheUserSignedIn() {
        signIn("01001234567")
        val home = home()
        val menu = home.menu()
        fun logout(title: Int, message: Int) {
            menu.tap(s(R.string.logout))
            ShadowDialog.getLatestDialog().v<View>(R.id.ld_btn_positive).tap()
            await { dialogSays(title, s(message)) }
        }
        server.dropToken(prefs.authToken)
        // A dropped token makes the server refuse the logout, which shows the generic error
        // dialog.
        logout(R.string.error_occurred, R.string.error_has_been_occurred)
        server.stop()
        // With the server stopped, the network error dialog appears instead. In both cases the
        // user stays signed in and nothing is started.
        logout(R.string.title_network_error, R.string.no_internet_connection)
        assertTrue(prefs.getBoolean("isloggedin", false))
        assertNull(shadowOf(home).peekNextStartedActivity())
    }

    @Test
    fun addingLoginCredentialsChecksTheFieldsThenSwapsTheRow() {
        // Removing the password makes the menu offer adding login credentials instead of changing
        // the password.
        server.find("users", "id", 2).remove("password")
        signIn("01001234567")
        val menu = home().menu()
        assertTrue(s(R.string.add_login_credentials) in menu.rows())
        menu.tap(s(R.string.add_login_credentials))
        val dialog = menu.childFragmentManager.findFragmentByTag("add_login") as LoginWithOtherOptionDialog
        val d = dialog.requireView()
        val email = d.v<TextView>(R.id.et_email)
        val password = d.v<TextView>(R.id.et_password)
        email.text = "mona.new"; password.text = "secret1"
        d.v<View>(R.id.bt_next).tap()
        assertEquals(s(R.string.not_valid_email), d.v<com.google.android.material.textfield.TextInputLayout>(R.id.ly_email).error)
        email.text = "mona.new@example.com"; password.text = ""
        d.v<View>(R.id.bt_next).tap()
        // The email is checked before the password: each tap shows only the first field that
        // fails.
        assertEquals(s(R.string.password_required_field), d.v<com.google.android.material.textfield.TextInputLayout>(R.id.ly_password).error)
        password.text = "secret1"
        d.v<View>(R.id.bt_next).tap()
        await { s(R.string.change_password) in menu.rows() }
        assertFalse(s(R.string.add_login_credentials) in menu.rows())
        // The row changes only after the server has stored the password.
        assertEquals("secret1", BackendServer.str(server.find("users", "id", 2), "password"))
    }

    @Test
    fun refusedOrUnsentLoginCredentialsAreToldAndTheRowStays() {
        server.find("users", "id", 2).remove("password")
        signIn("01001234567")
        val menu = home().menu()
        menu.tap(s(R.string.add_login_credentials))
        val d = (menu.childFragmentManager.findFragmentByTag("add_login") as LoginWithOtherOptionDialog).requireView()
        d.v<TextView>(R.id.et_email).text = "guest@demo-shop.example"
        d.v<TextView>(R.id.et_password).text = "secret1"
        d.v<View>(R.id.bt_next).tap()
        // An email already in use shows the server's message as a toast, and the row stays.
        await { ShadowToast.getTextOfLatestToast() == "The email has already been taken." }
        server.stop()
        d.v<View>(R.id.bt_next).tap()
        await { ShadowToast.getTextOfLatestToast() == "please check your network connection" }
        assertTrue(s(R.string.add_login_credentials) in menu.rows())
    }

    @Test
    fun theAppTutorialShowsOnce() {
        signIn("01001234567", tutorialSeen = false)
        val first = home()
        val tutorial = first.supportFragmentManager.findFragmentByTag("app_tutorial_dialog")!!
        tutorial.requireView().v<View>(R.id.skip).tap()
        shadowOf(Looper.getMainLooper()).idle()
        // Skipping marks the tutorial as shown, so the next home opens without it.
        assertTrue(prefs.getBoolean("APP_TUTORIAL_SHOWN", false))
        assertNull(home().supportFragmentManager.findFragmentByTag("app_tutorial_dialog"))
    }
}
