/*
 * Declares what callers get from the wallet: the same calls as the data source, but with the
 * envelope removed, so a Success holds the payload itself and a refused answer has already been
 * turned into an error. In the implementation every payload method requires data on success, while
 * deleteNumber and pointsRedemptionConfirmation return Any? because their successful answers may
 * carry none.
 */
package com.galdalor.payment.data.repo

import com.galdalor.core.data.model.ApiResult
import com.galdalor.payment.data.model.ChargeWalletResponse
import com.galdalor.payment.data.model.EWalletResponse
import com.galdalor.payment.data.model.FawryPaymentResponse
import com.galdalor.payment.data.model.PointsRedemptionResponse
import com.galdalor.payment.data.model.RecentPaymentsResponse
import com.galdalor.payment.data.model.WalletNumber

/** The wallet calls; a refused call (success false) is an Errors.MessageError with the server's message. */
interface WalletRepository {
    suspend fun getRecentPayments(): ApiResult<RecentPaymentsResponse>
    suspend fun getWalletNumbers(): ApiResult<List<WalletNumber>>
    suspend fun mobileWalletPay(mobile: String, amount: String): ApiResult<EWalletResponse>
    /**
     * Any? rather than Any, because a successful delete may come back without data.
     */
    suspend fun deleteNumber(walletNumber: WalletNumber): ApiResult<Any?>
    suspend fun fawryPay(amount: String): ApiResult<FawryPaymentResponse>
    suspend fun instalmentPay(providerId: Int, amount: String): ApiResult<EWalletResponse>
    suspend fun pointsRedemption(providerId: Int, mobile: String, amount: String): ApiResult<PointsRedemptionResponse>
    suspend fun pointsRedemptionConfirmation(
        providerId: Int, mobile: String, otp: String, token: String, requestId: String
    ): ApiResult<Any?>
    suspend fun chargeWallet(
        cardId: String, amount: String, profileId: String, orderId: String, transactionId: String
    ): ApiResult<List<ChargeWalletResponse>>
}
