/*
 * Turns the data source's enveloped results into plain ApiResults for callers. Every public method
 * hands its data-source call to one of two helpers, call or done, which switch to the injected IO
 * dispatcher, pass an ApiResult.Error through untouched and then check the envelope's success
 * flag. call also demands non-null data and serves every method that returns a payload; done
 * accepts null data and serves deleteNumber and pointsRedemptionConfirmation.
 */
package com.galdalor.payment.data.repo

import com.galdalor.core.data.model.ApiResponse
import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import com.galdalor.payment.data.model.WalletNumber
import com.galdalor.payment.data.remote.WalletRemoteDataSource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Both helpers run their block on ioDispatcher, so a caller on the main thread can invoke these
 * methods without moving the work off it first.
 */
class WalletRepositoryImpl @Inject constructor(
    private val remoteDataSource: WalletRemoteDataSource,
    private val ioDispatcher: CoroutineDispatcher
) : WalletRepository {

    /** Runs the call on the IO dispatcher; success false, or success with no data, becomes a MessageError. */
    private suspend fun <T> call(block: suspend () -> ApiResult<ApiResponse<T>>): ApiResult<T> =
        withContext(ioDispatcher) {
            when (val result = block()) {
                is ApiResult.Error -> result
                is ApiResult.Success -> result.data.let {
                    // Example: an envelope of success true, data null and message "ok" fails this
                    // test and becomes MessageError("ok"); one of success false and message null
                    // becomes MessageError(""), so the error's message is never null but may be
                    // empty.
                    if (it.success && it.data != null) ApiResult.Success(it.data, it.message)
                    else ApiResult.Error(Errors.MessageError(it.message ?: ""))
                }
            }
        }

    /** Like call, for answers whose data may be absent. */
    private suspend fun done(block: suspend () -> ApiResult<ApiResponse<Any>>): ApiResult<Any?> =
        withContext(ioDispatcher) {
            // Unlike call, a successful answer with null data stays a Success whose data is null,
            // because these answers need not carry any.
            when (val result = block()) {
                is ApiResult.Error -> result
                is ApiResult.Success -> if (result.data.success) ApiResult.Success(result.data.data, result.data.message)
                else ApiResult.Error(Errors.MessageError(result.data.message ?: ""))
            }
        }

    override suspend fun getRecentPayments() = call { remoteDataSource.getRecentPayments() }

    override suspend fun getWalletNumbers() = call { remoteDataSource.getWalletNumbers() }

    override suspend fun mobileWalletPay(mobile: String, amount: String) = call { remoteDataSource.mobileWalletPay(mobile, amount) }

    override suspend fun deleteNumber(walletNumber: WalletNumber) = done { remoteDataSource.deleteNumber(walletNumber) }

    override suspend fun fawryPay(amount: String) = call { remoteDataSource.fawryPay(amount) }

    override suspend fun instalmentPay(providerId: Int, amount: String) = call { remoteDataSource.instalmentPay(providerId, amount) }

    override suspend fun pointsRedemption(providerId: Int, mobile: String, amount: String) =
        call { remoteDataSource.pointsRedemption(providerId, mobile, amount) }

    override suspend fun pointsRedemptionConfirmation(
        providerId: Int, mobile: String, otp: String, token: String, requestId: String
    ) = done { remoteDataSource.pointsRedemptionConfirmation(providerId, mobile, otp, token, requestId) }

    override suspend fun chargeWallet(
        cardId: String, amount: String, profileId: String, orderId: String, transactionId: String
    ) = call { remoteDataSource.chargeWallet(cardId, amount, profileId, orderId, transactionId) }
}
