/*
 * Loads survey questions and submits answers through the remote repository, turning each ApiResult
 * into a Resource posted on one of three observable events. Each public method starts a coroutine
 * in viewModelScope on the injected dispatcher. It posts a loading Resource first, then either a
 * mapped error status or the success data. Answers and skips share one request path. On success
 * the skip event is used when the request is marked skipped and the answer event otherwise, while
 * every handled error goes to the answer event.
 */
package hussein.apps.talabaty.survey

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.galdalor.core.base.BaseViewModel
import com.galdalor.core.common.SingleLiveEvent
import com.galdalor.core.common.view.Resource
import com.galdalor.core.common.view.Status
import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import com.galdalor.remote.data.model.requests.SurveyAnswersRequest
import com.galdalor.remote.data.model.responses.SurveyAnswersResponse
import com.galdalor.remote.data.model.responses.SurveyQuestions
import com.galdalor.remote.data.repo.RemoteRepositoryImpl
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class SurveyViewModel @Inject constructor(
    private val remoteRepository: RemoteRepositoryImpl,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {
    /**
     * Each event is created on first access. All three are written with postValue because the
     * writes happen inside coroutines running on the injected dispatcher.
     */
    private val _surveyQuestionQuestionsResponse by lazy { SingleLiveEvent<Resource<SurveyQuestions?>>() }
    val surveyQuestionQuestionsResponse: SingleLiveEvent<Resource<SurveyQuestions?>>
        get() = _surveyQuestionQuestionsResponse

    private val _surveyAnswerResponse by lazy { SingleLiveEvent<Resource<SurveyAnswersResponse?>>() }
    val surveyAnswerResponse: SingleLiveEvent<Resource<SurveyAnswersResponse?>>
        get() = _surveyAnswerResponse

    private val _skipSurveyAnswerResponse by lazy { SingleLiveEvent<Resource<Boolean>>() }
    val skipSurveyAnswerResponse: SingleLiveEvent<Resource<Boolean>>
        get() = _skipSurveyAnswerResponse
    fun getSurveyQuestions() {
        // Here we launch the asynchronous job using the viewModelScope.
        viewModelScope.launch(ioDispatcher) {
            _surveyQuestionQuestionsResponse.postValue(Resource.loading(null))
            val result = remoteRepository.getSurveyQuestions()
            if (result is ApiResult.Error) {
                // Network failures get their own NETWORK_ERROR status. Server and ignored errors
                // become a bare ERROR, and only MessageError carries its text. IgnoredError is
                // matched by equality rather than by type. Any other error kind posts nothing, so
                // loading stays the last value for that call.
                when (val error = result.error) {
                    is Errors.NetworkError ->
                        _surveyQuestionQuestionsResponse.postValue(Resource(Status.NETWORK_ERROR, null, null))
                    is Errors.ServerError, Errors.IgnoredError ->
                        _surveyQuestionQuestionsResponse.postValue(Resource(Status.ERROR, null, null))
                    is Errors.MessageError ->
                        _surveyQuestionQuestionsResponse.postValue(Resource(Status.ERROR, null, error.message))
                    else -> {}
                }
            }
            if (result is ApiResult.Success) {
                val data = result.data
                // The questions are read from the response's surveyQuestions field. A null body
                // still yields a success Resource, holding null.
                Log.d("response_survey", Resource.success(data?.surveyQuestions).toString())
                _surveyQuestionQuestionsResponse.postValue(Resource.success(data?.surveyQuestions))
            }
        }
    }

    fun sendSurveyAnswer(surveyAnswersRequest: SurveyAnswersRequest) {
        // Here we launch the asynchronous job using the viewModelScope.
        viewModelScope.launch(ioDispatcher) {
            _surveyAnswerResponse.postValue(Resource.loading(null))
            val result = remoteRepository.submitSurveyAnswers(surveyAnswersRequest)
            if (result is ApiResult.Error) {
                when (val error = result.error) {
                    is Errors.NetworkError ->
                        _surveyAnswerResponse.postValue(Resource(Status.NETWORK_ERROR, null, null))
                    is Errors.ServerError, Errors.IgnoredError ->
                        _surveyAnswerResponse.postValue(Resource(Status.ERROR, null, null))
                    is Errors.MessageError ->
                        _surveyAnswerResponse.postValue(Resource(Status.ERROR, null, error.message))
                    else -> {}
                }
            }
            if (result is ApiResult.Success) {
                val data = result.data
                // A skipped request never posts success on the answer event, so for that call its
                // observers see only the loading value. A failed skip still reports on the answer
                // event.
                if (surveyAnswersRequest.isSkipped) {
                    _skipSurveyAnswerResponse.postValue(Resource.success(true))
                } else {
                    _surveyAnswerResponse.postValue(Resource.success(data))
                }
            }
        }
    }
}
