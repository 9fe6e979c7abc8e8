/*
 * Covers two layers. The first is AuthRepoImp over RemoteDataSourceImpl and the app's Retrofit
 * clients, talking to a BackendServer. The second is the mapper functions that turn Gson-parsed
 * remote models into response models. The repository test checks three ApiResult outcomes: data on
 * success, the server's message when the envelope reports failure, and NetworkError once the
 * server is gone. The mapper test parses snake_case JSON and checks each renamed field after
 * mapping.
 */
package com.galdalor.remote

import android.app.Application
import android.content.Context
import backend.BackendServer
import com.galdalor.core.common.RetrofitFactory
import com.galdalor.core.common.payment.InquiryDataDeserializer
import com.galdalor.core.common.payment.InquiryOutputResponse
import com.galdalor.core.data.local.PreferencesUtils
import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import com.galdalor.core.data.model.auth.ConfigResponse
import com.galdalor.remote.data.mapper.mapToAreaResponse
import com.galdalor.remote.data.mapper.mapToUserResponse
import com.galdalor.remote.data.mapper.toTomorrowOrders
import com.galdalor.remote.data.model.responses.TomorrowOrderData
import com.galdalor.remote.data.model.responses.auth.UserRemote
import com.galdalor.remote.data.model.responses.changeaddress.AreaRemote
import com.galdalor.remote.data.remote.RemoteDataSourceImpl
import com.galdalor.remote.data.repo.authrepo.AuthRepoImp
import com.galdalor.remote.di.NetworkModule
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The repositories over the backend stand-in, and the mappers whose names differ on each side. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteDataTest {
    /**
     * Started as the instance is built. JUnit builds one instance per test method, so each test
     * gets its own server.
     */
    private val server = BackendServer().start(0)

    @After
    fun stop() {
        server.stop()
        System.clearProperty("backend.url")
    }

    /**
     * Builds a fresh factory and the five API services on each call. The envelope test sets
     * backend.url before calling it.
     */
    private fun authRepo(): AuthRepoImp {
        val context = RuntimeEnvironment.getApplication()
        val prefs = PreferencesUtils(context.getSharedPreferences("remote_test", Context.MODE_PRIVATE), Gson())
        val f = RetrofitFactory(prefs, context)
        return AuthRepoImp(
            RemoteDataSourceImpl(
                NetworkModule.provideApiService(f), NetworkModule.provideReminderApiService(f),
                NetworkModule.provideChangeAddressApiService(f), NetworkModule.provideAuthApiService(f),
                NetworkModule.provideProductApiService(f)
            )
        )
    }

    @Test
    fun envelopeSuccessRefusalAndNetworkFailure() = runBlocking {
        System.setProperty("backend.url", server.url())
        val repo = authRepo()
        val config = (repo.config("android") as ApiResult.Success<ConfigResponse?>).data!!
        assertEquals("+20", config.mobileCountryCodes!!.first().dialCode)
        assertEquals("16.0", config.appVersion!!.minimumVersion)
        // success false in the envelope: the server's message reaches the caller.
        assertEquals(
            ApiResult.Error(Errors.MessageError("This country is not supported.")),
            repo.requestOtp("+999", "1012345678")
        )
        server.stop()
        // The same repository, with its server stopped, now reports NetworkError rather than a
        // message.
        assertEquals(ApiResult.Error(Errors.NetworkError), repo.config("android"))
    }

    @Test
    fun mappersRenameFields() {
        // The deserializer is registered only for InquiryOutputResponse. The user, area and order
        // models use Gson's default mapping.
        val gson = GsonBuilder().registerTypeAdapter(InquiryOutputResponse::class.java, InquiryDataDeserializer()).create()
        val user = gson.fromJson(
            """{"id":5,"is_appointment_reserved":true,"is_area_covered":1,"has_inactive_address":false,
               "profile":{"id":9,"is_parent":1,"photo":"p.png"},"registered_area":{"arabic_name":"الرحاب"}}""",
            UserRemote::class.java
        ).mapToUserResponse()
        assertEquals(true, user.isAppointmentReserved)
        // is_area_covered stays an integer after mapping while is_appointment_reserved is a
        // boolean, so each is compared with its own type.
        assertEquals(1, user.isAreaCovered)
        assertEquals(false, user.hasInactiveAddress)
        assertEquals(1, user.profile!!.isParent)
        assertEquals("p.png", user.profile!!.photo)
        assertEquals("الرحاب", user.registeredArea!!.arabicName)

        val area = gson.fromJson(
            """{"id":1,"arabic_name":"القاهرة الجديدة","compounds":[{"id":11,"english_name":"Al Rehab"}]}""",
            AreaRemote::class.java
        ).mapToAreaResponse()
        assertEquals("القاهرة الجديدة", area.arabicName)
        assertEquals("Al Rehab", area.compounds!!.single().englishName)

        val orders = gson.fromJson(
            """{"tomorrow_orders":[{"order_id":3,"is_repeated":true,"product_id":8,"unit_price":12.5}]}""",
            TomorrowOrderData::class.java
        ).toTomorrowOrders()
        // balance is absent from the JSON and maps to 0.0. is_repeated becomes repeated, and
        // product_id becomes a Long.
        assertEquals(0.0, orders.balance, 0.0)
        assertEquals(true, orders.orders.single().repeated)
        assertEquals(8L, orders.orders.single().product_id)

        val inquiry = gson.fromJson("""{"inquiryId":4,"amount":"120.5","fees":2,"customer":"Mona","due":null}""", InquiryOutputResponse::class.java)
        // The amount arrives as the string 120.5 and comes out as a number.
        assertEquals(120.5, inquiry.amount!!, 0.0)
        // Keys outside the known ones, here customer and due, land in dynamicFields, with the JSON
        // null kept as a null value. inquiryId, amount and fees do not appear there.
        assertEquals(mapOf("customer" to "Mona", "due" to null), inquiry.dynamicFields)
        assertTrue(inquiry.inquiryId == 4L)
    }
}
