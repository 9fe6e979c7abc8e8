/*
 * Drives the sign-in flows through real activities under Robolectric, against an in-process
 * BackendServer whose url() is written to the backend.url property when the test object is built.
 * Each test starts SplashActivity or LoginActivity as the app does. It then uses the helpers: on()
 * waits for a navigation destination and returns its view, type()/click()/tap() enter text and
 * press views, and waitFor() alternates main-looper idling with real sleeps so network replies can
 * arrive. Assertions read views, toasts, dialogs, started intents, the sample.store_preferences
 * file and the server's own records of codes, users and mails.
 */
package hussein.apps.talabaty.Fragments.auth

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import butterknife.internal.DebouncingOnClickListener
import com.google.android.material.textfield.TextInputLayout
import com.galdalor.core.data.model.auth.RegisterResponse
import hussein.apps.talabaty.GaldaLorApp
import hussein.apps.talabaty.HomeActivity
import hussein.apps.talabaty.LoginActivity
import hussein.apps.talabaty.R
import hussein.apps.talabaty.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The sign-in jobs through their screens, started as the app starts them, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInScreensTest {
    /**
     * JUnit builds a new test object for each test, so each test gets its own server, and the
     * property is set before any activity in that test reads it.
     */
    private val server = BackendServer().start(0).also { System.setProperty("backend.url", it.url()) }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("backend.url")
    }

    /**
     * Polls done until it is true and fails with "timed out: what" after 30 s of wall-clock time.
     * Each round advances the main looper by 100 ms of virtual time, which runs posted work and
     * due timers, then sleeps 10 ms of real time so work on other threads can progress.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /**
     * Returns the fragment the navigation host currently shows, or null before one is set.
     */
    private fun FragmentActivity.screen(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /**
     * Waits until the controller's current destination is id and that destination's fragment has
     * created its view; only then is requireView below certain not to throw.
     */
    private fun FragmentActivity.on(id: Int): View {
        waitFor("screen $id") {
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
                .navController.currentDestination?.id == id && screen()?.view != null
        }
        return screen()!!.requireView()
    }

    /**
     * The !! makes a wrong id fail right at the lookup instead of later with a null.
     */
    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> Dialog.v(id: Int): T = findViewById<T>(id)!!
    /**
     * setText runs text watchers at once, which is why tests check error labels and enabled states
     * right after typing.
     */
    private fun View.type(id: Int, text: String) = v<EditText>(id).setText(text)
    private fun View.tap() {
        // ButterKnife's click debounce re-enables through a handler bound to the first test's looper.
        DebouncingOnClickListener::class.java.getDeclaredField("enabled").apply { isAccessible = true }.setBoolean(null, true)
        performClick()
        // Runs only what the click posted for now, not delayed work; server replies are still
        // awaited with waitFor.
        shadowOf(Looper.getMainLooper()).idle()
    }
    private fun View.click(id: Int) = v<View>(id).tap()
    private fun View.error(id: Int) = v<TextInputLayout>(id).error?.toString()
    /**
     * Gives the class name of the next activity this activity started, or null; each call takes
     * that intent off the shadow's queue, so a second call sees the next one.
     */
    private fun started(a: Activity) = shadowOf(a).nextStartedActivity?.component?.className

    /** Splash opens the phone login; the number is entered and the code is requested. */
    private fun phoneLogin(mobile: String): Pair<FragmentActivity, View> {
        val a = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val login = a.on(R.id.loginFragment)
        login.type(R.id.et_mobile, mobile)
        login.click(R.id.bt_next)
        return a to a.on(R.id.otpFragment)
    }

    /**
     * Matches only the latest toast, so an earlier toast with the same text does not count.
     */
    private fun toastIs(text: String) = waitFor("toast $text") { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun phoneLoginChecksTheNumberAndRequestsTheCode() {
        val a = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val login = a.on(R.id.loginFragment)
        val next = login.v<View>(R.id.bt_next)
        // Two digits shows the error label, ten digits hides it but keeps Next disabled, and only
        // the eleven-digit number enables Next.
        login.type(R.id.et_mobile, "05")
        assertEquals(View.VISIBLE, login.v<View>(R.id.tv_error).visibility)
        login.type(R.id.et_mobile, "0100123456")
        assertEquals(View.GONE, login.v<View>(R.id.tv_error).visibility)
        assertFalse(next.isEnabled)
        login.type(R.id.et_mobile, "01001234567")
        assertTrue(next.isEnabled)
        next.tap()
        val otp = a.on(R.id.otpFragment)
        // The screen shows +20 followed by the number as typed, leading zero kept, while the
        // server's code is looked up under +20 with that zero dropped.
        assertEquals("+2001001234567", otp.v<TextView>(R.id.tv_mobile_number).text.toString())
        // An existing client may switch to the e-mail login.
        assertEquals(View.VISIBLE, otp.v<View>(R.id.tv_other_option).visibility)
        assertNotNull(server.otp("+201001234567"))
    }

    @Test
    fun aRefusedCodeRequestOffersTheEmailLogin() {
        val a = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val login = a.on(R.id.loginFragment)
        // Removes index 0 until size() is 0, which empties the server's mobile_country_codes table
        // so the code request is refused.
        server.table("mobile_country_codes").run { while (size() > 0) remove(0) }
        login.type(R.id.et_mobile, "01001234567")
        login.click(R.id.bt_next)
        // Waits for a latest dialog that contains tv_description, not just any dialog.
        waitFor("refusal dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_description) != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("This country is not supported.", dialog.v<TextView>(R.id.tv_description).text.toString())
        dialog.v<View>(R.id.bt_positive).tap()
        assertEquals(LoginActivity::class.java.name, started(a))
    }

    @Test
    fun theCodeScreenDialsTheHotlineAndOffersTheEmailLogin() {
        val (a, otp) = phoneLogin("01001234567")
        otp.click(R.id.tv_hotline)
        val dial = shadowOf(a).nextStartedActivity
        // Comparing two lists checks the intent's action and its tel: data in a single assertion.
        assertEquals(listOf(android.content.Intent.ACTION_DIAL, "tel:15550"), listOf(dial.action, dial.data.toString()))
        otp.click(R.id.tv_other_option)
        assertEquals(LoginActivity::class.java.name, started(a))
        // Back ends the countdown with the screen.
        val countdown = otp.v<TextView>(R.id.tv_send_again)
        otp.click(R.id.tv_back)
        // The countdown text is read after Back and again after 2 s of looper time; an unchanged
        // text means no tick ran once the screen was left.
        val left = countdown.text.toString()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(left, countdown.text.toString())
    }

    @Test
    fun anUnsentCodeOrCodeRequestIsToldAsANetworkFailure() {
        val (a, otp) = phoneLogin("01001234567")
        // From here on, every request to the server fails.
        server.stop()
        otp.type(R.id.input_layout_code, "123456")
        otp.click(R.id.bt_verify_sms_code)
        // The verify request gets the error_occurred toast, while the code request from the login
        // screen below gets title_network_error.
        toastIs(a.getString(R.string.error_occurred))
        otp.click(R.id.tv_back)
        a.on(R.id.loginFragment).apply { type(R.id.et_mobile, "01001234567"); click(R.id.bt_next) }
        toastIs(a.getString(R.string.title_network_error))
        // After the failures, no dialog is left showing and the activity stays open.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        assertFalse(a.isFinishing)
    }

    @Test
    fun aClientSignsInWithTheCodeAndGoesHome() {
        val (a, otp) = phoneLogin("01001234567")
        val verify = otp.v<View>(R.id.bt_verify_sms_code)
        otp.click(R.id.bt_verify_sms_code)
        // Verifying with an empty code shows the error label.
        assertEquals(View.VISIBLE, otp.v<View>(R.id.tv_error).visibility)
        otp.type(R.id.input_layout_code, "12345")
        // Five digits keep Verify disabled.
        assertFalse(verify.isEnabled)
        // The code can be sent again once the 60-second countdown ends.
        val again = otp.v<TextView>(R.id.tv_send_again)
        // 61 s of looper time runs past the 60-second countdown, so the label turns into resend.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals(a.getString(R.string.resend), again.text.toString())
        val first = server.otp("+201001234567")
        again.tap()
        // The resend label disables itself as soon as it is tapped.
        assertFalse(again.isEnabled)
        // The server's stored code for the number only changes when a new one is issued, so a
        // changed value proves the resend reached it.
        waitFor("a new code") { server.otp("+201001234567") != first }
        val code = server.otp("+201001234567")
        // Types a code sure to differ from the real one: if the real code is "000000" it types
        // "000001", otherwise "000000".
        otp.type(R.id.input_layout_code, if (code == "000000") "000001" else "000000")
        verify.tap()
        toastIs("The verification code is incorrect.")
        otp.type(R.id.input_layout_code, code)
        verify.tap()
        // The activity finishing marks the move to Home.
        waitFor("home") { a.isFinishing }
        assertEquals(HomeActivity::class.java.name, started(a))
        val prefs = a.getSharedPreferences("sample.store_preferences", Context.MODE_PRIVATE)
        assertTrue(prefs.getBoolean("isloggedin", false))
        assertEquals(2L, prefs.getLong("id", 0))
    }

    @Test
    fun aNewNumberCompletesRegistrationAndGoesHome() {
        val (a, otp) = phoneLogin("01112223334")
        // A number the server does not know gets no link to the e-mail login.
        assertEquals(View.GONE, otp.v<View>(R.id.tv_other_option).visibility)
        otp.type(R.id.input_layout_code, server.otp("+201112223334"))
        otp.click(R.id.bt_verify_sms_code)
        val form = a.on(R.id.completeDataFragment)
        // The form shows the number as typed, without the country code.
        assertEquals("01112223334", form.v<TextView>(R.id.tv_mobile_number).text.toString())
        // validateData: the first failing field wins.
        form.click(R.id.bt_next)
        assertEquals(a.getString(R.string.first_name_required), form.error(R.id.ly_first_name))
        form.type(R.id.et_first_name, "Sara")
        form.click(R.id.bt_next)
        assertEquals(a.getString(R.string.last_name_required), form.error(R.id.ly_last_name))
        form.type(R.id.et_last_name, "Nabil")
        form.type(R.id.et_email, "sara@example")
        form.click(R.id.bt_next)
        assertEquals(a.getString(R.string.not_valid_email), form.error(R.id.ly_email))
        form.type(R.id.et_email, "sara@example.com")
        form.click(R.id.bt_next)
        // The area error shows only after the names and e-mail pass.
        assertEquals(a.getString(R.string.please_select_your_area), form.error(R.id.ly_area))
        // The referral code is checked by the server.
        form.type(R.id.et_referral, "NOPE")
        form.click(R.id.bt_check_code)
        // The refusal arrives from the server as the error text of ly_referral_code.
        waitFor("referral refused") { form.error(R.id.ly_referral_code) == "The referral code is invalid." }
        form.type(R.id.et_referral, "MONA2")
        form.click(R.id.bt_check_code)
        // Acceptance shows as an end icon on the layout, with no error left on it.
        waitFor("referral accepted") { form.v<TextInputLayout>(R.id.ly_referral_code).endIconDrawable != null }
        assertEquals(null, form.error(R.id.ly_referral_code))
        // The area from the list dialog.
        fun area(name: String) {
            form.click(R.id.et_area)
            val list = ShadowDialog.getLatestDialog().v<RecyclerView>(R.id.rv_areas)
            // Without a measure and layout pass the RecyclerView has no child rows to search.
            list.measure(0, 0); list.layout(0, 0, 1000, 2000)
            (0 until list.childCount).map { list.getChildAt(it) }.first { it.v<TextView>(R.id.tv_name).text == name }.tap()
        }
        area("New Cairo")
        // A compound of the old area is not sent with the new area.
        val compounds = form.v<AutoCompleteTextView>(R.id.et_compound)
        // setText with false sets the text without filtering the dropdown; the listener is then
        // called as if position 0 were picked, with a ListView on the same adapter as the parent.
        compounds.setText("Al Rehab", false)
        compounds.onItemClickListener.onItemClick(ListView(a).apply { adapter = compounds.adapter }, compounds, 0, 0)
        area("Sheikh Zayed")
        assertEquals("Sheikh Zayed", form.v<TextView>(R.id.et_area).text.toString())
        // Choosing another area empties the compound field.
        assertEquals("", compounds.text.toString())
        form.click(R.id.bt_next)
        val host = a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
        // The welcome dialog is a fragment in the navigation host's child manager, found by its
        // tag once its view exists.
        waitFor("welcome dialog") { host.findFragmentByTag("GALDALOR_TOP_ICON_FRAGMENT_TAG")?.view != null }
        val welcome = host.findFragmentByTag("GALDALOR_TOP_ICON_FRAGMENT_TAG")!!.requireView()
        assertEquals("Your account has been created.", welcome.v<TextView>(R.id.message_text_view).text.toString())
        val user = server.userByPhone("+20", "01112223334")!!
        assertEquals("Sara", user.get("firstname").asString)
        // The stored user has no compound_id, because the compound was chosen under the earlier
        // area.
        assertEquals(null, BackendServer.str(user, "compound_id"))
        welcome.click(R.id.ok_button)
        assertEquals(HomeActivity::class.java.name, started(a))
        val prefs = a.getSharedPreferences("sample.store_preferences", Context.MODE_PRIVATE)
        assertTrue(prefs.getBoolean("isloggedin", false))
        // Finishing registration removes remember_token.
        assertFalse(prefs.contains("remember_token"))
    }

    @Test
    fun leavingCompleteDataForgetsTheRegistration() {
        val (a, otp) = phoneLogin("01112223334")
        otp.type(R.id.input_layout_code, server.otp("+201112223334"))
        otp.click(R.id.bt_verify_sms_code)
        val prefs = a.getSharedPreferences("sample.store_preferences", Context.MODE_PRIVATE)
        a.on(R.id.completeDataFragment)
        // Verifying a new number saves remember_token before the form is filled.
        assertTrue(prefs.contains("remember_token"))
        a.on(R.id.completeDataFragment).click(R.id.tv_edit_mobile_number)
        a.on(R.id.loginFragment)
        // Going back to edit the number removes remember_token.
        assertFalse(prefs.contains("remember_token"))
    }

    @Test
    fun anExpiredOrUnsentRegistrationIsToldAndBackLeavesForThePhoneLogin() {
        val prefs = (RuntimeEnvironment.getApplication() as GaldaLorApp).preferencesUtils
        // With a remember_token saved, Splash opens the complete-data form directly, as the next
        // lines rely on.
        prefs.putObject("remember_token", RegisterResponse("+20", "01112223334", "rt-1"))
        val a = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val form = a.on(R.id.completeDataFragment)
        form.type(R.id.et_first_name, "Sara")
        form.type(R.id.et_last_name, "Nabil")
        // In each round where the area dialog is not up yet, `false.also` taps et_area and reports
        // not done; the loop stops once the latest dialog holds rv_areas.
        waitFor("area list") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.rv_areas) != null || false.also { form.click(R.id.et_area) } }
        val list = ShadowDialog.getLatestDialog().v<RecyclerView>(R.id.rv_areas)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.v<TextView>(R.id.tv_name).text == "Sheikh Zayed" }.tap()
        form.click(R.id.bt_next)
        // The first submit with token rt-1 gets the expired-registration toast from the server.
        toastIs("Your registration has expired. Please verify your mobile number again.")
        server.stop()
        // With the server stopped, the same submit gets error_occurred instead.
        form.click(R.id.bt_next)
        toastIs(a.getString(R.string.error_occurred))
        // Back leaves the form for the login screen, which reports title_network_error; after
        // that, remember_token is gone.
        a.onBackPressed()
        a.on(R.id.loginFragment)
        toastIs(a.getString(R.string.title_network_error))
        assertFalse(a.getSharedPreferences("sample.store_preferences", Context.MODE_PRIVATE).contains("remember_token"))
    }

    @Test
    fun theEmailLoginChecksItsFieldsAndSignsIn() {
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val root = a.window.decorView
        // An empty form fails on the e-mail first; the password error shows only once an e-mail is
        // typed.
        root.click(R.id.loginButton)
        assertEquals(a.getString(R.string.email_required_field), root.error(R.id.emailTextInputLayout))
        root.type(R.id.emailEditText, "mona@example.com")
        root.click(R.id.loginButton)
        assertEquals(a.getString(R.string.password_required_field), root.error(R.id.passwordTextInputLayout))
        root.type(R.id.passwordEditText, "wrong")
        root.click(R.id.loginButton)
        // The server's refusal text is shown in the app's alert dialog, in ld_message.
        waitFor("invalid credentials") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.ld_message)?.text == "These credentials do not match our records." }
        ShadowDialog.getLatestDialog().dismiss()
        root.type(R.id.passwordEditText, "mona-pass-1")
        root.click(R.id.loginButton)
        waitFor("home") { a.isFinishing }
        assertEquals(HomeActivity::class.java.name, started(a))
        // The stored id is the signed-in account's id, 2.
        assertEquals(2L, a.getSharedPreferences("sample.store_preferences", Context.MODE_PRIVATE).getLong("id", 0))
    }

    @Test
    fun theEmailLoginAndTheResetTellANetworkFailure() {
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val root = a.window.decorView
        root.type(R.id.emailEditText, "mona@example.com")
        root.type(R.id.passwordEditText, "mona-pass-1")
        server.stop()
        // Waits for a showing latest dialog whose message is no_internet_connection.
        fun told() = waitFor("network failure") {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.ld_message)?.text == a.getString(R.string.no_internet_connection)
        }
        root.click(R.id.loginButton)
        told()
        // The positive button closes the dialog before the reset is tried.
        ShadowDialog.getLatestDialog().v<View>(R.id.ld_btn_positive).tap()
        root.click(R.id.forgetPasswordTextView)
        root.click(R.id.getNewPasswordButton)
        told()
        // The reset failure's dialog carries the title_network_error title.
        assertEquals(a.getString(R.string.title_network_error), ShadowDialog.getLatestDialog().v<TextView>(R.id.ld_title).text.toString())
        assertFalse(a.isFinishing)
    }

    @Test
    fun theGuestSignsInWithTheBuiltInAccount() {
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        a.window.decorView.click(R.id.loginAsGuestTextView)
        waitFor("home") { a.isFinishing }
        assertEquals(HomeActivity::class.java.name, started(a))
        // The guest session stores id 1.
        assertEquals(1L, a.getSharedPreferences("sample.store_preferences", Context.MODE_PRIVATE).getLong("id", 0))
    }

    @Test
    fun aForgottenPasswordIsSentByMail() {
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val root = a.window.decorView
        val getNew = root.v<View>(R.id.getNewPasswordButton)
        // Reset mode shows the get-new-password button and hides the password field.
        root.click(R.id.forgetPasswordTextView)
        assertEquals(View.VISIBLE, getNew.visibility)
        assertEquals(View.GONE, root.v<View>(R.id.passwordTextInputLayout).visibility)
        // "mona" is rejected on the device with not_valid_email, before any request.
        root.type(R.id.emailEditText, "mona")
        getNew.tap()
        assertEquals(a.getString(R.string.not_valid_email), root.error(R.id.emailTextInputLayout))
        root.type(R.id.emailEditText, "nobody@example.com")
        getNew.tap()
        // An address the server does not know is refused, and reset mode stays on after the dialog
        // closes.
        waitFor("refused") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.ld_message)?.text == "We can't find a user with that email address." }
        ShadowDialog.getLatestDialog().v<View>(R.id.ld_btn_positive).tap()
        assertEquals(View.VISIBLE, getNew.visibility)
        root.type(R.id.emailEditText, "mona@example.com")
        getNew.tap()
        waitFor("sent") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.ld_message)?.text == "A new password has been sent to your email." }
        // server.mails holds the mail body sent to each address.
        assertTrue(server.mails["mona@example.com"]!!.startsWith("Your new password: "))
        ShadowDialog.getLatestDialog().v<View>(R.id.ld_btn_positive).tap()
        // Confirming the sent message returns to login mode.
        assertEquals(View.GONE, getNew.visibility)
        assertEquals(View.VISIBLE, root.v<View>(R.id.loginButton).visibility)
        // Back leaves reset mode first.
        root.click(R.id.forgetPasswordTextView)
        // Back in reset mode only leaves reset mode; the activity does not finish.
        a.onBackPressed()
        assertEquals(View.GONE, getNew.visibility)
        assertFalse(a.isFinishing)
        root.click(R.id.registerTextView)
        // The register link's target is checked by its class name as a string.
        assertEquals("hussein.apps.talabaty.RegisterActivity", started(a))
    }
}
