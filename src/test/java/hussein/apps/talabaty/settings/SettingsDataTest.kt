/*
 * Calls the reminder, address-change and FAQ repositories against an in-process BackendServer as
 * user 2, and checks both the results and the server's stored data. The fields are built in
 * declaration order. The server starts and sets backend.url. Preferences come from a test-only
 * file, and the token is stored while RemoteDataSourceImpl is built from one RetrofitFactory. ok
 * and refused unwrap ApiResult and throw a ClassCastException when the result is the other kind.
 * Tests use runBlocking to call the suspending repository methods.
 */
package hussein.apps.talabaty.settings

import android.app.Application
import android.content.Context
import backend.BackendServer
import com.galdalor.core.common.RetrofitFactory
import com.galdalor.core.data.local.PreferencesUtils
import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import com.galdalor.remote.data.remote.RemoteDataSourceImpl
import com.galdalor.remote.data.repo.RemoteRepositoryImpl
import com.galdalor.remote.data.repo.changeaddress.ChangeAddressReposImp
import com.galdalor.remote.data.repo.reminder.ReminderReposImp
import com.galdalor.remote.di.NetworkModule
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Reminders, the address change and the FAQs through the app's repositories over the stand-in (as Mona). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsDataTest {
    /**
     * The property is set in the same initializer, so it is in place before source below is built.
     */
    private val server = BackendServer().start(0).also { System.setProperty("backend.url", it.url()) }
    private val prefs = PreferencesUtils(
        RuntimeEnvironment.getApplication().getSharedPreferences("settings_test", Context.MODE_PRIVATE), Gson()
    )
    private val source = RetrofitFactory(prefs, RuntimeEnvironment.getApplication()).let {
        // The token is stored after the factory is created but before any request is made.
        prefs.authToken = server.newToken(server.find("users", "id", 2))
        RemoteDataSourceImpl(
            NetworkModule.provideApiService(it), NetworkModule.provideReminderApiService(it),
            NetworkModule.provideChangeAddressApiService(it), NetworkModule.provideAuthApiService(it),
            NetworkModule.provideProductApiService(it)
        )
    }
    private val reminders = ReminderReposImp(source)

    @After
    fun stop() {
        server.stop()
        System.clearProperty("backend.url")
    }

    private fun <T> ok(result: ApiResult<T>): T = (result as ApiResult.Success).data

    /**
     * Also requires the error to be a MessageError, so any other error kind fails the cast.
     */
    private fun refused(result: ApiResult<*>) = ((result as ApiResult.Error).error as Errors.MessageError).message

    @Test
    fun remindersByProfileCreatedForTheActiveProfileAndDeleted() = runBlocking {
        // Profile 3 is made active before creating, and the new reminder is then found under the
        // entry with id 3.
        prefs.profileId = 3
        val created = ok(reminders.createReminder("07:00", "specific_days", listOf(7, 2)))!!
        // Days sent as 7, 2 come back sorted as 2, 7.
        assertEquals(listOf(2, 7), created.specificDays)
        val omar = ok(reminders.getReminders())!!.single { it.id == 3 }
        // The new 07:00 reminder follows the profile's existing 18:30 one.
        assertEquals(listOf("18:30", "07:00"), omar.reminders!!.map { it.time })
        ok(reminders.deleteReminder(created.id.toString()))
        assertEquals(listOf(2, 3), ok(reminders.getReminders())!!.map { it.id })
        // Deleting the same id a second time is refused with the not-exists message.
        assertEquals("This reminder does not exist.", refused(reminders.deleteReminder(created.id.toString())))
    }

    @Test
    fun reminderRules() = runBlocking {
        val time = "Please choose a time from 07:00 to 22:00."
        // 06:30 and 22:30 fall outside the window. 12:15 gets the same refusal though it lies
        // inside, and 22:00, at the upper edge, is accepted.
        assertEquals(time, refused(reminders.createReminder("06:30", "every_day", listOf())))
        assertEquals(time, refused(reminders.createReminder("22:30", "every_day", listOf())))
        assertEquals(time, refused(reminders.createReminder("12:15", "every_day", listOf())))
        // specific_days needs a non-empty day list, and day 8 is refused as unknown.
        assertEquals("Please select the days of the reminder.", refused(reminders.createReminder("12:30", "specific_days", listOf())))
        assertEquals("Unknown day.", refused(reminders.createReminder("12:30", "specific_days", listOf(8))))
        assertEquals("22:00", ok(reminders.createReminder("22:00", "every_day", listOf()))!!.time)
    }

    @Test
    fun addressChangeTakesACompoundOfTheAreaOrATypedOne() = runBlocking {
        val repo = ChangeAddressReposImp(source)
        // Compound 11 does not belong to area 2 and is refused. A null compound with a typed name
        // stores area 2 and compound_name and leaves no compound_id on the user.
        assertEquals("This compound is not in the selected area.", refused(repo.changeAddress("2", "11", "Al Rehab")))
        ok(repo.changeAddress("2", null, "Palm Hills"))
        val mona = server.find("users", "id", 2)
        assertEquals(2L, BackendServer.num(mona, "area_id"))
        assertTrue(!mona.has("compound_id"))
        assertEquals("Palm Hills", BackendServer.str(mona, "compound_name"))
    }

    @Test
    fun faqsInTheCallersLanguage() = runBlocking {
        // Only the language preference changes here, and the FAQs come back with Arabic questions
        // and answers that are HTML starting with a paragraph tag.
        prefs.language = "ar"
        val faqs = ok(RemoteRepositoryImpl(source).getFaqs())!!.faqs!!
        assertEquals("كيف أغير عنوان التوصيل؟", faqs[0].question)
        assertTrue(faqs[0].answer!!.startsWith("<p>"))
    }
}
