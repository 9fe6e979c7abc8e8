/*
 * Runs the survey and missing-product view models against an in-process BackendServer. signIn sets
 * the backend.url system property to the server's address. It then stores a token for user 2 in a
 * test-only preferences file and builds the repository from the five NetworkModule services over
 * one RetrofitFactory. stop shuts the server and clears the property. Each test starts a
 * view-model call and waits with outcome until its LiveData leaves LOADING, then checks both the
 * Resource and the rows the server recorded for user 2.
 */
package hussein.apps.talabaty.products

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import backend.BackendServer
import com.galdalor.core.common.RetrofitFactory
import com.galdalor.core.common.view.Resource
import com.galdalor.core.common.view.Status
import com.galdalor.core.data.local.PreferencesUtils
import com.galdalor.remote.data.model.requests.SurveyAnswersRequest
import com.galdalor.remote.data.remote.RemoteDataSourceImpl
import com.galdalor.remote.data.repo.RemoteRepositoryImpl
import com.galdalor.remote.di.NetworkModule
import com.google.gson.Gson
import hussein.apps.talabaty.dialog.missingproduct.MissingProductViewModel
import hussein.apps.talabaty.survey.SurveyViewModel
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The survey and the missing-product suggestion, from their view models over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductRemoteTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own server,
     * which stop shuts down.
     */
    private val server = BackendServer().start(0)
    private lateinit var repo: RemoteRepositoryImpl

    @Before
    fun signIn() {
        // Set before the factory and services below are built. stop clears it again so later test
        // classes do not see a stopped server's address.
        System.setProperty("backend.url", server.url())
        val context = RuntimeEnvironment.getApplication()
        val prefs = PreferencesUtils(context.getSharedPreferences("products_test", Context.MODE_PRIVATE), Gson())
        // The token is made for the user row with id 2, so the requests below are made as that
        // user, and the assertions filter the server's tables by user_id 2.
        prefs.authToken = server.newToken(server.find("users", "id", 2))
        val f = RetrofitFactory(prefs, context)
        repo = RemoteRepositoryImpl(
            RemoteDataSourceImpl(
                NetworkModule.provideApiService(f), NetworkModule.provideReminderApiService(f),
                NetworkModule.provideChangeAddressApiService(f), NetworkModule.provideAuthApiService(f),
                NetworkModule.provideProductApiService(f)
            )
        )
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("backend.url")
    }

    /** The first value after LOADING. */
    private fun <T> LiveData<Resource<T>>.outcome(): Resource<T> {
        // Robolectric's clock stands still, so the wait is counted in rounds (about 10 s).
        repeat(500) {
            // Idling the main looper delivers posted LiveData updates. A null or LOADING value
            // then leads to a 20 ms sleep so the request can progress, and 500 rounds pass before
            // giving up.
            shadowOf(Looper.getMainLooper()).idle()
            // repeat is inline, so this return leaves outcome itself with the first finished
            // value, not just the current round.
            value?.takeIf { it.status != Status.LOADING }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no answer")
    }

    @Test
    fun surveyQuestionsAnswerAndSkip() {
        // Dispatchers.Unconfined is handed in as the view model's dispatcher, so no test
        // dispatcher has to be installed.
        val vm = SurveyViewModel(repo, Dispatchers.Unconfined)
        vm.getSurveyQuestions()
        val survey = vm.surveyQuestionQuestionsResponse.outcome().data!!
        assertEquals(3, survey.questions.size)
        assertEquals("multiple_choice", survey.questions[1].type)
        vm.sendSurveyAnswer(SurveyAnswersRequest(questionId = survey.questions[0].id, answer = "Good", surveyId = survey.id))
        assertEquals(Status.SUCCESS, vm.surveyAnswerResponse.outcome().status)
        // A skip request carries only the survey id, and its result arrives on the separate
        // skipSurveyAnswerResponse, whose data is true.
        vm.sendSurveyAnswer(SurveyAnswersRequest(skipped = true, surveyId = survey.id))
        assertEquals(true, vm.skipSurveyAnswerResponse.outcome().data)
        val answers = server.where("survey_answers", "user_id", 2)
        // The rows come back in sending order: the answer "Good", then the skip, whose answer is
        // null.
        assertEquals(listOf("Good", null), answers.map { BackendServer.str(it, "answer") })
        assertTrue(BackendServer.flag(answers[1], "skipped"))
    }

    @Test
    fun missingProductSuggestion() {
        val vm = MissingProductViewModel(repo, Dispatchers.Unconfined)
        vm.sendProductSuggestion("Oat milk".toRequestBody("multipart/form-data".toMediaType()), null)
        assertEquals(Status.SUCCESS, vm.sendProductSuggestion.outcome().status)
        assertEquals("Oat milk", BackendServer.str(server.where("product_suggestions", "user_id", 2)[0], "name"))
        // outcome returns the first value that is not LOADING. Without clearing, the earlier
        // SUCCESS would be read back at once instead of the second result.
        vm.sendProductSuggestion.value = null
        // A blank name comes back as an ERROR Resource whose message is checked below.
        vm.sendProductSuggestion(" ".toRequestBody("multipart/form-data".toMediaType()), null)
        val refused = vm.sendProductSuggestion.outcome()
        assertEquals(Status.ERROR, refused.status)
        assertEquals("Enter the product name.", refused.message)
    }
}
