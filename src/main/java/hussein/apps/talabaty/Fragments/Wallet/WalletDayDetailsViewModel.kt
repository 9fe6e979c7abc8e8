/*
 * Holds the bill payment details request for one wallet entry. loadPaymentDetails starts a
 * coroutine on the injected dispatcher and hands the private live data to loadPaymentDetailsInto,
 * while observers only see the read-only view.
 */
package hussein.apps.talabaty.Fragments.Wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galdalor.core.base.BaseViewModel
import com.galdalor.core.common.view.Resource
import hussein.apps.talabaty.gpay.data.model.TrxConfirmation
import hussein.apps.talabaty.gpay.data.repo.GPayServicesRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The bill payment details of one wallet entry (WalletDateDetailsFragment). */
class WalletDayDetailsViewModel @Inject constructor(
    val gPayServicesRepository: GPayServicesRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel() {
    /**
     * The fragment requests a load only while this is null.
     */
    var paymentDetails: TrxConfirmation? = null

    private val _paymentDetailsResponse = MutableLiveData<Resource<TrxConfirmation>>()
    val paymentDetailsResponse: LiveData<Resource<TrxConfirmation>> get() = _paymentDetailsResponse

    fun loadPaymentDetails(walletId: String) {
        // Tied to viewModelScope, so the request is cancelled when the view model is cleared; each
        // call starts a new request.
        viewModelScope.launch(dispatcher) { loadPaymentDetailsInto(_paymentDetailsResponse, walletId) }
    }
}
