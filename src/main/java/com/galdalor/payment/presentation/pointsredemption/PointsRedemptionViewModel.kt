/*
 * Runs a two-step points redemption. The first call sends the provider, mobile number and amount.
 * The second sends an OTP together with a token and a request id. Each step goes through load,
 * which feeds a Resource for that call into its own SingleLiveEvent, and the screen observes it as
 * read-only LiveData. The user's log id is read straight from preferences.
 */
package com.galdalor.payment.presentation.pointsredemption

import androidx.lifecycle.LiveData
import com.galdalor.core.base.BaseViewModel
import com.galdalor.core.common.SingleLiveEvent
import com.galdalor.core.common.view.Resource
import com.galdalor.core.data.local.PreferencesUtils
import com.galdalor.payment.data.model.PointsRedemptionResponse
import com.galdalor.payment.data.repo.WalletRepository
import com.galdalor.payment.presentation.load
import javax.inject.Inject

class PointsRedemptionViewModel @Inject constructor(
    private val walletRepository: WalletRepository,
    private val preferencesUtils: PreferencesUtils
) : BaseViewModel() {
    /**
     * Read from preferences on every access, so it reflects changes made after this view model was
     * built.
     */
    val userLogId: Long get() = preferencesUtils.userLogId

    /**
     * Backing holder for the first step; inside this class only the load call in pointsRedemption
     * writes to it.
     */
    private val _pointsRedemptionResponse = SingleLiveEvent<Resource<PointsRedemptionResponse>>()
    val pointsRedemptionResponse: LiveData<Resource<PointsRedemptionResponse>> get() = _pointsRedemptionResponse

    private val _pointsRedemptionConfirmationResponse = SingleLiveEvent<Resource<Any?>>()
    val pointsRedemptionConfirmationResponse: LiveData<Resource<Any?>> get() = _pointsRedemptionConfirmationResponse

    /** Asks the provider to send its code to the mobile number. */
    fun pointsRedemption(providerId: Int, mobile: String, amount: String) =
        load(_pointsRedemptionResponse) { walletRepository.pointsRedemption(providerId, mobile, amount) }

    /**
     * Second step: all five arguments go to the repository as given, and the result, which has no
     * typed body, lands in pointsRedemptionConfirmationResponse.
     */
    fun pointsRedemptionConfirmation(providerId: Int, mobile: String, otp: String, token: String, requestId: String) =
        load(_pointsRedemptionConfirmationResponse) {
            walletRepository.pointsRedemptionConfirmation(providerId, mobile, otp, token, requestId)
        }
}
