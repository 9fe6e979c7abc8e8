/*
 * Holds the amount chosen on the instalment screen and runs WalletRepository.instalmentPay,
 * posting its Resource states to instalmentPayResponse.
 */
package com.galdalor.payment.presentation.instalment

import androidx.lifecycle.LiveData
import com.galdalor.core.base.BaseViewModel
import com.galdalor.core.common.SingleLiveEvent
import com.galdalor.core.common.view.Resource
import com.galdalor.core.data.local.PreferencesUtils
import com.galdalor.payment.data.model.EWalletResponse
import com.galdalor.payment.data.repo.WalletRepository
import com.galdalor.payment.presentation.load
import javax.inject.Inject

class InstalmentViewModel @Inject constructor(
    private val walletRepository: WalletRepository,
    private val preferencesUtils: PreferencesUtils
) : BaseViewModel() {
    /**
     * Set by InstalmentFragment, first to a default and then to each wheel pick, and read when a
     * provider is clicked.
     */
    var selectedAmount: String? = null

    /**
     * Read from preferences on every access, not cached.
     */
    val userLogId: Long get() = preferencesUtils.userLogId

    /**
     * Written only by load; screens observe the read-only instalmentPayResponse.
     */
    private val _instalmentPayResponse = SingleLiveEvent<Resource<EWalletResponse>>()
    val instalmentPayResponse: LiveData<Resource<EWalletResponse>> get() = _instalmentPayResponse

    /**
     * The amount string goes to the repository unparsed.
     */
    fun instalmentPay(providerId: Int, amount: String) =
        load(_instalmentPayResponse) { walletRepository.instalmentPay(providerId, amount) }
}
