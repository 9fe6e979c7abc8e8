/*
 * Keeps an amount string for the payment screen and runs WalletRepository.fawryPay, handing each
 * result to a LiveData that the screen observes.
 */
package com.galdalor.payment.presentation.fawry

import androidx.lifecycle.LiveData
import com.galdalor.core.base.BaseViewModel
import com.galdalor.core.common.SingleLiveEvent
import com.galdalor.core.common.view.Resource
import com.galdalor.core.data.local.PreferencesUtils
import com.galdalor.payment.data.model.FawryPaymentResponse
import com.galdalor.payment.data.repo.WalletRepository
import com.galdalor.payment.presentation.load
import javax.inject.Inject

class FawryPayViewModel @Inject constructor(
    private val walletRepository: WalletRepository,
    private val preferencesUtils: PreferencesUtils
) : BaseViewModel() {
    /**
     * Null until setSelectedAmount runs. fawryPay takes its amount as an argument and does not
     * read this field.
     */
    private var amount: String? = null
    val selectedAmount: String? get() = amount

    /**
     * Only load writes to this; observers get it through the read-only fawryPayResponse.
     */
    private val _fawryPayResponse = SingleLiveEvent<Resource<FawryPaymentResponse>>()
    val fawryPayResponse: LiveData<Resource<FawryPaymentResponse>> get() = _fawryPayResponse

    fun setSelectedAmount(amount: String?) {
        this.amount = amount
    }

    fun fawryPay(amount: String) = load(_fawryPayResponse) { walletRepository.fawryPay(amount) }
}
