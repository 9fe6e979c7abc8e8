package hussein.apps.talabaty.points.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.core.common.view.Resource
import com.galdalor.core.common.view.Status
import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows LOADING, runs the call on io, then shows its result: SUCCESS with the mapped data,
 * NETWORK_ERROR, or ERROR with the server's message (none for other failures).
 */
internal fun <T, R> ViewModel.load(
    liveData: MutableLiveData<Resource<R>>,
    io: CoroutineDispatcher,
    call: suspend () -> ApiResult<T>,
    map: (T) -> R?
) {
    liveData.value = Resource.loading(null)
    viewModelScope.launch {
        liveData.value = when (val result = withContext(io) { call() }) {
            is ApiResult.Success -> Resource.success(map(result.data))
            is ApiResult.Error -> when (val e = result.error) {
                Errors.NetworkError -> Resource(Status.NETWORK_ERROR)
                is Errors.MessageError -> Resource(Status.ERROR, null, e.message)
                else -> Resource(Status.ERROR)
            }
        }
    }
}
