/*
 * Loads the FAQ list from the remote repository on the injected dispatcher and exposes each stage
 * as a Resource through read-only LiveData. Each getFaqs call posts a loading state, then either
 * the list or an error status mapped from the repository's error kind.
 */
package hussein.apps.talabaty.Fragments.faqs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.galdalor.core.base.BaseViewModel
import com.galdalor.core.common.view.Resource
import com.galdalor.core.common.view.Status
import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import com.galdalor.remote.data.model.responses.FAQ
import com.galdalor.remote.data.repo.RemoteRepositoryImpl

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class FAQsViewModel @Inject constructor(private val remoteRepository: RemoteRepositoryImpl,
                                        private val ioDispatcher: CoroutineDispatcher) : BaseViewModel()   {
    private val _faqs by lazy { MutableLiveData<Resource<List<FAQ>>>() }
    val faqs: LiveData<Resource<List<FAQ>>>
        get() = _faqs

    fun getFaqs() {
         // postValue is used throughout because this block runs on ioDispatcher rather than the
         // main thread, where setValue is not allowed.
         viewModelScope.launch(ioDispatcher) {
             _faqs.postValue(Resource.loading(null))
             when (val result = remoteRepository.getFaqs()) {
                 is ApiResult.Success -> _faqs.postValue(Resource.success(result.data?.faqs))
                 is ApiResult.Error -> {
                     // Network failures get their own status so the UI can show a connectivity
                     // message; server, ignored and message errors all become ERROR, and only
                     // MessageError carries text.
                     when (val error = result.error) {
                         is Errors.NetworkError -> _faqs.postValue(Resource(Status.NETWORK_ERROR, null, null))
                         is Errors.ServerError -> _faqs.postValue(Resource(Status.ERROR, null, null))
                         Errors.IgnoredError -> _faqs.postValue(Resource(Status.ERROR, null, null))
                         is Errors.MessageError -> _faqs.postValue(Resource(Status.ERROR, null, error.message))
                         else -> {}
                     }
                 }
             }
         }
    }
}
