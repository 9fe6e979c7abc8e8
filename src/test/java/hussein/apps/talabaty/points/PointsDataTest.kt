/*
 * Calls the points data source, built as the app wires it, against a fresh local BackendServer in
 * each test, as user 1 or user 2. setUp and tearDown start and stop the server and set and clear
 * backend.url. source stores a token for the given user in the app's preferences file and builds a
 * data source over a new RetrofitFactory, so one test can act as either user. ok and refused
 * unwrap the success or message-error branch and fail on the other.
 */
package hussein.apps.talabaty.points

import android.app.Application
import android.content.Context
import backend.BackendServer
import com.galdalor.core.common.RetrofitFactory
import com.galdalor.core.data.local.PreferencesUtils
import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import com.google.gson.Gson
import hussein.apps.talabaty.points.data.remote.PointsRemoteDataSourceImpl
import hussein.apps.talabaty.points.di.NetworkModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The loyalty calls through the app's data source against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PointsDataTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer().start(0)
        System.setProperty("backend.url", server.url())
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("backend.url")
    }

    /** The data source as the app wires it, signed in as the user. */
    private fun source(userId: Int): PointsRemoteDataSourceImpl {
        val context = RuntimeEnvironment.getApplication()
        val prefs = PreferencesUtils(context.getSharedPreferences("sample.store_preferences", Context.MODE_PRIVATE), Gson())
        // Each call writes the token into the same preferences file just before the factory is
        // built from it.
        prefs.authToken = server.newToken(server.find("users", "id", userId))
        return PointsRemoteDataSourceImpl(NetworkModule.provideApiService(RetrofitFactory(prefs, context)))
    }

    private fun <T> ok(result: ApiResult<T>): T = (result as ApiResult.Success).data

    private fun refused(result: ApiResult<*>) = ((result as ApiResult.Error).error as Errors.MessageError).message

    @Test
    fun pointsAreTheSumOfTheHistoryAndRedeemOpensWithEnoughForTheCheapestReward() = runBlocking {
        // User 2 holds 900 points, enough for the cheapest reward, so redeem is enabled (1) while
        // benefits stays disabled (0); user 1's redeem is 0.
        val mona = ok(source(2).getPoints()).data
        assertEquals("normal", mona.state.type)
        assertEquals(900, mona.points)
        assertEquals(1, mona.buttons.redeemPoints.isEnabled)
        assertEquals(0, mona.buttons.benefits.isEnabled)
        assertEquals(0, ok(source(1).getPoints()).data.buttons.redeemPoints.isEnabled)
        // History comes newest first, ids 4 down to 1, and user 1 has none.
        assertEquals(listOf(4, 3, 2, 1), ok(source(2).getPointsHistory()).data!!.pointsHistory.map { it.id })
        assertTrue(ok(source(1).getPointsHistory()).data!!.pointsHistory.isEmpty())
    }

    @Test
    fun challengesCarryTheUsersProgress() = runBlocking {
        // Challenges are read by position: the first is the orders challenge at 40%, the second is
        // achieved with no button, the third has no points.
        val all = ok(source(2).getChallenges()).data!!.challenges!!
        val orders = all[0]
        assertEquals(40, orders.achievedPercentage!!.toInt())
        assertFalse(orders.isAchieved!!)
        // Each progress row is an order reference followed by its date.
        assertEquals(listOf("#1021", "2024-03-02"), orders.progressDetails!!.rows!![0])
        assertEquals("shop", orders.buttonAction!!.navigator!!.type)
        assertTrue(all[1].isAchieved!!)
        assertNull(all[1].buttonAction)
        assertNull(all[2].points)
        // Details for id 1 must equal the first list entry, and id 99 is refused.
        assertEquals(orders, ok(source(2).getChallengeDetails(1)).data!!.challengeItem)
        assertEquals("This challenge is not available.", refused(source(2).getChallengeDetails(99)))
    }

    @Test
    fun redeemingNeedsEnoughPointsAndLowersThem() = runBlocking {
        val mona = source(2)
        // Reward 2 costs more than 900 and is refused; reward 1 takes 500, leaving 400 and a −500
        // entry at the head of the history.
        assertEquals("You don't have enough points for this reward.", refused(mona.redemptionPoints(2)))
        assertTrue(ok(mona.redemptionPoints(1)).success)
        val data = ok(mona.getRedemptions()).data!!
        assertEquals(400, data.points)
        assertEquals(listOf("Wallet", "Delivery"), data.redemptions.map { it.name })
        assertEquals(-500, ok(mona.getPointsHistory()).data!!.pointsHistory[0].points)
    }
}
