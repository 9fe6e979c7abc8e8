/*
 * Runs phone sign-in through AuthRepoImp and the app's clients against a BackendServer: request a
 * code, read the issued code from the server, then log in or register with it. Registration goes
 * on with completeDataRequest, which carries the remember token and a chosen area and compound. An
 * existing user's token, once stored in prefs, authenticates createUserSession. The last test
 * checks how wrong, superseded and reused codes are refused.
 */
package com.galdalor.remote

import android.app.Application
import android.content.Context
import backend.BackendServer
import com.galdalor.core.common.RetrofitFactory
import com.galdalor.core.data.local.PreferencesUtils
import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import com.galdalor.core.data.model.auth.UserResponse
import com.galdalor.remote.data.model.requests.CompleteDataRequest
import com.galdalor.remote.data.remote.RemoteDataSourceImpl
import com.galdalor.remote.data.repo.authrepo.AuthRepoImp
import com.galdalor.remote.di.NetworkModule
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Phone sign-in and registration through AuthRepoImp and the app's Retrofit clients, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInBackendTest {
    /**
     * Kotlin runs property initializers in declaration order, so backend.url is set here before
     * the RetrofitFactory below is created.
     */
    private val server = BackendServer().start(0).also { System.setProperty("backend.url", it.url()) }
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = PreferencesUtils(context.getSharedPreferences("sample.store_preferences", Context.MODE_PRIVATE), Gson())
    private val f = RetrofitFactory(prefs, context)
    private val repo = AuthRepoImp(
        RemoteDataSourceImpl(
            NetworkModule.provideApiService(f), NetworkModule.provideReminderApiService(f),
            NetworkModule.provideChangeAddressApiService(f), NetworkModule.provideAuthApiService(f),
            NetworkModule.provideProductApiService(f)
        )
    )

    @After
    fun stop() {
        server.stop()
        System.clearProperty("backend.url")
    }

    /**
     * Unwraps a Success. A refusal fails the test through the cast.
     */
    private fun <T> ok(r: ApiResult<T>): T = (r as ApiResult.Success<T>).data

    @Test
    fun newClientVerifiesTheIssuedCodeAndCompletesRegistration() = runBlocking {
        assertEquals(true, ok(repo.requestOtp("+20", "01112223334"))!!.isNewClient)
        val code = server.otp(BackendServer.phone("+20", "01112223334"))
        // Registering a new client returns a remember token, which the completion request takes as
        // its first argument.
        val remember = ok(repo.registerOtp("+20", "01112223334", code, "", "Google Pixel", "15", appVersion = "16.7"))!!.rememberToken!!
        // The area is picked by name and its first compound is used, so the expected names below
        // come from the server's data.
        val area = ok(repo.getAreas())!!.first { it.name == "Sheikh Zayed" }
        val compound = area.compounds!!.first()
        val done = repo.completeDataRequest(
            CompleteDataRequest(remember, "Sara", "Nabil", "sara@example.com", "+20", "01112223334", "", "15",
                "android", "Google Pixel", "16.7", area.id!!, compound.id, compound.englishName, "MONA2")
        ) as ApiResult.Success<UserResponse?>
        assertEquals("Your account has been created.", done.message)
        val user = done.data!!
        assertEquals("Sara", user.firstName)
        assertEquals("Beverly Hills", user.registeredCompound!!.englishName)
        assertEquals("Sheikh Zayed", user.registeredArea!!.name)
        // A freshly registered client has no address yet, so addressId is 0.
        assertEquals(0L, user.addressId)
        assertTrue(user.token!!.isNotEmpty())
        // The remember token served once: the number is now a client.
        assertEquals(false, ok(repo.requestOtp("+20", "1112223334"))!!.isNewClient)
    }

    @Test
    fun existingClientSignsInAndTheTokenOpensASession() = runBlocking {
        // With no stored token, the session call is refused with the server's Unauthenticated
        // message.
        assertEquals(ApiResult.Error(Errors.MessageError("Unauthenticated.")), repo.createUserSession("", "x", "15", appVersion = "16.7"))
        assertEquals(false, ok(repo.requestOtp("+20", "01001234567"))!!.isNewClient)
        // Codes are keyed by +20 followed by the number without its leading 0: 01001234567 becomes
        // +201001234567.
        val user = ok(repo.loginOtp("+20", "01001234567", server.otp("+201001234567"), "", "Google Pixel", "15", appVersion = "16.7"))!!
        assertEquals("Mona", user.firstName)
        assertEquals(2L, user.addressId)
        // Storing the token in prefs is what authenticates the session call that follows.
        prefs.authToken = user.token
        val session = ok(repo.createUserSession("", "Google Pixel", "15", appVersion = "16.7"))!!
        assertEquals(user.id, session.id)
        assertEquals(user.token, session.token)
        // The session keeps the same user and token but records a new log id.
        assertNotEquals(user.userLogId, session.userLogId)
    }

    @Test
    fun wrongOldAndUsedCodesAreRefused() = runBlocking {
        repo.requestOtp("+20", "01001234567")
        val old = server.otp("+201001234567")
        repo.requestOtp("+20", "01001234567")
        val code = server.otp("+201001234567")
        // There are three candidates and at most two codes to avoid, so first always finds one
        // that is neither.
        val wrong = listOf("000000", "000001", "000002").first { it != old && it != code }
        suspend fun login(otp: String) = repo.loginOtp("+20", "01001234567", otp, "", "x", "15", appVersion = "16.7")
        assertEquals(ApiResult.Error(Errors.MessageError("The verification code is incorrect.")), login(wrong))
        // Both requests may issue the same code. In that case there is no older code to test.
        if (old != code) assertEquals(ApiResult.Error(Errors.MessageError("This code has expired. Please request a new code.")), login(old))
        ok(login(code))
        // A code works only once, and the successful login above used it up.
        assertEquals(ApiResult.Error(Errors.MessageError("This code has already been used. Please request a new code.")), login(code))
    }
}
