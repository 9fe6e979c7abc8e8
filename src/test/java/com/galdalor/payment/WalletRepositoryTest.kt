/*
 * Tests WalletRepositoryImpl end to end. Each test starts a BackendServer and points the app's
 * Retrofit clients at its URL, signing them in with a fresh token for user 2. It then calls the
 * repository and checks both the returned ApiResult and the server's tables. User 2's wallet holds
 * 300 at the start of each test, so every balance() assertion adds up only that test's credits.
 * Setting gatewayPaid on the server switches the gateway's answer from unpaid to paid for the
 * calls that follow.
 */
package com.galdalor.payment

import android.app.Application
import android.content.Context
import backend.BackendServer
import com.galdalor.core.common.RetrofitFactory
import com.galdalor.core.data.local.PreferencesUtils
import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import com.galdalor.payment.data.model.WalletNumber
import com.galdalor.payment.data.remote.WalletRemoteDataSourceImpl
import com.galdalor.payment.data.repo.WalletRepositoryImpl
import com.galdalor.payment.di.NetworkModule
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The wallet calls through the app's repository against the backend stand-in (signed in as Mona). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletRepositoryTest {
    private lateinit var server: BackendServer
    private lateinit var repo: WalletRepositoryImpl
    /**
     * A getter rather than a stored value: it looks user 2 up on whichever server is current, so
     * setUp can use it right after creating the server.
     */
    private val mona get() = server.find("users", "id", 2)

    @Before
    fun setUp() {
        server = BackendServer().start(0)
        // The URL is published before RetrofitFactory is built below. tearDown clears it so it
        // does not outlive this test's server.
        System.setProperty("backend.url", server.url())
        val context = RuntimeEnvironment.getApplication()
        val prefs = PreferencesUtils(context.getSharedPreferences("sample.store_preferences", Context.MODE_PRIVATE), Gson())
        // The token is stored before the API service is created, and every repository call in
        // these tests acts as user 2.
        prefs.authToken = server.newToken(mona)
        val api = NetworkModule.provideApiService(RetrofitFactory(prefs, context))
        repo = WalletRepositoryImpl(WalletRemoteDataSourceImpl(api), Dispatchers.IO)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("backend.url")
    }

    /**
     * Unwraps a Success. Any other ApiResult makes the cast throw, which fails the test at the
     * call that was refused.
     */
    private fun <T> ok(result: ApiResult<T>): T = (result as ApiResult.Success).data

    /**
     * Returns the server's refusal text. A network error or any other non-message error throws a
     * ClassCastException instead.
     */
    private fun refused(result: ApiResult<*>) = ((result as ApiResult.Error).error as Errors.MessageError).message

    /**
     * Reads the balance straight from the wallets table, so it shows what the server credited
     * rather than what the app believes.
     */
    private fun balance() = server.find("wallets", "user_id", 2).get("balance").asDouble

    /** The final page the gateway's redirect reaches, as the web view would. */
    private fun gatewayResult(url: String) = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.request.url }

    @Test
    fun recentPaymentsNewestFirstWithTheWaysToCharge() = runBlocking {
        val data = ok(repo.getRecentPayments())
        // Order ids come back as 2 then 1, newest first. The default charge amount is the string
        // 500 while chargeAmounts holds numbers, hence the two kinds of comparison.
        assertEquals(listOf(2, 1), data.latestPayments!!.map { it.orderid })
        assertEquals("Paid", data.latestPayments!![0].status)
        assertEquals("500", data.defaultChargeAmount)
        assertTrue(500 in data.chargeAmounts)
        assertEquals(2, data.pointsRedemptionProviders.size)
        assertEquals(2, data.installmentProviders!!.size)
    }

    @Test
    fun eWalletPaymentSavesTheNumberAndTheGatewayAnswersUnpaid() = runBlocking {
        // A three-digit number is refused before any gateway URL is issued.
        assertEquals("Please enter a valid mobile wallet number.", refused(repo.mobileWalletPay("123", "500")))
        val url = ok(repo.mobileWalletPay("01112223334", "500")).redirectUrl!!
        assertTrue(WalletNumber("01112223334") in ok(repo.getWalletNumbers()))
        val result = gatewayResult(url)
        assertEquals("false", result.queryParameter("success"))
        assertEquals("The payment was not completed.", result.queryParameter("data.message"))
        // While the gateway is unpaid, the redirect ends on success=false and the balance stays at
        // 300.
        assertEquals(300.0, balance(), 0.0)

        server.gatewayPaid = true
        // Once the gateway pays, the instalment of 1000 is credited: 300 + 1000 = 1300.
        assertEquals("true", gatewayResult(ok(repo.instalmentPay(1, "1000")).redirectUrl!!).queryParameter("success"))
        assertEquals(1300.0, balance(), 0.0)

        ok(repo.deleteNumber(WalletNumber("01112223334")))
        assertEquals(listOf(WalletNumber("01001234567")), ok(repo.getWalletNumbers()))
        // A second delete of the same number is refused.
        assertEquals("This number is not saved.", refused(repo.deleteNumber(WalletNumber("01112223334"))))
    }

    @Test
    fun savedCardChargeIsDeclinedUnlessTheGatewayPays() = runBlocking {
        // Card 1 is saved but declined while the gateway is unpaid. Card 9 is not saved at all.
        assertEquals("The card payment was declined.", refused(repo.chargeWallet("1", "200", "2", "", "")))
        assertEquals("This card is not saved.", refused(repo.chargeWallet("9", "200", "2", "", "")))
        assertEquals("The amount is invalid.", refused(repo.fawryPay("0")))
        // Zero was refused as an amount. 300 yields a nine-character reference number, and that
        // alone leaves the balance at 300.
        val fawry = ok(repo.fawryPay("300"))
        assertEquals("300", fawry.paymentAmount)
        assertEquals(9, fawry.fawryRefNumber!!.length)
        assertEquals(300.0, balance(), 0.0)

        server.gatewayPaid = true
        // With the gateway paying, charging 200 to card 1 returns a single receipt whose row is
        // marked paid: 300 + 200 = 500.
        val receipt = ok(repo.chargeWallet("1", "200", "2", "", "")).single().id
        assertEquals("paid", server.find("wallet_payments", "id", receipt).get("status").asString)
        assertEquals(500.0, balance(), 0.0)
    }

    @Test
    fun pointsRedemptionCreditsTheWalletOnceWithTheProvidersCode() = runBlocking {
        val started = ok(repo.pointsRedemption(1, "01001234567", "100"))
        // The confirmation code is read from the points_redemptions row that the request created.
        val code = server.find("points_redemptions", "id", started.requestId).get("code").asString
        // Picks whichever of two codes differs from the real one, so this first confirmation is
        // always wrong.
        val wrong = if (code == "0000") "1111" else "0000"
        assertEquals("The code is incorrect.",
            refused(repo.pointsRedemptionConfirmation(1, "01001234567", wrong, started.token!!, started.requestId!!)))
        ok(repo.pointsRedemptionConfirmation(1, "01001234567", code, started.token!!, started.requestId!!))
        // The right code credits 100: 300 + 100 = 400. Reusing it below is refused, so the wallet
        // is credited only once.
        assertEquals(400.0, balance(), 0.0)
        assertEquals("This code has already been used.",
            refused(repo.pointsRedemptionConfirmation(1, "01001234567", code, started.token!!, started.requestId!!)))
    }
}
