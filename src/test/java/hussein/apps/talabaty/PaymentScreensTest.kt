/*
 * Drives HomeActivity under Robolectric against a BackendServer started for each test, covering
 * the bill payment, wallet recharge and fast charge screens, and checks the wallet balance the
 * server holds afterwards. Before the activity is built, the setup signs in user 2 in the app's
 * preferences; each test then navigates with the NavController and acts on the current
 * destination's view. The server answers on other threads, so each step waits through until, which
 * alternates real sleeps with main-looper time until a check returns a value. Tests switch the
 * backend.url system property between the server and an unreachable address to make requests fail
 * partway through a flow.
 */
package hussein.apps.talabaty

import android.app.Dialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.BackendServer
import com.google.gson.JsonObject
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import hussein.apps.talabaty.Utils.volley.VolleySingleton
import hussein.apps.talabaty.Model.userStatus.FastChargeSettings
import hussein.apps.talabaty.dialog.fastcharge.FastChargeDialog
import hussein.apps.talabaty.paymentgateway.CollectCardInfoActivity
import okhttp3.OkHttpClient
import okhttp3.Request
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Wallet charging and bill payments on their screens, in HomeActivity as the app opens it, against the stand-in (Mona, 300 in her wallet). */
@RunWith(RobolectricTestRunner::class)
class PaymentScreensTest {
    /**
     * Started in a field initializer, so each fresh instance JUnit creates per test gets its own
     * server on a free port (0), and backend.url is set before signIn builds the activity.
     */
    private val server = BackendServer().start(0).also { System.setProperty("backend.url", it.url()) }
    private val app = RuntimeEnvironment.getApplication() as GaldaLorApp
    private lateinit var home: HomeActivity
    private lateinit var nav: NavController

    @Before
    fun signIn() {
        // Clears VolleySingleton's private static instance by reflection, so a queue cached during
        // an earlier test is not carried into this one.
        VolleySingleton::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // User 2 is the one whose wallet balance() reads; a token the server issues for that row,
        // plus the logged-in flag, lets HomeActivity open signed in.
        val mona = server.find("users", "id", 2)
        app.preferencesUtils.authToken = server.newToken(mona)
        app.preferencesUtils.putBoolean("isloggedin", true)
        // A non-zero address id lets the pay flow go ahead; the inactive-account test sets it to 0
        // to get the refusal and then back to 1.
        app.preferencesUtils.addressId = 1
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // nav and screen() both read the nav_host_container host, so navigation here and lookups
        // of the current fragment agree.
        nav = (home.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController
        // Lets the first requests of the start screen finish before a test begins navigating.
        settle()
    }

    @After
    fun stop() {
        // Stops this test's server and removes the URL, so the next instance starts without a
        // leftover property.
        server.stop()
        System.clearProperty("backend.url")
    }

    /**
     * Reads the wallet row from the server's own table, so balance checks reflect what the server
     * charged rather than what a screen shows.
     */
    private fun balance() = server.find("wallets", "user_id", 2).get("balance").asDouble

    @Test
    fun aBillIsInquiredPaidFromTheWalletAndShowsInTheWallet() {
        nav.navigate(R.id.action_global_categoriesFragment)
        openService("Electricity")
        // form and pay are looked up once; the button's visibility reacts to each setText below
        // without any click.
        val form = screen().requireView()
        val pay = form.findViewById<View>(R.id.bt_pay)!!
        // The account number is mandatory; the receipt's mobile number may stay empty but not be wrong.
        assertEquals(View.GONE, pay.visibility)
        form.findViewWithTag<EditText>("account_number")!!.setText("100200300400")
        assertEquals(View.VISIBLE, pay.visibility)
        // A three-digit mobile number counts as wrong and hides the button again, even though the
        // account number is valid.
        form.findViewWithTag<EditText>("mobile_number")!!.setText("123")
        assertEquals(View.GONE, pay.visibility)
        form.findViewWithTag<EditText>("mobile_number")!!.setText("01001234567")
        assertEquals(View.VISIBLE, pay.visibility)
        pay.performClick()
        until { nav.currentDestination?.id == R.id.paymentReceiptFragment }
        val receipt = screen().requireView()
        // The receipt shows the bill amount 249 and the account holder's name.
        assertTrue(texts(receipt).any { "249" in it })
        assertTrue(texts(receipt).contains("Mona Adel"))
        receipt.findViewById<View>(R.id.bt_pay)!!.performClick()
        // The cast to DialogFragment? yields null while the sheet is not yet added, so until keeps
        // polling and then returns the fragment.
        val sheet = until { screen().childFragmentManager.findFragmentByTag("SUCCESSFUL_TRANSACTION_DIALOG_FRAGMENT_TAG") as DialogFragment? }
        // With a Boolean check, until waits for true; the paid period appears only once the
        // sheet's view is filled.
        until { texts(sheet.requireView()).contains("March 2024") }
        // The starting balance of 300 minus the 249 bill leaves 51.
        assertEquals(51.0, balance(), 0.0)
        sheet.requireView().findViewById<View>(R.id.close_btn)!!.performClick()
        until { nav.currentDestination?.id == R.id.categoriesFragment }

        // The wallet lists the payment; its row opens the bill payment details.
        nav.navigate(R.id.action_global_walletScreen)
        // takeIf turns an empty transactions layout into null, so until waits for the first row
        // and then returns the layout.
        val rows = until { screen().view?.findViewById<ViewGroup>(R.id.transactions_layout)?.takeIf { it.childCount > 0 } }
        assertTrue(texts(screen().requireView()).any { "51" in it })
        rows.getChildAt(0).performClick()
        until { nav.currentDestination?.id == R.id.walletDateDetailsFragment }
        // The details screen for that row shows the bill amount 249 again.
        until { texts(screen().requireView()).any { "249" in it } }
    }

    @Test
    fun aServiceWithChoicesIsPickedInquiredAndPaidFromTheWallet() {
        nav.navigate(R.id.action_global_categoriesFragment)
        openService("Internet")
        // Fields of a service form are found by tag inside the views container, not by id.
        find<View>(R.id.views).findViewWithTag<EditText>("landline")!!.setText("0223456789")
        val choices = find<View>(R.id.views).findViewWithTag<AutoCompleteTextView>("package")!!
        // setText with filtering off picks the second package without opening the drop-down;
        // unlike pick, it does not call the item click listener.
        choices.setText(choices.adapter.getItem(1).toString(), false)
        find<View>(R.id.bt_pay).performClick()
        until { nav.currentDestination?.id == R.id.paymentReceiptFragment }
        // The receipt shows 292 for the chosen package.
        until { texts(screen().requireView()).any { "292" in it } }
        find<View>(R.id.bt_pay).performClick()
        until { screen().childFragmentManager.findFragmentByTag("SUCCESSFUL_TRANSACTION_DIALOG_FRAGMENT_TAG") as DialogFragment? }
        // 300 minus 292 leaves 8.
        assertEquals(8.0, balance(), 0.0)
    }

    @Test
    fun aBillAboveTheBalanceOpensTheFastCharge() {
        // Lowers the server's balance to 100, below the 249 bill, before the screens load it.
        server.find("wallets", "user_id", 2).addProperty("balance", 100)
        nav.navigate(R.id.action_global_categoriesFragment)
        openService("Electricity")
        find<View>(R.id.views).findViewWithTag<EditText>("account_number")!!.setText("100200300400")
        find<View>(R.id.views).findViewWithTag<EditText>("mobile_number")!!.setText("01001234567")
        find<View>(R.id.bt_pay).performClick()
        until { nav.currentDestination?.id == R.id.paymentReceiptFragment }
        // Lets the receipt finish loading, so the pay click acts on the loaded bill.
        settle()
        find<View>(R.id.bt_pay).performClick()
        // The fast charge dialog is looked up in the receipt's parent fragment manager under the
        // tag fast_charge.
        until { screen().parentFragmentManager.findFragmentByTag("fast_charge") is FastChargeDialog }
        // The balance stays at 100 because the bill was not paid.
        assertEquals(100.0, balance(), 0.0)
    }

    @Test
    fun unsentProvidersOrARefusedInquiryOrPaymentAreToldAndAnInactiveAccountCannotPay() {
        nav.navigate(R.id.action_global_categoriesFragment)
        // The grid loads while the URL still points at the server, so only the click's request
        // meets the unreachable address.
        val grid = categories()
        // Loopback port 1 is an address the app's requests cannot reach, so requests fail until
        // the URL is restored.
        System.setProperty("backend.url", "http://127.0.0.1:1")
        click(grid, "Electricity")
        until { app.getString(R.string.error_occurred) in texts(home.window.decorView) }
        System.setProperty("backend.url", server.url())
        // Goes back to the categories screen before opening the service again against the restored
        // URL.
        nav.popBackStack()
        openService("Electricity")
        val account = find<View>(R.id.views).findViewWithTag<EditText>("account_number")!!
        // An account with no unpaid bill makes the server refuse the inquiry with the message
        // awaited below.
        account.setText("999")
        find<View>(R.id.bt_pay).performClick()
        until { "No unpaid bill was found for this account." in texts(home.window.decorView) }
        account.setText("100200300400")
        find<View>(R.id.bt_pay).performClick()
        until { nav.currentDestination?.id == R.id.paymentReceiptFragment }
        settle()
        // With address id 0, the pay click shows the inactive-account dialog instead of paying.
        app.preferencesUtils.addressId = 0
        find<View>(R.id.bt_pay).performClick()
        until { dialogTexts().contains(app.getString(R.string.un_active_account_message)) }
        app.preferencesUtils.addressId = 1
        // Removing the stored inquiry makes the server reject the payment as unknown.
        server.table("gpay_inquiries").remove(0)
        find<View>(R.id.bt_pay).performClick()
        until { "This inquiry is unknown or already paid." in texts(home.window.decorView) }
        System.setProperty("backend.url", "http://127.0.0.1:1")
        find<View>(R.id.bt_pay).performClick()
        // Counting the matches makes the wait end only when exactly one error text is in the
        // window for the failed payment.
        until { texts(home.window.decorView).count { it == app.getString(R.string.error_occurred) } == 1 }
        // None of the refused or failed attempts charged the wallet.
        assertEquals(300.0, balance(), 0.0)
    }

    @Test
    fun billCategoriesRetryAfterANetworkOrServerErrorAndTellWhenTheServiceIsOff() {
        // Set before navigating, so the first categories load fails and the no-internet view
        // shows.
        System.setProperty("backend.url", "http://127.0.0.1:1")
        nav.navigate(R.id.action_global_categoriesFragment)
        val offline = until { screen().view?.findViewById<View>(R.id.no_internet_view)?.takeIf { it.isShown } }
        // Removing the gpay object from the server's data lets the retried request reach the
        // server and still fail, which shows the error view.
        val gpay = server.db.remove("gpay").asJsonObject
        System.setProperty("backend.url", server.url())
        offline.findViewById<View>(R.id.status_action_button)!!.performClick()
        val failed = until { find<View>(R.id.error_view).takeIf { it.isShown } }
        assertEquals(View.GONE, offline.visibility)
        // Marks the service as stopped, with a description, before putting the object back.
        gpay.getAsJsonObject("status").apply { addProperty("type", "stopped"); addProperty("description", "Bill payments are paused today.") }
        server.db.add("gpay", gpay)
        failed.findViewById<View>(R.id.status_action_button)!!.performClick()
        // The text view must be shown and must carry exactly the served description.
        until { find<TextView>(R.id.service_not_available_text_view).takeIf { it.isShown && it.text == "Bill payments are paused today." } }
        // A stopped service lists no categories.
        assertEquals(0, find<RecyclerView>(R.id.categories_recycler).childCount)
    }

    @Test
    fun theRechargeScreenOpensTheEWalletWhosePageAnswersUnpaidUnlessPaid() {
        openChargeScreen()
        find<View>(R.id.e_wallet_payment_button).performClick()
        until { nav.currentDestination?.id == R.id.EWalletFragment }
        // A saved number is deleted once confirmed; a new one is added and paid with.
        val numbers = until { screen().view?.findViewById<RecyclerView>(R.id.used_numbers_recyclerview)?.takeIf { it.childCount == 1 } }
        numbers.getChildAt(0).findViewById<View>(R.id.delete_number_image_view)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits both for the list to empty and for the server's row to be gone.
        until { numbers.childCount == 0 && server.where("wallet_numbers", "user_id", 2).isEmpty() }
        find<View>(R.id.add_new_mobile_number_text_view).performClick()
        // Adding a number opens a MaterialDialog with an input field; confirming it goes straight
        // to the pay page.
        val add = ShadowDialog.getLatestDialog() as MaterialDialog
        add.getInputField().setText("01112345678")
        add.getActionButton(WhichButton.POSITIVE).performClick()
        until { nav.currentDestination?.id == R.id.EWalletPayFragment }
        val web = find<WebView>(R.id.web_view)
        // The page loaded into the web view is followed through the gateway's redirects.
        reach(web, shadowOf(web).lastLoadedUrl)
        // With gatewayPaid still false, the result page reports an unpaid charge and the balance
        // stays at 300.
        until { texts(home.window.decorView).contains("The payment was not completed.") }
        assertEquals(300.0, balance(), 0.0)

        // From here on the gateway answers paid.
        server.gatewayPaid = true
        nav.popBackStack()
        // Waits for the e-wallet screen's view to be recreated after going back.
        until { nav.currentDestination?.id == R.id.EWalletFragment && screen().view != null }
        // The saved list must hold exactly the number added above; clicking it opens the pay page
        // again.
        until { screen().view?.findViewById<RecyclerView>(R.id.used_numbers_recyclerview)?.takeIf { texts(it) == listOf("01112345678") } }.getChildAt(0).performClick()
        until { nav.currentDestination?.id == R.id.EWalletPayFragment && screen().view != null }
        val paid = find<WebView>(R.id.web_view)
        reach(paid, shadowOf(paid).lastLoadedUrl)
        until { dialogTexts().any { "charged" in it } }
        // 300 plus the 500 charged gives 800.
        assertEquals(800.0, balance(), 0.0)
    }

    @Test
    fun theRechargeScreenShowsThePromotionAndReloadsOnPull() {
        // Turns on the promotion in the server's settings before the charge screen loads them.
        server.db.getAsJsonObject("wallet_settings").addProperty("is_promotion", true)
        openChargeScreen()
        until { dialogTexts().contains("Charge 1000 EGP online this week and get 50 EGP back.") }
        // A new pending fawry payment for user 2 makes the list grow from 2 rows to 3 after the
        // pull.
        server.insert("wallet_payments", JsonObject().apply {
            addProperty("user_id", 2); addProperty("method", "fawry"); addProperty("amount", 100); addProperty("status", "pending"); addProperty("date", BackendServer.now())
        })
        val swipe = find<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        pull(swipe)
        // The refresh must also have stopped its spinner.
        until { find<RecyclerView>(R.id.recent_payments_recycler_view).childCount == 3 && !swipe.isRefreshing }
    }

    @Test
    fun fawryGivesAReferenceCodeWithItsExpiry() {
        openChargeScreen()
        find<View>(R.id.fawry_payment_button).performClick()
        until { nav.currentDestination?.id == R.id.fawryFragment }
        // Lets the fawry screen finish loading before the pay option is clicked.
        settle()
        find<View>(R.id.layout_pay_at_fawry).performClick()
        // Polls for the newest payment row that carries a reference number, which the click's
        // request creates.
        val ref = until { server.table("wallet_payments").map { it.asJsonObject }.lastOrNull { it.has("fawry_ref_number") } }
        // The dialog shows that reference prefixed with #.
        until { dialogTexts().any { "#" + ref.get("fawry_ref_number").asString in it } }
        // Issuing a reference code does not charge the wallet.
        assertEquals(300.0, balance(), 0.0)
    }

    @Test
    fun anInstalmentProviderChargesTheWalletThroughItsPage() {
        // Set before the page loads, so the provider's result page reports paid.
        server.gatewayPaid = true
        openChargeScreen()
        find<View>(R.id.instalment_payment_button).performClick()
        until { nav.currentDestination?.id == R.id.instalmentFragment }
        settle()
        // Providers are picked by the text shown in their row.
        click(find(R.id.providers_layout), "ValU")
        until { nav.currentDestination?.id == R.id.instalmentPayFragment && screen().view != null }
        val web = find<WebView>(R.id.web_view)
        reach(web, shadowOf(web).lastLoadedUrl)
        until { dialogTexts().any { "charged with 500" in it } }
        // 300 plus 500 gives 800.
        assertEquals(800.0, balance(), 0.0)
    }

    @Test
    fun pointsChargeTheWalletOnceTheSentCodeIsConfirmed() {
        openChargeScreen()
        find<View>(R.id.points_redemption_payment_button).performClick()
        until { nav.currentDestination?.id == R.id.pointsRedemptionFragment }
        settle()
        find<EditText>(R.id.mobile_number_edit_text).setText("01001234567")
        // Two providers are listed; picking the first sends a code and opens the OTP screen.
        until { screen().view?.findViewById<RecyclerView>(R.id.providers_recycler_view)?.takeIf { it.childCount == 2 } }.getChildAt(0).performClick()
        until { nav.currentDestination?.id == R.id.paymentOtpFragment && screen().view?.findViewById<View>(R.id.otp_edit_text) != null }
        // Reads the code the server stored for the latest redemption.
        val code = server.table("points_redemptions").last().asJsonObject.get("code").asString
        // Picks whichever of the two codes differs from the real one, so the first entry is always
        // wrong.
        find<EditText>(R.id.otp_edit_text).setText(if (code == "0000") "1111" else "0000")
        until { "The code is incorrect." in texts(home.window.decorView) }
        assertEquals(300.0, balance(), 0.0)
        // Typing the right code completes the redemption without a separate submit click.
        find<EditText>(R.id.otp_edit_text).setText(code)
        until { dialogTexts().contains("Your wallet was recharged successfully") }
        // 300 plus the 200 redeemed gives 500.
        assertEquals(500.0, balance(), 0.0)
    }

    @Test
    fun fastChargeWithTheSavedCardIsDeclinedUntilTheGatewayPays() {
        // Shows the dialog directly on the activity's fragment manager, under the same tag the
        // receipt flow uses, without going through a bill.
        FastChargeDialog.newInstance("payment_service").show(home.supportFragmentManager, "fast_charge")
        settle()
        val dialog = home.supportFragmentManager.findFragmentByTag("fast_charge") as FastChargeDialog
        dialog.requireView().findViewById<View>(R.id.bt_confirm)!!.performClick()
        // With gatewayPaid false, the saved card is declined with a toast and the balance stays at
        // 300.
        until { ShadowToast.getTextOfLatestToast() == "The card payment was declined." }
        assertEquals(300.0, balance(), 0.0)
        server.gatewayPaid = true
        dialog.requireView().findViewById<View>(R.id.bt_confirm)!!.performClick()
        // A paid charge shows a dialog with a receipt number; 300 plus 200 gives 500.
        until { dialogTexts().any { "Receipt number" in it } }
        assertEquals(500.0, balance(), 0.0)
    }

    @Test
    fun aNewCardGoesThroughTheCardFormAndChargeOthersOpensTheRechargeScreen() {
        // Dropping latest_card from the stored settings leaves no saved card, so confirm opens the
        // card form instead.
        val settings = app.preferencesUtils.getObject("fast_charge_settings", FastChargeSettings::class.java)!!
        app.preferencesUtils.putObject("fast_charge_settings", settings.copy(latest_card = null))
        FastChargeDialog.newInstance("payment_service").show(home.supportFragmentManager, "fast_charge")
        settle()
        (home.supportFragmentManager.findFragmentByTag("fast_charge") as FastChargeDialog).requireView().findViewById<View>(R.id.bt_confirm)!!.performClick()
        // The card form is started for a result; until waits until Robolectric has recorded that
        // start and returns it.
        val intent = until { shadowOf(home).peekNextStartedActivityForResult() }.intent
        // Robolectric does not launch started activities, so the form is built from the recorded
        // intent.
        val form = Robolectric.buildActivity(CollectCardInfoActivity::class.java, intent).setup().get()
        // Shorthand that fails at once if an id is not in the form's layout.
        val field = { id: Int -> form.findViewById<TextView>(id)!! }
        field(R.id.card_number_edit_text).text = "4111111111111111"
        field(R.id.card_holder_edit_text).text = "Mona Adel"
        field(R.id.expiry_edit_text).text = "12/40"
        field(R.id.cvv_edit_text).text = "123"
        field(R.id.pay_button).performClick()
        // The decline is shown inside the form rather than as a toast.
        until { field(R.id.error_text_view).text.toString() == "The card payment was declined." }
        server.gatewayPaid = true
        field(R.id.pay_button).performClick()
        until { form.isFinishing }
        assertEquals("Your wallet was recharged.", ShadowToast.getTextOfLatestToast())
        assertEquals(500.0, balance(), 0.0)
        // Hands the form's result code back to HomeActivity as the return from the form would,
        // which closes the dialog.
        shadowOf(home).receiveResult(intent, shadowOf(form).resultCode, null)
        until { home.supportFragmentManager.findFragmentByTag("fast_charge") == null }

        FastChargeDialog.newInstance("payment_service").show(home.supportFragmentManager, "fast_charge")
        settle()
        (home.supportFragmentManager.findFragmentByTag("fast_charge") as FastChargeDialog).requireView().findViewById<View>(R.id.tv_charge_others)!!.performClick()
        until { nav.currentDestination?.id == R.id.chargeWalletFragment }
        // The recent payments list now holds 4 rows instead of the 2 that openChargeScreen waits
        // for.
        until { screen().view?.findViewById<RecyclerView>(R.id.recent_payments_recycler_view)?.childCount == 4 }
    }

    /** The categories grid, once its three categories show. */
    private fun categories() = until { screen().view?.findViewById<RecyclerView>(R.id.categories_recycler)?.takeIf { it.childCount == 3 } }

    /** Opens the category's one provider and its first service from the categories screen. */
    private fun openService(category: String) {
        click(categories(), category)
        until { nav.currentDestination?.id == R.id.GPayServicesFragment }
        // Waits for the provider drop-down to hold its one provider and then picks it; the service
        // list is picked only after that.
        pick(until { screen().view?.findViewById<AutoCompleteTextView>(R.id.av_provider_list)?.takeIf { it.adapter?.count == 1 } })
        pick(find<AutoCompleteTextView>(R.id.av_service_list))
        // Lets the service form build before the caller fills it.
        settle()
    }

    private fun openChargeScreen() {
        nav.navigate(R.id.action_global_chargeWalletScreen)
        // The screen counts as loaded once it shows 2 recent payments, the number the server holds
        // for user 2 at the start.
        until { screen().view?.findViewById<RecyclerView>(R.id.recent_payments_recycler_view)?.childCount == 2 }
    }

    /** A pull to refresh as the layout reports it once its spinner settles (its view animation never ends here). */
    private fun pull(v: SwipeRefreshLayout) {
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(v) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Runs the looper so that the refresh's requests complete.
        settle()
    }

    /**
     * Waits until the current destination has a view with that id and returns it; the cast to T is
     * unchecked, so a wrong type fails only where the view is used.
     */
    private fun <T : View> find(id: Int): T = until { screen().view?.findViewById<T>(id) }

    /**
     * The nav host's child fragment manager lists the current destination last.
     */
    private fun screen(): Fragment =
        (home.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).childFragmentManager.fragments.last()

    /** The gateway's redirect as the web view follows it, ending on the page that carries the result. */
    private fun reach(web: WebView, url: String) {
        // OkHttp follows redirects by default, so the final response's request URL is the page the
        // redirects end on; use closes the response.
        val end = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.request.url.toString() }
        // The final URL goes to the web view's client as a visited page, so the screen reads the
        // result from it without the web view loading anything.
        shadowOf(web).webViewClient.doUpdateVisitedHistory(web, end, false)
        settle()
    }

    /**
     * Clicks the first child whose texts include the text; first throws if no child matches.
     */
    private fun click(list: ViewGroup, text: String) =
        (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }.performClick()

    /** Picks the drop-down's first item. */
    private fun pick(view: AutoCompleteTextView) {
        // setText with filtering off fills the field without opening the drop-down.
        view.setText(view.adapter.getItem(0).toString(), false)
        // setText does not fire the listener, so it is called by hand for position 0, as a tap on
        // the first item would.
        view.onItemClickListener.onItemClick(null, view, 0, 0)
        settle()
    }

    /**
     * Robolectric keeps every dialog ever shown, so only those still showing are read.
     */
    private fun dialogTexts(): List<String> = (ShadowDialog.getShownDialogs() as List<Dialog>)
        .filter { it.isShowing }.flatMap { texts(it.window!!.decorView) }

    /**
     * Collects every TextView's text depth-first, buttons and edit texts included; hidden views
     * are not skipped.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Runs five rounds of a 20 ms real sleep and 100 ms of looper time: about 100 ms of wall time
     * and 500 ms of main-thread time.
     */
    private fun settle() = repeat(5) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /** Runs the main looper while the stand-in answers on other threads, until check gives a value. */
    private fun <T : Any> until(check: () -> T?): T {
        // Gives up after 20 seconds of wall time.
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            // For a Boolean check, false counts as not yet and true is returned as T, so callers
            // of such checks ignore the result.
            check()?.let { if (it != false) @Suppress("UNCHECKED_CAST") return it }
            // On timeout, the message shows the current destination's label and the texts on
            // screen and in dialogs.
            check(System.currentTimeMillis() < end) { "timed out on ${nav.currentDestination?.label}: ${texts(home.window.decorView)} ${dialogTexts()}" }
            // The sleep gives the server's threads time to answer; idleFor then runs the posted
            // callbacks and moves the looper clock on.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }
}
