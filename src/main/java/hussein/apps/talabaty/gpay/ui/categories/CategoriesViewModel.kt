/*
 * Fetches the payment service list from the repository on a background dispatcher and publishes
 * each stage as a Resource that the screen observes. A call to loadPaymentCategories posts a
 * loading state first, then either the data with SUCCESS status or a status that handleError picks
 * from the error kind.
 */
package hussein.apps.talabaty.gpay.ui.categories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galdalor.core.base.BaseViewModel
import com.galdalor.core.common.view.Resource
import com.galdalor.core.common.view.Status
import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import hussein.apps.talabaty.gpay.data.model.PaymentServiceList
import hussein.apps.talabaty.gpay.data.repo.GPayServicesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class CategoriesViewModel @Inject constructor(
    private val gPayServicesRepository: GPayServicesRepository,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * Created on first access; only this class writes to it, and observers get the read-only
     * paymentCategories view.
     */
    private val _paymentCategories: MutableLiveData<Resource<PaymentServiceList>> by lazy {
        MutableLiveData()
    }
    val paymentCategories: LiveData<Resource<PaymentServiceList>>
        get() = _paymentCategories

    fun loadPaymentCategories() {
        // The work runs on ioDispatcher rather than the main thread, so every update uses
        // postValue instead of setValue.
        viewModelScope.launch(ioDispatcher) {
            // LiveData keeps only the latest posted value until the main thread runs, so a quick
            // result can replace this loading state before any observer sees it.
            _paymentCategories.postValue(Resource.loading(null))
            when (val paymentSectorsApiResult = gPayServicesRepository.getServicesList()) {
                is ApiResult.Success -> _paymentCategories.postValue(
                    Resource(
                        Status.SUCCESS,
                        paymentSectorsApiResult.data,
                        null
                    )
                )
                is ApiResult.Error -> handleError(paymentSectorsApiResult.error)
            }
        }
    }

    /**
     * An IgnoredError posts nothing, so observers keep the loading state posted earlier.
     */
    private fun handleError(it: Errors) {
        when (it) {
            is Errors.NetworkError -> _paymentCategories.postValue(Resource(Status.NETWORK_ERROR, null, null))
            is Errors.ServerError -> _paymentCategories.postValue(Resource(Status.ERROR, null, null))
            // A cancelled call has no one waiting for it.
            Errors.IgnoredError -> return
            is Errors.MessageError -> _paymentCategories.postValue(Resource(Status.ERROR, null, it.message))
        }
    }
}
