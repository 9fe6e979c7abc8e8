/*
 * Runs under Robolectric with a plain Application to check core helpers through their public
 * behaviour. One test round-trips typed values, Gson-serialised objects and lists through
 * PreferencesUtils backed by real SharedPreferences, then checks that clear restores the defaults.
 * Another pins the phone, email and number checks and the text helpers to sample inputs. A third
 * maps each kind of call outcome from handleApi to its ApiResult.
 */
package com.galdalor.core

import android.app.Application
import android.content.Context
import com.galdalor.core.data.local.PreferencesUtils
import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import com.galdalor.core.data.model.handleApi
import com.galdalor.core.extentions.formatToServerDateTimeDefaults
import com.galdalor.core.extentions.isValidEmail
import com.galdalor.core.extentions.isValidNumber
import com.galdalor.core.extentions.isValidPhoneNumber
import com.galdalor.core.extentions.toEnglishNumbers
import com.galdalor.core.extentions.toFormattedDate
import com.google.gson.Gson
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

/** The session store, the input checks and the result plumbing every call goes through. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreRulesTest {
    /**
     * A small data class, so equality compares fields and stored and read-back objects and lists
     * can be asserted equal.
     */
    data class Card(val id: Int, val name: String)

    @Test
    fun preferencesKeepTypedValuesObjectsAndLists() {
        val shared = RuntimeEnvironment.getApplication().getSharedPreferences("prefs_test", Context.MODE_PRIVATE)
        val prefs = PreferencesUtils(shared, Gson())
        /**
         * A fresh store reports en as the language, the same default that clear restores below.
         */
        assertEquals("en", prefs.language)
        prefs.language = "ar"
        prefs.profileId = 7
        prefs.addressId = 12L
        prefs.putBoolean("isloggedin", true)
        prefs.authToken = "t1"
        assertEquals("ar", prefs.language)
        assertEquals(7, prefs.profileId)
        assertEquals(12L, prefs.addressId)
        assertTrue(prefs.getBoolean("isloggedin", false))
        // A new instance reads what the first stored.
        assertEquals("t1", PreferencesUtils(shared, Gson()).authToken)

        prefs.putObject("card", Card(1, "Visa"))
        assertEquals(Card(1, "Visa"), prefs.getObject("card", Card::class.java))
        /**
         * Storing null for a key makes a later read return null rather than the old object.
         */
        prefs.putObject("card", null)
        assertNull(prefs.getObject("card", Card::class.java))
        assertEquals(emptyList<Card>(), prefs.getList("cards", Card::class.java))
        prefs.putList("cards", listOf(Card(1, "Visa"), Card(2, "Meeza")))
        assertEquals(listOf(Card(1, "Visa"), Card(2, "Meeza")), prefs.getList("cards", Card::class.java))

        /**
         * clear drops every key, including those written through putBoolean and putList, not only
         * the typed properties.
         */
        prefs.clear()
        assertNull(prefs.authToken)
        assertEquals("en", prefs.language)
        assertEquals(0, prefs.profileId)
        assertFalse(prefs.getBoolean("isloggedin", false))
        assertEquals(emptyList<Card>(), prefs.getList("cards", Card::class.java))
    }

    @Test
    fun inputChecksAndTextHelpers() {
        // Both the 11-digit form starting 010 and the 10-digit form without the leading 0 pass;
        // one digit short or an 020 prefix fails.
        assertTrue("01012345678".isValidPhoneNumber)
        assertTrue("1012345678".isValidPhoneNumber)
        assertFalse("0101234567".isValidPhoneNumber)
        assertFalse("02012345678".isValidPhoneNumber)
        assertTrue("mona@example.com".isValidEmail)
        assertFalse("mona@".isValidEmail)
        assertTrue("12.5".isValidNumber)
        assertFalse("-3".isValidNumber)
        assertEquals("0123", "00123".toEnglishNumbers())
        // The default date format moves the day first and the year last, keeping the dashes.
        assertEquals("05-03-2024", "2024-03-05".toFormattedDate())
        // Explicit input and output patterns let the helper render just the month name from a full
        // timestamp.
        assertEquals("March", "2024-03-05T10:00:00".formatToServerDateTimeDefaults("yyyy-MM-dd'T'HH:mm:ss", "MMMM"))
        // Text that does not parse is kept as it is.
        assertEquals("soon", "soon".formatToServerDateTimeDefaults())
    }

    @Test
    fun handleApiTurnsEachOutcomeIntoAResult() = runBlocking {
        assertEquals(ApiResult.Success("data"), handleApi { "data" })
        val ok = Response.success("fine")
        assertEquals(ApiResult.Success(ok), handleApi { ok })
        val failed = Response.error<String>(500, "{}".toResponseBody())
        // Returning an error Response, and not only throwing, ends in ServerError.
        assertEquals(ApiResult.Error(Errors.ServerError), handleApi { failed })
        val refused = Response.error<String>(422, """{"success":false,"message":"Wrong code"}""".toResponseBody())
        // For an HttpException whose body has a message field, that message becomes MessageError;
        // an empty JSON body falls back to ServerError.
        assertEquals(ApiResult.Error(Errors.MessageError("Wrong code")), handleApi<String> { throw HttpException(refused) })
        assertEquals(ApiResult.Error(Errors.ServerError), handleApi<String> { throw HttpException(failed) })
        // IOException maps to NetworkError and cancellation to IgnoredError, while any other
        // exception becomes ServerError.
        assertEquals(ApiResult.Error(Errors.NetworkError), handleApi<String> { throw IOException("offline") })
        assertEquals(ApiResult.Error(Errors.IgnoredError), handleApi<String> { throw CancellationException() })
        assertEquals(ApiResult.Error(Errors.ServerError), handleApi<String> { throw IllegalStateException() })
    }
}
