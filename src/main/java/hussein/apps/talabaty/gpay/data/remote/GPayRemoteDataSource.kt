/*
 * Contract between the repository and the Retrofit interface. It has one method per endpoint with
 * the same arguments, and each wraps in ApiResult exactly the type that endpoint returns, keeping
 * the ApiResponse wrapper where the endpoint has one. GPayRemoteDataSourceImpl fulfils it, and
 * NetworkModule serves that implementation for this interface.
 */
package hussein.apps.talabaty.gpay.data.remote

import com.galdalor.core.common.payment.InquiryResponse
import com.galdalor.core.common.payment.PaidServiceResponse
import com.galdalor.core.common.payment.TransactionHistoryResponse
import com.galdalor.core.data.model.ApiResponse
import com.galdalor.core.data.model.ApiResult
import hussein.apps.talabaty.gpay.data.model.responses.PaymentReceiptResponse
import hussein.apps.talabaty.gpay.data.model.responses.PaymentServiceListResponse
import hussein.apps.talabaty.gpay.data.model.responses.PaymentTrxConfResponse
import hussein.apps.talabaty.gpay.data.model.responses.ServicesProviderResponse
import hussein.apps.talabaty.gpay.data.model.resuests.InquiryRequest
import hussein.apps.talabaty.gpay.data.model.resuests.PaymentDetailsBody
import hussein.apps.talabaty.gpay.data.model.resuests.PaymentRequest
import hussein.apps.talabaty.gpay.data.model.resuests.PaymentTrxConfBody

/** The bill-payment calls, each as an ApiResult of the whole answer. */
interface GPayRemoteDataSource {
    /**
     * Double-wrapped: ApiResult outside, ApiResponse inside.
     */
    suspend fun getServicesList(): ApiResult<ApiResponse<PaymentServiceListResponse>>
    /**
     * Single-wrapped, because the endpoint answers with PaymentReceiptResponse directly.
     */
    suspend fun getPaymentReceipt(requestBody: PaymentDetailsBody): ApiResult<PaymentReceiptResponse>
    suspend fun confirmPaymentTrx(requestBody: PaymentTrxConfBody): ApiResult<PaymentTrxConfResponse>
    /**
     * Returns the same type as confirmPaymentTrx.
     */
    suspend fun getBillPaymentDetails(walletId: String): ApiResult<PaymentTrxConfResponse>
    /**
     * The provider list sits inside ApiResponse, not inside ServicesProviderListResponse.
     */
    suspend fun getServicesProvidersList(serviceId: String): ApiResult<ApiResponse<List<ServicesProviderResponse>>>
    suspend fun inquiryServices(inquiryRequest: InquiryRequest): ApiResult<ApiResponse<InquiryResponse>>
    suspend fun feesInquiryServices(inquiryRequest: InquiryRequest): ApiResult<ApiResponse<InquiryResponse>>
    suspend fun payService(paymentRequest: PaymentRequest): ApiResult<ApiResponse<PaidServiceResponse>>
    /**
     * Double-wrapped, like the inquiry and payment calls.
     */
    suspend fun walletHistory(walletId: String): ApiResult<ApiResponse<TransactionHistoryResponse>>
}
