/*
 * Implements WalletRemoteDataSource by running each WalletApiInterface call inside handleApi,
 * which turns it into the ApiResult the interface declares. No call adds, drops or reorders
 * arguments; deleteNumber only pulls the mobile number out of its WalletNumber.
 */
package com.galdalor.payment.data.remote

import com.galdalor.core.data.model.handleApi
import com.galdalor.payment.data.model.WalletNumber
import javax.inject.Inject

/**
 * The api instance is supplied by injection, and the class keeps no other state.
 */
class WalletRemoteDataSourceImpl @Inject constructor(
    private val api: WalletApiInterface
) : WalletRemoteDataSource {
    /**
     * Return types are inferred from handleApi, so these overrides compile only while handleApi's
     * result matches the ApiResult types the interface declares.
     */
    override suspend fun getRecentPayments() = handleApi { api.getRecentPayments() }

    override suspend fun getWalletNumbers() = handleApi { api.getWalletNumbers() }

    override suspend fun mobileWalletPay(mobile: String, amount: String) = handleApi { api.mobileWalletPay(mobile, amount) }

    override suspend fun deleteNumber(walletNumber: WalletNumber) = handleApi { api.deleteNumber(walletNumber.mobileNumber) }

    override suspend fun fawryPay(amount: String) = handleApi { api.fawryPay(amount) }

    override suspend fun instalmentPay(providerId: Int, amount: String) = handleApi { api.instalmentPay(providerId, amount) }

    override suspend fun pointsRedemption(providerId: Int, mobile: String, amount: String) =
        handleApi { api.pointsRedemption(providerId, mobile, amount) }

    override suspend fun pointsRedemptionConfirmation(
        providerId: Int, mobile: String, otp: String, token: String, requestId: String
    ) = handleApi { api.pointsRedemptionConfirmation(providerId, mobile, otp, token, requestId) }

    override suspend fun chargeWallet(
        cardId: String, amount: String, profileId: String, orderId: String, transactionId: String
    ) = handleApi { api.chargeWallet(cardId, amount, profileId, orderId, transactionId) }
}
