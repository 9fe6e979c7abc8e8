package com.galdalor.payment.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.core.common.view.Resource
import com.galdalor.core.common.view.Status
import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import kotlinx.coroutines.launch

/** NetworkError → NETWORK_ERROR; a server message → ERROR with it; other errors → ERROR without one. */
fun <T> ApiResult<T>.toResource(): Resource<T> = when (this) {
    is ApiResult.Success -> Resource.success(data)
    is ApiResult.Error -> when (val e = error) {
        Errors.NetworkError -> Resource(Status.NETWORK_ERROR)
        is Errors.MessageError -> Resource(Status.ERROR, null, e.message)
        else -> Resource(Status.ERROR)
    }
}

/** Sets loading, then the call's result (on the main thread). */
fun <T> ViewModel.load(liveData: MutableLiveData<Resource<T>>, call: suspend () -> ApiResult<T>) {
    liveData.value = Resource.loading(null)
    viewModelScope.launch { liveData.value = call().toResource() }
}
