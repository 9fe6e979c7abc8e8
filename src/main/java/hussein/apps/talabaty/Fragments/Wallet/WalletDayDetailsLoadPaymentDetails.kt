/*
 * Fetches bill payment details for a wallet through the view model's repository and publishes the
 * outcome to a LiveData as a Resource. A loading state is posted first, then either success or an
 * error status. On success the result is also kept in the view model's paymentDetails field.
 */
package hussein.apps.talabaty.Fragments.Wallet

import androidx.lifecycle.MutableLiveData

import com.galdalor.core.common.view.Resource
import com.galdalor.core.common.view.Status
import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors

import hussein.apps.talabaty.gpay.data.model.TrxConfirmation

/**
 * Posts a loading state, then the bill payment details for [walletId] or the matching error state.
 */
suspend fun WalletDayDetailsViewModel.loadPaymentDetailsInto(
    paymentDetailsLiveData: MutableLiveData<Resource<TrxConfirmation>>,
    walletId: String
) {
    // postValue hands the value to the main thread, so this can run on any dispatcher.
    paymentDetailsLiveData.postValue(Resource.loading(null))
    when (val res = gPayServicesRepository.getBillPaymentDetails(walletId)) {
        is ApiResult.Error -> {
            when (val error = res.error) {
                is Errors.NetworkError -> {
                    paymentDetailsLiveData.postValue(
                        Resource(Status.NETWORK_ERROR, null, null)
                    )
                }
                is Errors.MessageError -> {
                    paymentDetailsLiveData.postValue(
                        Resource(Status.ERROR, null, error.message)
                    )
                }
                // Ignored and server errors both become a plain ERROR with no message, unlike
                // MessageError, which passes its text on.
                Errors.IgnoredError, is Errors.ServerError -> {
                    paymentDetailsLiveData.postValue(
                        Resource(Status.ERROR, null, null)
                    )
                }
            }
        }
        is ApiResult.Success -> {
            // The field is set before posting, so observers and later readers of paymentDetails
            // see the same object.
            paymentDetails = res.data
            paymentDetailsLiveData.postValue(Resource.success(paymentDetails))
        }
    }
}
