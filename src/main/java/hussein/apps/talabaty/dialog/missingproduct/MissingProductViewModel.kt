/*
 * Sends a product suggestion through the remote repository on the injected dispatcher, then
 * reports progress and outcome as Resource values on an event the bottom sheet observes. Each call
 * first posts LOADING, then maps the ApiResult to SUCCESS with the response, NETWORK_ERROR, or
 * ERROR with or without a message.
 */
package hussein.apps.talabaty.dialog.missingproduct

import androidx.lifecycle.viewModelScope
import com.galdalor.core.base.BaseViewModel
import com.galdalor.core.common.SingleLiveEvent
import com.galdalor.core.common.view.Resource
import com.galdalor.core.common.view.Status
import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import com.galdalor.remote.data.model.responses.ProductSuggestionResponse
import com.galdalor.remote.data.repo.RemoteRepositoryImpl
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody

class MissingProductViewModel @Inject constructor(
    private val remoteRepository: RemoteRepositoryImpl,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {
    private val _sendProductSuggestion by lazy { SingleLiveEvent<Resource<ProductSuggestionResponse>>() }
    val sendProductSuggestion: SingleLiveEvent<Resource<ProductSuggestionResponse>>
        get() = _sendProductSuggestion

    fun sendProductSuggestion(
        productName: RequestBody,
        productImage: MultipartBody.Part?
    ) {
        // Runs on the injected dispatcher rather than the main thread, which is why every update
        // uses postValue.
        viewModelScope.launch(ioDispatcher) {
            _sendProductSuggestion.postValue(Resource.loading(null))
            val result = remoteRepository.sendProductSuggestion(productName, productImage)
            if (result is ApiResult.Error) {
                // Errors.IgnoredError is matched by equality rather than with is; any error type
                // not listed here posts nothing after LOADING.
                when (val error = result.error) {
                    is Errors.NetworkError -> _sendProductSuggestion.postValue(Resource(Status.NETWORK_ERROR, null, null))
                    is Errors.ServerError, Errors.IgnoredError -> _sendProductSuggestion.postValue(
                        Resource(
                            Status.ERROR, null, null
                        )
                    )
                    is Errors.MessageError -> _sendProductSuggestion.postValue(
                        Resource(
                            Status.ERROR, null, error.message
                        )
                    )
                    else -> {}
                }
            }
            if (result is ApiResult.Success) {
                // The response data becomes the SUCCESS payload, which the sheet answers with a
                // confirmation message and dismissal.
                result.data.run {
                    _sendProductSuggestion.postValue(Resource.success(this))
                }
            }
        }
    }
}
