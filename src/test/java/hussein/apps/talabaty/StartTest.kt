/*
 * Launches SplashActivity under Robolectric against a BackendServer started for each test, and
 * checks where the start leads: the login, complete-data or home screen, or an error toast. Tests
 * set preferences or a launch intent first, then wait through until while the server answers on
 * other threads, and read the outcome from the NavController, started intents and the server's
 * tables. Two Robolectric shadows replace system behaviour: one keeps the crash handler from
 * ending the process, and the other runs work queued to a JobIntentService. Before each test, the
 * app's user and error logs are cleared.
 */
package hussein.apps.talabaty

import android.app.Service
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.view.View
import android.app.job.JobInfo
import android.app.job.JobWorkItem
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import com.galdalor.core.data.model.auth.RegisterResponse
import hussein.apps.talabaty.Model.ErrorLogger
import hussein.apps.talabaty.Model.Logger
import hussein.apps.talabaty.Utils.volley.VolleySingleton
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowJobScheduler
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The start from SplashActivity, with GaldaLorApp and its Hilt component as the manifest joins them, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * A new server for each test instance, with backend.url set before any activity is built.
     */
    private val server = BackendServer().start(0).also { System.setProperty("backend.url", it.url()) }
    private val app = RuntimeEnvironment.getApplication() as GaldaLorApp
    private val prefs = app.preferencesUtils

    @Before
    fun fresh() {
        // The app's singletons outlive the test's app: Volley's queue keeps the first app's context.
        VolleySingleton::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Logger and ErrorLogger are singletons, so entries added in one test would otherwise
        // reach the next.
        Logger.getInstance().clearUserLog()
        ErrorLogger.getInstance().clearErrorLog()
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("backend.url")
    }

    @Test
    fun nobodySignedInOpensThePhoneLoginWithTheServedCountryCodes() {
        // A value of the Favor store (default preferences) is copied over on the way.
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putString("campaignId", "9").commit()
        // With no token stored, the splash ends on the login screen.
        val nav = nav(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
        until { nav.currentDestination?.id == R.id.loginFragment }
        // The campaign id written to the default preferences is now in the app's own preferences.
        assertEquals("9", prefs.getString("campaignId", ""))
        assertTrue(!prefs.getString("devicetoken", "").isNullOrEmpty())
        // The login destination gets the country list as a JSON string argument, in the order the
        // server sent it.
        val codes = JSONArray(nav.currentBackStackEntry!!.arguments!!.getString("country"))
        assertEquals(listOf("EG", "SA", "AE"), (0 until codes.length()).map { codes.getJSONObject(it).getString("code") })
    }

    @Test
    fun aSignedInUserGetsASessionAndHomeOpensWithTheDeepLink() {
        signIn()
        // The query carries the deep link's type, id and checksum.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/open?type=product&type_id=5&checksum=c1"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
        var home: Intent? = null
        // Keeps the first started activity once Robolectric records one.
        until { shadowOf(splash).nextStartedActivity?.also { home = it } != null }
        assertEquals(HomeActivity::class.java.name, home!!.component!!.className)
        // Each query value travels as an extra of the same name, and dynamic_link marks the intent
        // as a deep link.
        assertEquals(listOf("deep_link", "product", "5", "c1"), listOf("dynamic_link", "type", "type_id", "checksum").map { home!!.getStringExtra(it) })
        // The session the stand-in opened is stored.
        val logs = server.table("user_logs")
        // Compared with the last row, because the start appends its session as the newest log.
        assertEquals(BackendServer.num(logs[logs.size() - 1].asJsonObject, "id"), prefs.userLogId)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aRefusedSessionOrAnUnreachableServerIsToldOnTheSplash() {
        // A token the server does not accept, with the signed-in flag set, makes the session
        // request fail.
        prefs.authToken = "2|expired"
        prefs.putBoolean("isloggedin", true)
        val refused = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The server's refusal text reaches the user as a toast.
        until { ShadowToast.getTextOfLatestToast() == "Unauthenticated." }
        // Stopping the server makes the next splash's requests fail with a network error.
        server.stop()
        prefs.putBoolean("isloggedin", false)
        val unreachable = nav(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
        until { ShadowToast.getTextOfLatestToast() == app.getString(R.string.title_network_error) }
        // Three more seconds of looper time show that neither failure navigates later on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(null, shadowOf(refused).nextStartedActivity)
        assertEquals(R.id.splashFragment, unreachable.currentDestination!!.id)
    }

    @Test
    fun aStoredRememberTokenOpensCompleteData() {
        // A stored remember token sends the start to the complete-data screen instead of the
        // login.
        prefs.putObject("remember_token", RegisterResponse("+20", "01112223334", "rt-1"))
        val nav = nav(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
        until { nav.currentDestination?.id == R.id.completeDataFragment }
        val args = nav.currentBackStackEntry!!.arguments!!
        // The stored values pass through as arguments, with an empty otp.
        assertEquals(listOf("+20", "01112223334", "", "rt-1"), listOf("countryCode", "mobileNum", "otp", "rememberToken").map { args.getString(it) })
    }

    @Test
    fun aCampaignLinkIsTrackedAsAFirstOpen() {
        // A campaignid in the launch link is tracked without anyone signed in.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/open?campaignid=7"))
        Robolectric.buildActivity(SplashActivity::class.java, link).setup()
        until { Logger.getInstance().stringUserLog.contains("campaign_first_open") }
        val tracked = server.table("campaign_tracking")[0].asJsonObject
        // The tracked row carries campaign id 7 with action type 1.
        assertEquals(listOf("7", "1"), listOf("campaign_id", "action_type_id").map { BackendServer.str(tracked, it) })
        // The campaign id is also kept on the app's session.
        assertEquals("7", app.session.campaignId)
    }

    @Test
    @Config(shadows = [RunEnqueuedWork::class])
    fun theUserLogIsSentOnGoingToTheBackgroundAndClearedOn123() {
        signIn()
        Logger.getInstance().addUserLog(JSONObject().put("current_tab", "home").put("action", "open_menu"))
        // Going to the background sends the log through the job scheduler, and RunEnqueuedWork
        // makes that work actually run.
        app.onMoveToBackground()
        until { Logger.getInstance().stringUserLog.isEmpty() }
        val sent = server.table("user_actions")
        // The single log entry becomes a single user_actions row.
        assertEquals(1, sent.size())
        assertEquals("open_menu", BackendServer.str(sent[0].asJsonObject, "action"))
    }

    @Test
    @Config(shadows = [RunEnqueuedWork::class])
    fun aNonEmptyUserLogIsSentOnComingToTheForeground() {
        signIn()
        // With an empty log, the move to the foreground sends nothing; the sleep gives a request
        // time to arrive if one were sent.
        app.onMoveToForeground()
        Thread.sleep(200)
        assertEquals(0, server.table("user_actions").size())
        Logger.getInstance().addUserLog(JSONObject().put("current_tab", "home").put("action", "open_cart"))
        // A second move, with one entry logged, sends the entry and then clears the log.
        app.onMoveToForeground()
        until { Logger.getInstance().stringUserLog.isEmpty() }
        assertEquals("open_cart", BackendServer.str(server.table("user_actions")[0].asJsonObject, "action"))
    }

    @Test
    @Config(shadows = [KeepProcess::class], instrumentedPackages = ["cat.ereza.customactivityoncrash"])
    fun anUncaughtExceptionOpensTheCrashScreenWhoseRestartOpensTheSplash() {
        // The JVM's handler outlives the test's app: drop it and create the manifest's providers as the system does.
        Thread.setDefaultUncaughtExceptionHandler(null)
        // Creates each provider listed in the manifest; attachInfo also calls its onCreate, as the
        // system does at process start.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers!!.forEach {
            (Class.forName(it.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(app, it)
        }
        try {
            Robolectric.buildActivity(SplashActivity::class.java).setup()
            // Calls the installed handler directly rather than throwing on the test thread.
            Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("boom"))
            // Drains all started activities; the last one is the crash screen, and last throws if
            // none was started.
            val crash = generateSequence { shadowOf(app).nextStartedActivity }.last()
            assertEquals(CustomErrorActivity::class.java.name, crash.component!!.className)
            val screen = Robolectric.buildActivity(CustomErrorActivity::class.java, crash).setup().get()
            // The crash screen's restart button starts SplashActivity again.
            screen.findViewById<View>(R.id.customactivityoncrash_error_activity_restart_button)!!.performClick()
            assertEquals(SplashActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        } finally {
            // Leaves no crash handler behind for later tests.
            Thread.setDefaultUncaughtExceptionHandler(null)
        }
    }

    private fun signIn() {
        // Signs in the server's user with that phone number through a token the server issues.
        prefs.authToken = server.newToken(server.userByPhone("+20", "01001234567"))
        prefs.putBoolean("isloggedin", true)
    }

    private fun nav(splash: SplashActivity): NavController =
        (splash.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** Runs the main looper (its clock too) while the stand-in answers on other threads, until check holds. */
    private fun until(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!check()) {
            // After 20 seconds the test fails with the message timed out.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** The crash handler ends the process after opening a screen; the test's JVM stays. */
    @Implements(className = "cat.ereza.customactivityoncrash.CustomActivityOnCrash", isInAndroidSdk = false)
    class KeepProcess {
        companion object {
            @JvmStatic @Implementation
            fun killCurrentProcess() {}
        }
    }

    /** Robolectric's job scheduler only records work; this one also runs the JobIntentService's work on a worker thread. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    class RunEnqueuedWork : ShadowJobScheduler.ShadowJobSchedulerImpl() {
        @Implementation
        override fun enqueue(job: JobInfo, work: JobWorkItem): Int {
            // The service class comes from the job's component name.
            val type = Class.forName(job.service.className).asSubclass(Service::class.java)
            // Robolectric builds the service and calls its create, so the service is set up before
            // its work runs.
            val service = Robolectric.buildService(type).create().get()
            // onHandleWork is protected, so reflection opens it.
            val handle = type.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }
            // A separate thread runs the work, so the test thread can keep turning the looper
            // inside until.
            Thread { handle.invoke(service, work.intent) }.start()
            // The base shadow still records the job, as Robolectric's scheduler does by default.
            return super.enqueue(job, work)
        }
    }
}
