/*
 * Declares the Retrofit endpoints behind wallet charging: two GET reads for the screen data and
 * the saved numbers, and seven form-encoded POSTs that start a payment, delete a number, redeem
 * points or charge the wallet. Every method suspends and returns the server's ApiResponse
 * envelope, which the data source and then the repository unwrap in turn. Amounts travel as
 * strings. Points redemption takes two calls in order: pointsRedemption yields the token and
 * requestId that pointsRedemptionConfirmation must send back together with the otp.
 */
package com.galdalor.payment.data.remote

import com.galdalor.core.data.model.ApiResponse
import com.galdalor.payment.data.model.ChargeWalletResponse
import com.galdalor.payment.data.model.EWalletResponse
import com.galdalor.payment.data.model.FawryPaymentResponse
import com.galdalor.payment.data.model.PointsRedemptionResponse
import com.galdalor.payment.data.model.RecentPaymentsResponse
import com.galdalor.payment.data.model.WalletNumber
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/** Wallet charging calls (host shop.example); the signed-in user comes from the Authorization header. */
interface WalletApiInterface {
    @GET("recentPayments")
    suspend fun getRecentPayments(): ApiResponse<RecentPaymentsResponse>

    @GET("walletNumbers")
    suspend fun getWalletNumbers(): ApiResponse<List<WalletNumber>>

    /**
     * Retrofit requires FormUrlEncoded on any method that has Field parameters, so every POST here
     * carries it and its arguments go out as form fields.
     */
    @FormUrlEncoded
    @POST("mobileWalletPay")
    suspend fun mobileWalletPay(@Field("mobile_number") mobile: String, @Field("amount") amount: String): ApiResponse<EWalletResponse>

    /**
     * Typed as Any because the answer's data is never read; the repository routes this call
     * through done, which accepts absent data.
     */
    @FormUrlEncoded
    @POST("deleteNumber")
    suspend fun deleteNumber(@Field("mobile_number") mobile: String): ApiResponse<Any>

    @FormUrlEncoded
    @POST("fawryPay")
    suspend fun fawryPay(@Field("amount") amount: String): ApiResponse<FawryPaymentResponse>

    @FormUrlEncoded
    @POST("instalmentPay")
    suspend fun instalmentPay(@Field("provider_id") providerId: Int, @Field("amount") amount: String): ApiResponse<EWalletResponse>

    @FormUrlEncoded
    @POST("pointsRedemption")
    suspend fun pointsRedemption(
        @Field("provider_id") providerId: Int, @Field("mobile_number") mobile: String, @Field("amount") amount: String
    ): ApiResponse<PointsRedemptionResponse>

    /**
     * token and requestId are the two fields of the PointsRedemptionResponse returned by
     * pointsRedemption; this call sends them back along with the otp.
     */
    @FormUrlEncoded
    @POST("pointsRedemptionConfirmation")
    suspend fun pointsRedemptionConfirmation(
        @Field("provider_id") providerId: Int, @Field("mobile_number") mobile: String, @Field("otp") otp: String,
        @Field("token") token: String, @Field("request_id") requestId: String
    ): ApiResponse<Any>

    @FormUrlEncoded
    @POST("chargeWallet")
    suspend fun chargeWallet(
        @Field("card_id") cardId: String, @Field("amount") amount: String, @Field("profile_id") profileId: String,
        @Field("order_id") orderId: String, @Field("transaction_id") transactionId: String
    ): ApiResponse<List<ChargeWalletResponse>>
}
