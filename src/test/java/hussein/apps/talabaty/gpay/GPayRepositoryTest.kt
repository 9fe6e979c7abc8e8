/*
 * Drives the bill-payment repository end to end against a local BackendServer on a free port,
 * signed in as user 2, whose wallet holds 300. setUp starts the server, points the backend.url
 * property at it, stores a token for user 2 in test preferences and builds the repository over the
 * app's Retrofit factory. tearDown stops the server and clears the property, so each test starts
 * from the server's initial tables. Results are unwrapped through ok and refused, and balances are
 * read straight from the server's wallets table. settled waits for view models' LiveData to leave
 * LOADING.
 */
package hussein.apps.talabaty.gpay

import android.app.Application
import android.content.Context
import android.os.Looper
import backend.BackendServer
import com.galdalor.core.common.RetrofitFactory
import com.galdalor.core.common.view.Resource
import com.galdalor.core.common.view.Status
import com.galdalor.core.data.local.PreferencesUtils
import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import com.galdalor.remote.data.remote.RemoteDataSourceImpl
import com.galdalor.remote.data.repo.RemoteRepositoryImpl
import com.google.gson.Gson
import com.google.gson.JsonObject
import hussein.apps.talabaty.Fragments.Wallet.WalletDayDetailsViewModel
import hussein.apps.talabaty.gpay.data.model.resuests.InquiryRequest
import hussein.apps.talabaty.gpay.data.model.resuests.PaymentRequest
import hussein.apps.talabaty.gpay.data.remote.GPayRemoteDataSourceImpl
import hussein.apps.talabaty.gpay.data.repo.GPayServicesRepositoryImpl
import hussein.apps.talabaty.gpay.di.NetworkModule
import hussein.apps.talabaty.gpay.ui.services.GPayServiceViewModel
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.galdalor.remote.di.NetworkModule as RemoteModule

/** The bill-payment calls through the app's repository against the backend stand-in (signed in as Mona, 300 in her wallet). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GPayRepositoryTest {
    private lateinit var server: BackendServer
    private lateinit var prefs: PreferencesUtils
    private lateinit var factory: RetrofitFactory
    private lateinit var repo: GPayServicesRepositoryImpl

    @Before
    fun setUp() {
        // Port 0 lets the server take any free port, so the URL is read back from server.url()
        // rather than fixed, and it is set as a property before the factory is built below.
        server = BackendServer().start(0)
        System.setProperty("backend.url", server.url())
        val context = RuntimeEnvironment.getApplication()
        prefs = PreferencesUtils(context.getSharedPreferences("gpay_test", Context.MODE_PRIVATE), Gson())
        // The token is made for the users row with id 2, so every call below acts as that user and
        // touches only that user's wallet row.
        prefs.authToken = server.newToken(server.find("users", "id", 2))
        factory = RetrofitFactory(prefs, context)
        repo = GPayServicesRepositoryImpl(GPayRemoteDataSourceImpl(NetworkModule.provideGPayApiService(factory)))
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("backend.url")
    }

    /**
     * The cast throws on an error result, so a refused call fails the test at the line that
     * expected success.
     */
    private fun <T> ok(result: ApiResult<T>): T = (result as ApiResult.Success).data

    /**
     * Only a MessageError carries the server's text; any other error kind fails the cast, which
     * keeps the asserts tied to the exact refusal message.
     */
    private fun refused(result: ApiResult<*>) = ((result as ApiResult.Error).error as Errors.MessageError).message

    /**
     * Reads what the server stored, not what the app reported, so a reply that claims a new
     * balance without changing the row would be caught.
     */
    private fun balance() = server.find("wallets", "user_id", 2).get("balance").asDouble

    /**
     * Service 201 takes an account number; per the asserts, 999 has no bill while 100200300400 has
     * one unpaid bill.
     */
    private fun bill(account: String) = InquiryRequest("201", mapOf("account_number" to account))

    @Test
    fun billInquiryIsPaidFromTheWalletAndShowsInItsHistory() = runBlocking {
        val home = ok(repo.getServicesList())!!
        assertEquals("normal", home.servicesStatus!!.type)
        assertEquals(listOf("Mobile recharge", "Electricity", "Internet"), home.paymentCategorys!!.map { it.name })
        // Category "2" must yield exactly one provider with exactly one service; single() fails on
        // none or several.
        val provider = ok(repo.getServicesProvidersList("2"))!!.single()
        val service = provider.services!!.single()
        assertEquals(listOf("account_number", "mobile_number"), service.inputs!!.map { it.name })

        assertEquals("No unpaid bill was found for this account.", refused(repo.inquiryServices(bill("999"))))
        val inquiry = ok(repo.inquiryServices(bill("100200300400")))!!.data!!
        // The inquiry's total of 249 is what the wallet pays below.
        assertEquals(249.0, inquiry.totalAmount!!, 0.0)
        assertEquals("Mona Adel", inquiry.dynamicFields!!["customer_name"])

        // The payment reuses the inquiry's id, amount and fees; 300 − 249 leaves 51, checked both
        // in the reply and in the wallets table.
        val paid = ok(repo.payService(PaymentRequest(service.id, inquiry.inquiryId.toString(), inquiry.amount, inquiry.fees)))!!
        assertEquals("March 2024", paid.data!!.dynamicFields!!["bill_month"])
        assertEquals(51.0, paid.balanceAfterTransaction!!, 0.0)
        assertEquals(51.0, balance(), 0.0)
        // Paying the same inquiry again is refused, and a new inquiry finds no unpaid bill, so one
        // bill is paid once.
        assertEquals("This inquiry is unknown or already paid.",
            refused(repo.payService(PaymentRequest(service.id, inquiry.inquiryId.toString(), inquiry.amount, inquiry.fees))))
        assertEquals("No unpaid bill was found for this account.", refused(repo.inquiryServices(bill("100200300400"))))

        // The payment leaves exactly one wallet entry of type bill_payment, debited by the whole
        // 249; its id keys the history and details calls.
        val entry = server.where("wallet_payments", "type", "bill_payment").single()
        assertEquals(-249.0, entry.get("amount").asDouble, 0.0)
        val history = ok(repo.walletHistory(entry.get("id").asString))!!
        assertEquals("North Cairo Electricity", history.provider!!.name)
        assertEquals(paid.rrn, history.receiptData!!.dynamicFields!!["rrn"])
        val details = ok(repo.getBillPaymentDetails(entry.get("id").asString))!!
        // Details split the 249 total into an amount of 245.5, so 3.5 is the fees part.
        assertEquals(245.5, details.amount!!, 0.0)
        assertEquals(249.0, details.total!!, 0.0)
        assertEquals("March", details.bills)
        // Wallet entry "1" is not a bill payment, so the details call is refused with the
        // not-found message.
        assertEquals("No bill payment was found for this wallet entry.", refused(repo.getBillPaymentDetails("1")))
        // The wallet's day details screen loads the same through its view model.
        val day = WalletDayDetailsViewModel(repo, Dispatchers.IO)
        day.loadPaymentDetails(entry.get("id").asString)
        // settled waits for the posted result; afterwards the view model's paymentDetails field
        // holds the same total.
        assertEquals(249.0, settled(day.paymentDetailsResponse).data!!.total!!, 0.0)
        assertEquals(249.0, day.paymentDetails!!.total!!, 0.0)
        // A second view model asked for entry "1" ends in an error Resource carrying the server's
        // message.
        val unknown = WalletDayDetailsViewModel(repo, Dispatchers.IO).apply { loadPaymentDetails("1") }.paymentDetailsResponse
        assertEquals("No bill payment was found for this wallet entry.", settled(unknown).message)
    }

    @Test
    fun receiptByBillReferenceThenConfirmation() = runBlocking {
        // The receipt lookup by bill reference records an inquiry row for user 2, whose id is then
        // confirmed as the order id.
        val receipt = ok(repo.getPaymentReceipt("201", "100200300400", "0", "0"))!!
        assertEquals("Mona Adel", receipt.customerName)
        assertEquals(245.5, receipt.servicePrice!!, 0.0)
        assertEquals(249.0, receipt.totalAmount()!!, 0.0)
        // single() holds because each test gets a new server, so this is user 2's only inquiry.
        val orderId = server.where("gpay_inquiries", "user_id", 2).single().get("id").asString
        val confirmation = ok(repo.confirmPaymentTrx("201", orderId))!!
        assertEquals("Electricity bill", confirmation.serviceName)
        assertEquals(249.0, confirmation.total!!, 0.0)
        // Confirming pays the 249 total: 300 − 249 = 51.
        assertEquals(51.0, balance(), 0.0)
        assertEquals("This inquiry is unknown or already paid.", refused(repo.confirmPaymentTrx("201", orderId)))
    }

    /** A payment the server answers after OkHttp's default ten seconds is waited for, not told as a network failure. */
    @Test
    fun aSlowPaymentAnswerIsWaitedFor() = runBlocking {
        val inquiry = ok(repo.inquiryServices(bill("100200300400")))!!.data!!
        // The payment starts on an IO thread inside the block, and the block sleeps 11 seconds
        // before letting go of the server's monitor, so the answer comes after ten seconds.
        val paid = synchronized(server) {
            async(Dispatchers.IO) { repo.payService(PaymentRequest("201", inquiry.inquiryId.toString(), inquiry.amount, inquiry.fees)) }
                .also { Thread.sleep(11_000) }
        }
        // ok fails if the slow answer came back as an error, so a timeout told as a network
        // failure would fail here.
        ok(paid.await())
        assertEquals(51.0, balance(), 0.0)
    }

    /** The balance rule: what is left after tomorrow's orders must cover amount and fees, on the phone and on the server. */
    @Test
    fun paymentNeedsTheBalanceLeftAfterTomorrowsOrders() = runBlocking {
        // An order for tomorrow of 2 × 100 = 200 is reserved, leaving 300 − 200 = 100 for
        // payments.
        server.insert("orders", JsonObject().apply {
            addProperty("user_id", 2); addProperty("product_id", 101); addProperty("qty", 2); addProperty("unit_price", 100)
            addProperty("repeated", 0); addProperty("date", LocalDate.now().plusDays(1).toString())
        })
        val f = factory
        // GPayServiceViewModel also needs the app's general remote repository, built here from the
        // same factory so its calls carry the same token.
        val remote = RemoteRepositoryImpl(RemoteDataSourceImpl(RemoteModule.provideApiService(f), RemoteModule.provideReminderApiService(f),
            RemoteModule.provideChangeAddressApiService(f), RemoteModule.provideAuthApiService(f), RemoteModule.provideProductApiService(f)))
        val vm = GPayServiceViewModel(repo, remote, prefs, Dispatchers.IO)
        // 102 is above the 100 left and is refused; exactly 100 passes, so an equal amount counts
        // as enough.
        assertEquals(false, settled(vm.haveSufficientBalance(102.0)).data)
        assertEquals(true, settled(vm.haveSufficientBalance(100.0)).data)

        fun topUp(amount: String) = InquiryRequest("101", mapOf("mobile_number" to "01001234567", "amount" to amount))
        // 2000 is refused by the fees inquiry as an invalid amount before any payment.
        assertEquals("Please enter a valid amount.", refused(repo.feesInquiryServices(topUp("2000"))))
        // Topping up 100 brings fees of 2.0, so 102 would be paid, above the 100 left; the server
        // refuses and the balance stays 300.
        val tooMuch = ok(repo.feesInquiryServices(topUp("100")))!!.data!!
        assertEquals(2.0, tooMuch.fees!!, 0.0)
        assertEquals("Your wallet balance is not enough for this payment.",
            refused(repo.payService(PaymentRequest("101", tooMuch.inquiryId.toString(), tooMuch.amount, tooMuch.fees))))
        assertEquals(300.0, balance(), 0.0)
        // 95 fits: 300 − 203.1 = 96.9 is taken, 95 and 1.9 fees; the 1e-9 delta absorbs double
        // rounding.
        val fits = ok(repo.feesInquiryServices(topUp("95")))!!.data!!
        assertNull(fits.dynamicFields!!["amount"])
        ok(repo.payService(PaymentRequest("101", fits.inquiryId.toString(), fits.amount, fits.fees)))
        assertEquals(203.1, balance(), 1e-9)
    }

    private fun <T> settled(live: androidx.lifecycle.LiveData<Resource<T>>): Resource<T> {
        val until = System.currentTimeMillis() + 10_000
        // Polls every 20 ms for up to 10 s of wall time, idling the main looper each round so
        // values posted to it are delivered; if none arrives, live.value!! throws.
        while ((live.value == null || live.value?.status == Status.LOADING) && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return live.value!!
    }
}
