/*
 * Loads the user's recent wallet payments into LiveData through load, and exposes the
 * payment-block flag read from preferences.
 */
package com.galdalor.payment.presentation.rechargewallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galdalor.core.base.BaseViewModel
import com.galdalor.core.common.view.Resource
import com.galdalor.core.data.local.PreferencesUtils
import com.galdalor.payment.data.model.RecentPaymentsResponse
import com.galdalor.payment.data.repo.WalletRepository
import com.galdalor.payment.presentation.load
import javax.inject.Inject

class RechargeWalletViewModel @Inject constructor(
    private val walletRepository: WalletRepository,
    private val preferencesUtils: PreferencesUtils
) : BaseViewModel() {
    /**
     * A plain MutableLiveData rather than an event holder, so the last Resource is kept and
     * delivered again to new observers, for example after rotation.
     */
    private val _recentPaymentsResponse = MutableLiveData<Resource<RecentPaymentsResponse>>()
    val recentPaymentsResponse: LiveData<Resource<RecentPaymentsResponse>> get() = _recentPaymentsResponse

    /** 1 when the server blocks box payment for this user. */
    val blockPayment: Int get() = preferencesUtils.blockPayment

    /**
     * Each call goes to the repository again; nothing is cached in this class.
     */
    fun getRecentPayments() = load(_recentPaymentsResponse) { walletRepository.getRecentPayments() }
}
