/*
 * Base for screen tests: each test object starts its own BackendServer and points backend.url at
 * it, fresh() resets static click and Volley state before each test, and stop() shuts the server
 * afterwards. Subclasses call signIn() to create a session through the same repository chain the
 * app uses, then home() to start HomeActivity. They use the helpers to reach the Menu tab, read
 * and tap its rows and check dialogs, with await() polling for replies for up to 10 s.
 */
package hussein.apps.talabaty

import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.galdalor.core.common.RetrofitFactory
import com.galdalor.core.data.model.ApiResult
import com.galdalor.remote.data.remote.RemoteDataSourceImpl
import com.galdalor.remote.data.repo.authrepo.AuthRepoImp
import com.galdalor.remote.di.NetworkModule
import hussein.apps.talabaty.Fragments.Menu.MenuFragment
import hussein.apps.talabaty.Fragments.auth.AuthViewModel
import hussein.apps.talabaty.Utils.volley.VolleySingleton
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Base of the screen tests: the stand-in in-process, a user signed in by phone code, Home started as the app starts it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
abstract class HomeScreenTest {
    protected val server = BackendServer().start(0).also { System.setProperty("backend.url", it.url()) }
    /**
     * Being a getter, it fetches the preferences of the current test's application on each access
     * instead of keeping one object.
     */
    protected val prefs get() = GaldaLorApp.getInstance().preferencesUtils

    @Before
    fun fresh() {
        // ButterKnife re-enables clicks by a main-looper post, which a finished test may have left pending.
        butterknife.internal.DebouncingOnClickListener::class.java.getDeclaredField("enabled").apply { isAccessible = true }.setBoolean(null, true)
        // Clears VolleySingleton's static instance so a singleton left by an earlier test in the
        // same JVM is not carried over.
        VolleySingleton::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("backend.url")
    }

    /**
     * Checks after each idle, which runs only work due now, and fails with "no answer" after 10 s
     * of wall-clock time.
     */
    protected fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("no answer")
    }

    /** Signs in by phone code as the sign-in screens do, the tutorial already seen unless told. */
    protected fun signIn(mobile: String, tutorialSeen: Boolean = true) {
        val f = RetrofitFactory(prefs, GaldaLorApp.getInstance())
        val repo = AuthRepoImp(RemoteDataSourceImpl(NetworkModule.provideApiService(f), NetworkModule.provideReminderApiService(f),
            NetworkModule.provideChangeAddressApiService(f), NetworkModule.provideAuthApiService(f), NetworkModule.provideProductApiService(f)))
        // requestOtp makes the server issue a code, which is read back from the server and passed
        // to loginOtp; a result other than Success fails the cast, and null data fails the !!.
        val user = runBlocking {
            repo.requestOtp("+20", mobile)
            (repo.loginOtp("+20", mobile, server.otp(BackendServer.phone("+20", mobile)), "", "Pixel", "15", appVersion = "16.7")
                    as ApiResult.Success).data!!
        }
        // Stores the session through AuthViewModel.createUserSession, the same path the sign-in
        // screens use.
        AuthViewModel(prefs, repo).createUserSession(user, false)
        prefs.putBoolean("APP_TUTORIAL_SHOWN", tutorialSeen)
    }

    protected fun home() = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    protected fun HomeActivity.nav() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController

    protected fun HomeActivity.menu(): MenuFragment {
        // Selecting the bottom-navigation item switches the tab, and the idle lets that navigation
        // finish before top() is read.
        bottomNavigationView.selectedItemId = R.id.menuFragment
        shadowOf(Looper.getMainLooper()).idle()
        return top() as MenuFragment
    }

    protected fun MenuFragment.rows(): List<String> {
        val rv = requireView().v<RecyclerView>(R.id.rvMenuOptions)
        // A 400 by 4000 layout pass makes the list create its rows so their titles can be read.
        rv.measure(0, 0); rv.layout(0, 0, 400, 4000)
        return (0 until rv.childCount).map { rv.getChildAt(it).v<TextView>(R.id.tv_menu_option_title).text.toString() }
    }

    protected fun MenuFragment.tap(title: String) {
        val rv = requireView().v<RecyclerView>(R.id.rvMenuOptions)
        // Called for its layout pass, so the rows exist before they are searched; first() throws
        // if no title matches.
        rows()
        (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { it.v<TextView>(R.id.tv_menu_option_title).text == title }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    protected fun <T : android.view.View> android.view.View.v(id: Int): T = findViewById<T>(id)!!
    protected fun <T : android.view.View> android.app.Dialog.v(id: Int): T = findViewById<T>(id)!!

    /** A tap, then the main looper runs what it posted (ButterKnife's click guard among it). */
    protected fun android.view.View.tap() {
        performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    protected fun s(id: Int) = GaldaLorApp.getInstance().getString(id)

    /** Whether the app's alert dialog shows, with this title and message. */
    protected fun dialogSays(title: Int, message: String) = ShadowDialog.getLatestDialog()?.let {
        it.isShowing && it.findViewById<TextView>(R.id.ld_title)?.text == s(title) && it.findViewById<TextView>(R.id.ld_message)?.text == message
    } == true

    /**
     * Returns the first fragment of the navigation host's child manager; it throws if that manager
     * holds none.
     */
    protected fun HomeActivity.top() =
        supportFragmentManager.findFragmentById(R.id.nav_host_container)!!.childFragmentManager.fragments[0]
}
