/*
 * Drives the profile network calls against a BackendServer that each test starts.
 * ProfileRepository goes over Volley and answers through LiveData of Resource;
 * VerifyUserDialogViewModel goes over a Retrofit stack built from NetworkModule. Before each test,
 * the server URL goes into the backend.url system property and a token for user 2 is stored
 * through PreferencesUtils, which the RetrofitFactory also receives. After each test, the server
 * stops and the property is cleared. Answers arrive asynchronously, so both result helpers poll
 * the main looper until a non-loading result appears or ten seconds pass.
 */
package hussein.apps.talabaty.dialog.profiles

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import backend.BackendServer
import com.galdalor.core.common.RetrofitFactory
import com.galdalor.core.common.view.Status
import com.galdalor.core.data.local.PreferencesUtils
import com.galdalor.remote.data.remote.RemoteDataSourceImpl
import com.galdalor.remote.data.repo.authrepo.AuthRepoImp
import com.galdalor.remote.di.NetworkModule
import com.google.gson.Gson
import hussein.apps.talabaty.Utils.Utils
import hussein.apps.talabaty.Utils.volley.Resource
import hussein.apps.talabaty.Utils.volley.VolleySingleton
import hussein.apps.talabaty.dialog.verify.VerifyUserDialogViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.galdalor.core.common.view.Resource as ApiResource

/** The profile calls (Volley repository, and the code-checked Retrofit ones) against the stand-in, signed in as Mona. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfilesDataTest {
    /**
     * Started at construction; JUnit makes a new instance for each test, so each test gets its own
     * server and data.
     */
    private val server = BackendServer().start(0)
    private lateinit var prefs: PreferencesUtils

    @Before
    fun signIn() {
        // Points the app's clients at this test's server before any request is made.
        System.setProperty("backend.url", server.url())
        // The queue keeps the context of the first test's application.
        VolleySingleton::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val context = RuntimeEnvironment.getApplication()
        prefs = PreferencesUtils(context.getSharedPreferences("sample.store_preferences", Context.MODE_PRIVATE), Gson())
        // The token belongs to the users row with id 2, and every call below is made as that user.
        prefs.authToken = server.newToken(server.find("users", "id", 2))
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("backend.url")
    }

    /**
     * Each round runs pending main-looper work so posted LiveData values and callbacks land, then
     * returns done's first non-null result. Otherwise it sleeps 20 ms and tries again. After 10
     * seconds it fails the test with an AssertionError.
     */
    private fun <T> await(done: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            done()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no answer")
    }

    /**
     * A null or LOADING value keeps waiting, so the result is the first SUCCESS or ERROR value.
     */
    private fun <T> LiveData<Resource<T>>.outcome() = await { value?.takeIf { it.status != Resource.Status.LOADING } }

    /** The answer to the call, on an event cleared before it. */
    private fun <T> MutableLiveData<ApiResource<T>>.after(call: () -> Unit): ApiResource<T> {
        // Clearing the value first stops a result left from an earlier call on the same LiveData
        // from being taken as this call's answer.
        value = null
        call()
        return await { value?.takeIf { it.status != Status.LOADING } }
    }

    @Test
    fun profilesAreListedUpdatedAndDeletedOverVolley() {
        // The repository is given a Robolectric activity that has been fully set up through its
        // lifecycle.
        val repo = ProfileRepository(Robolectric.buildActivity(Activity::class.java).setup().get())
        val profiles = repo.getProfiles().outcome().data!!
        assertEquals(listOf("Mona", "Omar"), profiles.map { it.firstName })
        // The second profile starts without a verified mobile.
        assertNull(profiles[1].mobileVerifiedAt)

        // An 8×8 bitmap encoded by Utils.getStringImage serves as the image parameter; only the
        // presence of a returned photo is checked.
        val photo = Utils.getStringImage(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
        // Profile 3 is sent with the mobile it already has, so this first save needs no code.
        val params = mutableMapOf("profile_id" to "3", "first_name" to "Omar", "last_name" to "Nabil",
            "mobile" to "01001234568", "birth_date" to "2-3-2013", "image" to photo)
        val updated = repo.updateProfileDetails(params).outcome().data!!
        assertEquals(true, updated.status)
        assertEquals("Nabil", updated.profile.lastName)
        assertEquals("2-3-2013", updated.profile.birthDate)
        assertNotNull(updated.profile.photo)
        // A new number is not taken without its code.
        params["mobile"] = "01009998887"
        assertFalse(repo.updateProfileDetails(params).outcome().data!!.status)

        // The delete is expected to succeed and to remove the profile from the next listing.
        assertEquals(Resource.Status.SUCCESS, repo.deleteProfile(3).outcome().status)
        assertEquals(listOf("Mona"), repo.getProfiles().outcome().data!!.map { it.firstName })
    }

    @Test
    fun profileCodesAreCheckedAndNumbersKeptUnique() {
        // The view model is wired by hand from the NetworkModule providers, all sharing one
        // RetrofitFactory built on the signed-in preferences.
        val f = RetrofitFactory(prefs, RuntimeEnvironment.getApplication())
        val vm = VerifyUserDialogViewModel(prefs, AuthRepoImp(RemoteDataSourceImpl(
            NetworkModule.provideApiService(f), NetworkModule.provideReminderApiService(f),
            NetworkModule.provideChangeAddressApiService(f), NetworkModule.provideAuthApiService(f),
            NetworkModule.provideProductApiService(f))))
        // A mobile already held by profile 3 is refused with the server's message.
        assertEquals("A profile with this mobile number already exists.",
            vm.sendOtpObserver.after { vm.sendOtpForNewProfile("01001234568", null) }.message)
        assertEquals(Status.SUCCESS, vm.sendOtpObserver.after { vm.sendOtpForNewProfile("01005556666", null) }.status)
        // The server keys issued codes by the number in its +20 form.
        val code = server.otp(BackendServer.phone("+20", "01005556666"))
        // Picks a code sure to differ from the issued one. Example: an issued 000000 gives 000001,
        // and any other code gives 000000.
        val wrong = if (code == "000000") "000001" else "000000"
        assertEquals("The verification code is incorrect.",
            vm.profileResponseObserver.after { vm.addProfile("Laila", "Adel", "01005556666", wrong) }.message)
        // With the right code, the profile is created already verified and stored on the server
        // under that mobile.
        assertNotNull(vm.profileResponseObserver.after { vm.addProfile("Laila", "Adel", "01005556666", code) }.data!!.mobileVerifiedAt)
        assertEquals("Laila", server.find("profiles", "mobile", "01005556666").get("firstname").asString)
    }
}
