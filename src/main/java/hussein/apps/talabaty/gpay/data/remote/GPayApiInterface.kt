/*
 * Retrofit endpoints for bill payments, each a suspend call that takes a body or a query and
 * returns the parsed answer. Some answers are wrapped in ApiResponse and some come as the bare
 * response class, so callers must unwrap them differently. GPayRemoteDataSourceImpl passes each
 * call to handleApi.
 */
package hussein.apps.talabaty.gpay.data.remote

import com.galdalor.core.common.payment.InquiryResponse
import com.galdalor.core.common.payment.PaidServiceResponse
import com.galdalor.core.common.payment.TransactionHistoryResponse
import com.galdalor.core.data.model.ApiResponse
import hussein.apps.talabaty.gpay.data.model.responses.PaymentReceiptResponse
import hussein.apps.talabaty.gpay.data.model.responses.PaymentServiceListResponse
import hussein.apps.talabaty.gpay.data.model.responses.PaymentTrxConfResponse
import hussein.apps.talabaty.gpay.data.model.responses.ServicesProviderResponse
import hussein.apps.talabaty.gpay.data.model.resuests.InquiryRequest
import hussein.apps.talabaty.gpay.data.model.resuests.PaymentDetailsBody
import hussein.apps.talabaty.gpay.data.model.resuests.PaymentRequest
import hussein.apps.talabaty.gpay.data.model.resuests.PaymentTrxConfBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Bill and service payments (host payments.example); payments are taken from the signed-in user's wallet. */
interface GPayApiInterface {
    /**
     * A relative path, resolved against the base URL of the Retrofit instance that builds this
     * interface.
     */
    @GET("getServicesList")
    suspend fun getServicesList(): ApiResponse<PaymentServiceListResponse>

    /**
     * The whole PaymentDetailsBody goes in the request body, and the answer is not wrapped in
     * ApiResponse.
     */
    @POST("getPaymentReceipt")
    suspend fun getPaymentReceipt(@Body body: PaymentDetailsBody): PaymentReceiptResponse

    /**
     * Also unwrapped, like getPaymentReceipt.
     */
    @POST("confirmPaymentTrx")
    suspend fun confirmPaymentTrx(@Body body: PaymentTrxConfBody): PaymentTrxConfResponse

    /**
     * Returns the same type as confirmPaymentTrx; the wallet id goes in the query string as
     * wallet_id.
     */
    @GET("getBillPaymentDetails")
    suspend fun getBillPaymentDetails(@Query("wallet_id") walletId: String): PaymentTrxConfResponse

    /** The providers of a category, each with its services. */
    @GET("getServicesProvidersList")
    suspend fun getServicesProvidersList(@Query("service_id") serviceId: String): ApiResponse<List<ServicesProviderResponse>>

    /**
     * inquiryServices and feesInquiryServices send the same InquiryRequest and expect the same
     * answer type; only the path differs.
     */
    @POST("inquiryServices")
    suspend fun inquiryServices(@Body inquiryRequest: InquiryRequest): ApiResponse<InquiryResponse>

    @POST("feesInquiryServices")
    suspend fun feesInquiryServices(@Body inquiryRequest: InquiryRequest): ApiResponse<InquiryResponse>

    /**
     * The answer comes wrapped in ApiResponse, like the inquiry calls.
     */
    @POST("payService")
    suspend fun payService(@Body paymentRequest: PaymentRequest): ApiResponse<PaidServiceResponse>

    /**
     * The wallet id goes in the query string as wallet_id, as in getBillPaymentDetails.
     */
    @GET("walletHistory")
    suspend fun walletHistory(@Query("wallet_id") walletId: String): ApiResponse<TransactionHistoryResponse>
}
