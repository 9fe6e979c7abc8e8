/*
 * View model for the e-wallet screen: it loads saved wallet numbers, starts a mobile-wallet
 * payment and deletes a number, each through WalletRepository. Every call goes through load, which
 * first sets a loading Resource and then sets the mapped result when the coroutine finishes, so
 * observers see two updates per call.
 */
package com.galdalor.payment.presentation.ewallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galdalor.core.base.BaseViewModel
import com.galdalor.core.common.SingleLiveEvent
import com.galdalor.core.common.view.Resource
import com.galdalor.core.data.local.PreferencesUtils
import com.galdalor.payment.data.model.EWalletResponse
import com.galdalor.payment.data.model.WalletNumber
import com.galdalor.payment.data.repo.WalletRepository
import com.galdalor.payment.presentation.load
import javax.inject.Inject

class EWalletViewModel @Inject constructor(
    private val walletRepository: WalletRepository,
    private val preferencesUtils: PreferencesUtils
) : BaseViewModel() {
    /** The amount to charge, as the wheel shows it. */
    var selectedAmount: String? = null

    /**
     * Read from preferences on each access, not cached.
     */
    val userLogId: Long get() = preferencesUtils.userLogId

    /**
     * Plain MutableLiveData, so the last list is delivered again to a new observer when the screen
     * comes back.
     */
    private val _walletNumbersResponse = MutableLiveData<Resource<List<WalletNumber>>>()
    val walletNumbersResponse: LiveData<Resource<List<WalletNumber>>> get() = _walletNumbersResponse

    // One-shot: a payment page or a delete is acted on once, not again when the screen comes back.
    private val _mobileWalletPayResponse = SingleLiveEvent<Resource<EWalletResponse>>()
    val mobileWalletPayResponse: LiveData<Resource<EWalletResponse>> get() = _mobileWalletPayResponse

    private val _deleteNumberResponse = SingleLiveEvent<Resource<Any?>>()
    val deleteNumberResponse: LiveData<Resource<Any?>> get() = _deleteNumberResponse

    /**
     * Calling again while a request runs starts a second coroutine, and whichever finishes last
     * sets the value.
     */
    fun getWalletNumbers() = load(_walletNumbersResponse) { walletRepository.getWalletNumbers() }

    fun mobileWalletPay(mobile: String, amount: String) =
        load(_mobileWalletPayResponse) { walletRepository.mobileWalletPay(mobile, amount) }

    fun deleteNumber(walletNumber: WalletNumber) = load(_deleteNumberResponse) { walletRepository.deleteNumber(walletNumber) }
}
