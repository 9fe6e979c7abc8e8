/*
 * Declares the layer between the Retrofit interface and the repository. Each call keeps the
 * endpoint's ApiResponse envelope but wraps it in ApiResult, so the repository can first tell an
 * ApiResult.Error from an answered call and only then read the envelope's success flag. The
 * methods match WalletApiInterface one for one, except deleteNumber, which takes a WalletNumber
 * instead of the bare number string.
 */
package com.galdalor.payment.data.remote

import com.galdalor.core.data.model.ApiResponse
import com.galdalor.core.data.model.ApiResult
import com.galdalor.payment.data.model.ChargeWalletResponse
import com.galdalor.payment.data.model.EWalletResponse
import com.galdalor.payment.data.model.FawryPaymentResponse
import com.galdalor.payment.data.model.PointsRedemptionResponse
import com.galdalor.payment.data.model.RecentPaymentsResponse
import com.galdalor.payment.data.model.WalletNumber

/** The wallet calls, each as an ApiResult of the whole envelope. */
interface WalletRemoteDataSource {
    suspend fun getRecentPayments(): ApiResult<ApiResponse<RecentPaymentsResponse>>
    suspend fun getWalletNumbers(): ApiResult<ApiResponse<List<WalletNumber>>>
    suspend fun mobileWalletPay(mobile: String, amount: String): ApiResult<ApiResponse<EWalletResponse>>
    /**
     * The implementation sends only walletNumber.mobileNumber to the server.
     */
    suspend fun deleteNumber(walletNumber: WalletNumber): ApiResult<ApiResponse<Any>>
    suspend fun fawryPay(amount: String): ApiResult<ApiResponse<FawryPaymentResponse>>
    suspend fun instalmentPay(providerId: Int, amount: String): ApiResult<ApiResponse<EWalletResponse>>
    suspend fun pointsRedemption(providerId: Int, mobile: String, amount: String): ApiResult<ApiResponse<PointsRedemptionResponse>>
    suspend fun pointsRedemptionConfirmation(
        providerId: Int, mobile: String, otp: String, token: String, requestId: String
    ): ApiResult<ApiResponse<Any>>
    suspend fun chargeWallet(
        cardId: String, amount: String, profileId: String, orderId: String, transactionId: String
    ): ApiResult<ApiResponse<List<ChargeWalletResponse>>>
}
