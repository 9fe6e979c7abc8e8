/*
 * Drives the side-menu settings screens of a signed-in home activity under Robolectric and checks
 * both what the screens show and what the backend server's tables and the saved preferences hold
 * afterwards. Each test signs in the same user (row id 2 in users), opens a screen through open,
 * acts on its views and polls with await until the asynchronous reply has landed. Failure paths
 * are forced in a fixed order: first a server-side refusal (a removed row or dropped token), then
 * a network failure from server.stop() or an unreachable backend.url. Because the refusal needs a
 * live server, stopping the server must come after it. reminderViews and texts flatten the
 * reminder list, whose rows are nested one level deep.
 */
package hussein.apps.talabaty.settings

import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import hussein.apps.talabaty.HomeActivity
import hussein.apps.talabaty.HomeScreenTest
import hussein.apps.talabaty.R
import hussein.apps.talabaty.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The side menu's settings screens (language, password, address, reminders, FAQs) against the stand-in. */
class SettingsScreensTest : HomeScreenTest() {

    /**
     * Taps the menu entry whose label is the string resource row, then returns the view of the
     * fragment top() gives, so later v lookups search only that screen.
     */
    private fun HomeActivity.open(row: Int): View {
        menu().tap(s(row))
        return top().requireView()
    }

    /**
     * Runs the tasks already queued on the main looper, so a navigation started by a tap has
     * finished before the next screen is read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun changingTheLanguageRestartsHomeInIt() {
        signIn("01001234567")
        val home = home()
        home.open(R.string.change_language).v<View>(R.id.arabicLanguageButton).tap()
        // peekNextStartedActivity only looks; the next line consumes the intent, so a later peek
        // in this test sees only a newer start.
        await { shadowOf(home).peekNextStartedActivity() != null }
        val restart = shadowOf(home).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, restart.component!!.className)
        assertEquals("ar", prefs.language)
        assertEquals("ar", BackendServer.str(server.find("users", "id", 2), "language"))
        // Home, the menu with its title and a settings screen come back in Arabic, right to left; English brings them back.
        fun restarted(tab: String, settings: String, direction: Int, then: Int): HomeActivity {
            // Robolectric does not launch a started activity by itself, so each restart is built
            // by hand from the captured intent. Both calls reuse that same intent, so the language
            // each one shows comes from prefs, not from the intent.
            val again = Robolectric.buildActivity(HomeActivity::class.java, restart).setup().get()
            assertEquals(tab, again.bottomNavigationView.menu.findItem(R.id.menuFragment).title.toString())
            assertEquals(direction, again.window.decorView.layoutDirection)
            val menu = again.menu()
            // Before the settings row is tapped, the toolbar shows the menu tab's title; after the
            // tap it must show the settings screen's title.
            assertEquals(tab, again.toolbar.title.toString())
            menu.tap(settings)
            assertEquals(settings, again.toolbar.title.toString())
            assertEquals(direction, again.top().requireView().layoutDirection)
            again.top().requireView().v<View>(then).tap()
            await { shadowOf(again).peekNextStartedActivity() != null }
            return again
        }
        restarted("القائمة", "تغيير اللغة", View.LAYOUT_DIRECTION_RTL, R.id.englishLanguageButton)
        // The English tap inside the first call is applied before it returns, so prefs say "en"
        // and the second call, built from the same intent, comes up left to right.
        assertEquals("en", prefs.language)
        restarted(s(R.string.tab_menu), s(R.string.change_language), View.LAYOUT_DIRECTION_LTR, R.id.arabicLanguageButton)
    }

    @Test
    fun aLanguageAnswerAfterTheScreenIsLeftIsStillApplied() {
        signIn("01001234567")
        val home = home()
        // The screen is left before the answer comes: a network error tells nothing, success applies the language.
        fun chooseAndLeave(button: Int) {
            home.open(R.string.change_language).v<View>(button).performClick()
            home.nav().popBackStack()
            // Popping alone only schedules the transaction; executing it here destroys the
            // language screen before its reply can arrive.
            home.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!.childFragmentManager.executePendingTransactions()
        }
        // Nothing normally listens on port 1 of the loopback address, so this request fails as a
        // network error.
        System.setProperty("backend.url", "http://127.0.0.1:1")
        chooseAndLeave(R.id.englishLanguageButton)
        // Passes only once every dialog shown so far has been closed, so no error dialog may
        // remain after leaving the screen.
        await { ShadowDialog.getShownDialogs().none { it.isShowing } }
        // Restored before the second choice, so that request reaches the running server and its
        // success must still restart home.
        System.setProperty("backend.url", server.url())
        chooseAndLeave(R.id.arabicLanguageButton)
        await { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals("ar", prefs.language)
    }

    @Test
    fun passwordChecksRunInOrderThenTheChangeSignsOut() {
        signIn("01001234567")
        val home = home()
        val v = home.open(R.string.change_password)
        val (current, new, confirm) = listOf(R.id.currentPasswordEditText, R.id.newPasswordEditText, R.id.confirmPasswordEditText)
            .map { v.v<EditText>(it) }
        // Fills all three fields and expects the error on one given field. Each call passes the
        // checks before it, so the seven calls pin the order: current, new, length, confirm,
        // same-as-old, mismatch.
        fun submit(c: String, n: String, f: String, field: EditText, error: Int) {
            current.setText(c); new.setText(n); confirm.setText(f)
            v.v<View>(R.id.submitChangePassword).tap()
            assertEquals(s(error), field.error?.toString())
        }
        submit("", "", "", current, R.string.required_current_password)
        submit("mona-pass-1", "", "", new, R.string.required_new_password)
        submit("mona-pass-1", "abc", "", new, R.string.error_password_length)
        submit("mona-pass-1", "new-pass-2", "", confirm, R.string.required_confirm_password)
        // The new password with a space on each side still counts as the old one, so the
        // comparison ignores surrounding whitespace.
        submit("mona-pass-1", " mona-pass-1 ", "x", new, R.string.match_old_password_error)
        submit("mona-pass-1", "new-pass-2", "new-pass-3", confirm, R.string.password_not_match)
        // None of the rejected submits reached the server: user 2 still has the old password.
        assertTrue(server.where("users", "id", 2).all { BackendServer.str(it, "password") == "mona-pass-1" })
        // The fields keep their last values, so only confirm needs changing for the submit to
        // pass.
        confirm.setText("new-pass-2")
        v.v<View>(R.id.submitChangePassword).tap()
        // Waits for both the stored password and the sign-out dialog, since either can come first.
        await { BackendServer.str(server.find("users", "id", 2), "password") == "new-pass-2" && ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.ld_btn_positive) != null }
        ShadowDialog.getLatestDialog().v<View>(R.id.ld_btn_positive).tap()
        assertEquals(SplashActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertTrue(prefs.authToken.isNullOrEmpty())
    }

    @Test
    fun aRefusedOrUnsentLanguageChangeKeepsTheLanguage() {
        signIn("01001234567")
        val home = home()
        val arabic = home.open(R.string.change_language).v<View>(R.id.arabicLanguageButton)
        // With the token dropped, the server refuses the request, which shows the generic error
        // toast rather than a dialog.
        server.dropToken(prefs.authToken)
        arabic.tap()
        await { ShadowToast.getTextOfLatestToast() == s(R.string.error_has_been_occurred) }
        server.stop()
        // Lets main-looper tasks due within the next 300 ms run before the second tap.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        arabic.tap()
        await { dialogSays(R.string.title_network_error, s(R.string.no_internet_connection)) }
        // Neither failure changes the saved language or restarts home.
        assertEquals("en", prefs.language)
        assertNull(shadowOf(home).peekNextStartedActivity())
    }

    @Test
    fun aRefusedOrUnsentPasswordChangeKeepsTheUserSignedIn() {
        signIn("01001234567")
        val v = home().open(R.string.change_password)
        v.v<EditText>(R.id.currentPasswordEditText).setText("wrong-pass")
        v.v<EditText>(R.id.newPasswordEditText).setText("new-pass-2")
        v.v<EditText>(R.id.confirmPasswordEditText).setText("new-pass-2")
        v.v<View>(R.id.submitChangePassword).tap()
        // The server's refusal text is shown as is in the error dialog.
        await { dialogSays(R.string.error_occurred, "The current password is incorrect.") }
        server.stop()
        v.v<View>(R.id.submitChangePassword).tap()
        await { dialogSays(R.string.title_network_error, s(R.string.no_internet_connection)) }
        assertTrue(!prefs.authToken.isNullOrEmpty())
    }

    @Test
    fun anInactiveUserChangesTheAddressFromTheAreaList() {
        // User 2's addresses row is removed before sign-in, so the screen is reached with no saved
        // address.
        server.table("addresses").remove(server.find("addresses", "user_id", 2))
        signIn("01001234567")
        val v = home().open(R.string.change_address)
        val area = v.v<AutoCompleteTextView>(R.id.et_area)
        // The area dropdown is empty until the area list has loaded; saving earlier would test
        // nothing.
        await { (area.adapter?.count ?: 0) > 0 }
        v.v<View>(R.id.bt_save).tap()
        assertEquals(s(R.string.please_select_your_area), area.error?.toString())
        // A typed area name that matches a listed area is accepted without being picked from the
        // dropdown.
        area.setText("Sheikh Zayed")
        v.v<EditText>(R.id.et_compound).setText("Beverly Hills")
        v.v<View>(R.id.bt_save).tap()
        ShadowDialog.getLatestDialog().v<View>(R.id.ld_btn_positive).tap()
        await { prefs.getString("area_en_name", "") == "Sheikh Zayed" }
        assertEquals("Beverly Hills", prefs.getString("compound_en_name", ""))
        // A typed compound comes back with the next start.
        val again = home().open(R.string.change_address)
        await { (again.v<AutoCompleteTextView>(R.id.et_area).adapter?.count ?: 0) > 0 }
        again.v<EditText>(R.id.et_area).setText("Sheikh Zayed")
        again.v<EditText>(R.id.et_compound).setText("Palm Hills")
        again.v<View>(R.id.bt_save).tap()
        ShadowDialog.getLatestDialog().v<View>(R.id.ld_btn_positive).tap()
        await { BackendServer.str(server.find("users", "id", 2), "compound_name") == "Palm Hills" }
        // Signing in again reloads the user, so the compound shown must come from the server, not
        // from the screen's last input.
        signIn("01001234567")
        assertEquals("Palm Hills", home().open(R.string.change_address).v<TextView>(R.id.tv_compound_value).text.toString())
    }

    @Test
    fun aTypedAreaIsNotSentWithTheCompoundPickedForAnother() {
        server.table("addresses").remove(server.find("addresses", "user_id", 2))
        signIn("01001234567")
        val v = home().open(R.string.change_address)
        val (area, compound) = listOf(R.id.et_area, R.id.et_compound).map { v.v<AutoCompleteTextView>(it) }
        await { (area.adapter?.count ?: 0) > 0 }
        // Simulates a dropdown choice. setText with filter false leaves the adapter unfiltered, so
        // position 0 is the adapter's first item, passed through a ListView over the same adapter.
        fun pick(view: AutoCompleteTextView, name: String) {
            view.setText(name, false)
            view.onItemClickListener.onItemClick(ListView(view.context).apply { adapter = view.adapter }, view, 0, 0)
        }
        pick(area, "New Cairo")
        pick(compound, "Al Rehab")
        // Retyping the area after a compound was picked for another area must drop that compound:
        // the save carries area id 2 and no compound id.
        area.setText("Sheikh Zayed")
        v.v<View>(R.id.bt_save).tap()
        ShadowDialog.getLatestDialog().v<View>(R.id.ld_btn_positive).tap()
        await { BackendServer.num(server.find("users", "id", 2), "area_id") == 2L }
        assertNull(BackendServer.str(server.find("users", "id", 2), "compound_id"))
    }

    @Test
    fun aRefusedOrUnsentAddressChangeIsToldAndTheAddressKept() {
        server.table("addresses").remove(server.find("addresses", "user_id", 2))
        signIn("01001234567")
        val home = home()
        val v = home.open(R.string.change_address)
        await { (v.v<AutoCompleteTextView>(R.id.et_area).adapter?.count ?: 0) > 0 }
        v.v<EditText>(R.id.et_area).setText("Alexandria")
        v.v<EditText>(R.id.et_compound).setText("Smouha")
        // The typed area is removed on the server after being entered, so the save is refused with
        // the server's message as a toast.
        server.table("areas").remove(server.find("areas", "name", "Alexandria"))
        fun save() { v.v<View>(R.id.bt_save).tap(); ShadowDialog.getLatestDialog().v<View>(R.id.ld_btn_positive).tap() }
        save()
        await { ShadowToast.getTextOfLatestToast() == "Please select your area." }
        server.stop()
        save()
        await { ShadowToast.getTextOfLatestToast() == s(R.string.no_internet_connection) }
        // After both failures the screen stays open, the prefs keep the old area and no dialog is
        // left showing.
        assertEquals(R.id.changeAddressFragment, home.nav().currentDestination!!.id)
        assertTrue(prefs.getString("area_en_name", "") != "Alexandria")
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    @Test
    fun aReminderNeedsItsDaysAndShowsInTheListUntilDeleted() {
        signIn("01001234567")
        val home = home()
        val list = home.open(R.string.orders_reminders)
        list.v<View>(R.id.bt_add_reminder).tap()
        idle()
        val form = home.top().requireView()
        // Specific days with no day ticked fails locally with a toast and sends nothing.
        form.v<CompoundButton>(R.id.rv_specific_days).isChecked = true
        form.v<View>(R.id.bt_save).tap()
        assertEquals(s(R.string.please_select_repetition_days), ShadowToast.getTextOfLatestToast())
        form.v<CheckBox>(R.id.cv_mon).isChecked = true
        form.v<View>(R.id.bt_save).tap()
        await { home.nav().currentDestination!!.id == R.id.orderReminderFragment }
        val made = server.where("reminders", "user_id", 2).last()
        assertEquals("12:30", BackendServer.str(made, "time"))
        // Only Monday is ticked and it is stored as day 2; the time is never set in the form, so
        // 12:30 is the form's own value.
        assertEquals("[2]", made.get("specific_days").toString())
        val rv = home.top().requireView().v<RecyclerView>(R.id.rv_reminders)
        // Each poll forces a measure and a 400 by 4000 layout, since a RecyclerView only creates
        // its child views during layout; without it childCount stays 0.
        await { rv.measure(0, 0); rv.layout(0, 0, 400, 4000); (0 until rv.childCount).any { "12:30" in texts(rv.getChildAt(it)) } }
        // Each list child holds a group of reminder rows; flatMap gathers all rows so the one
        // showing 12:30 can be found.
        val row = (0 until rv.childCount).map { rv.getChildAt(it) }.flatMap { reminderViews(it) }.first { it.v<TextView>(R.id.tv_time).text == "12:30" }
        row.v<View>(R.id.iv_delete).tap()
        ShadowDialog.getLatestDialog().v<View>(R.id.ld_btn_positive).tap()
        await { server.find("reminders", "id", BackendServer.num(made, "id")) == null }
    }

    @Test
    fun faqsListTheQuestionsAndOpenAnAnswer() {
        signIn("01001234567")
        val home = home()
        // Navigates by destination id instead of the menu.
        home.nav().navigate(R.id.faqsFragment)
        idle()
        val rv = home.top().requireView().v<RecyclerView>(R.id.rv_faqs)
        await { rv.measure(0, 0); rv.layout(0, 0, 400, 4000); rv.childCount > 0 }
        val first = rv.getChildAt(0)
        assertEquals("How do I change my delivery address?", first.v<TextView>(R.id.question_text_view).text.toString())
        // The answer is hidden until its question row is tapped.
        assertEquals(View.GONE, first.v<View>(R.id.answer_text_view).visibility)
        first.tap()
        assertEquals(View.VISIBLE, first.v<View>(R.id.answer_text_view).visibility)
    }

    @Test
    fun remindersTellARefusedDeleteAndAnUnsentReminder() {
        signIn("01001234567")
        val home = home()
        val rv = home.open(R.string.orders_reminders).v<RecyclerView>(R.id.rv_reminders)
        await { rv.measure(0, 0); rv.layout(0, 0, 400, 4000); "09:00" in (0 until rv.childCount).joinToString { texts(rv.getChildAt(it)) } }
        val row = (0 until rv.childCount).map { rv.getChildAt(it) }.flatMap { reminderViews(it) }.first { it.v<TextView>(R.id.tv_time).text == "09:00" }
        // Reminder 1 is removed on the server after its row is shown, so the delete is refused
        // with the server's message as a toast.
        server.table("reminders").remove(server.find("reminders", "id", 1))
        row.v<View>(R.id.iv_delete).tap()
        ShadowDialog.getLatestDialog().v<View>(R.id.ld_btn_positive).tap()
        await { ShadowToast.getTextOfLatestToast() == "This reminder does not exist." }
        server.stop()
        // With the server stopped, saving an every-day reminder fails with the no-connection toast
        // and the create screen stays open.
        home.top().requireView().v<View>(R.id.bt_add_reminder).tap()
        idle()
        val form = home.top().requireView()
        form.v<CompoundButton>(R.id.rv_every_day).isChecked = true
        form.v<View>(R.id.bt_save).tap()
        await { ShadowToast.getTextOfLatestToast() == s(R.string.no_internet_connection) }
        assertEquals(R.id.createReminderFragment, home.nav().currentDestination!!.id)
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    /**
     * A list child without any tv_time gives no rows; otherwise its rows are the direct children
     * of ll_reminders.
     */
    private fun reminderViews(v: View): List<View> =
        if (v.findViewById<View>(R.id.tv_time) == null) emptyList()
        else (v.v<android.view.ViewGroup>(R.id.ll_reminders)).let { g -> (0 until g.childCount).map { g.getChildAt(it) } }

    /**
     * Joins the row times with the default ", " separator: rows showing 09:00 and 12:30 give
     * "09:00, 12:30", which the waits search with in.
     */
    private fun texts(v: View): String = reminderViews(v).joinToString { it.v<TextView>(R.id.tv_time).text }
}
