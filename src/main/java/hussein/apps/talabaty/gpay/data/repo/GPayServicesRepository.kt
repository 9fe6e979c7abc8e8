/*
 * Contract the view models use for bill payments. It has the same nine calls as the remote data
 * source, but answers with app models instead of response types, each nullable inside ApiResult.
 * Receipt lookup and confirmation take plain strings instead of request bodies.
 */
package hussein.apps.talabaty.gpay.data.repo

import com.galdalor.core.data.model.ApiResult
import hussein.apps.talabaty.gpay.data.model.Inquiry
import hussein.apps.talabaty.gpay.data.model.PaidService
import hussein.apps.talabaty.gpay.data.model.PaymentReceipt
import hussein.apps.talabaty.gpay.data.model.PaymentServiceList
import hussein.apps.talabaty.gpay.data.model.ServicesProvider
import hussein.apps.talabaty.gpay.data.model.TransactionHistory
import hussein.apps.talabaty.gpay.data.model.TrxConfirmation
import hussein.apps.talabaty.gpay.data.model.resuests.InquiryRequest
import hussein.apps.talabaty.gpay.data.model.resuests.PaymentRequest

/** The bill-payment calls; a refused call is an Errors.MessageError with the server's message. */
interface GPayServicesRepository {
    /**
     * The success value is nullable, so a successful result can still carry no list.
     */
    suspend fun getServicesList(): ApiResult<PaymentServiceList?>
    /**
     * The last two arguments come in the opposite order from PaymentDetailsBody's constructor, so
     * pass them by name when building the body.
     */
    suspend fun getPaymentReceipt(serviceId: String, billReference: String, amountCents: String, donationAmount: String): ApiResult<PaymentReceipt?>
    suspend fun confirmPaymentTrx(serviceId: String, merchantId: String): ApiResult<TrxConfirmation?>
    /**
     * Returns the same model as confirmPaymentTrx.
     */
    suspend fun getBillPaymentDetails(walletId: String): ApiResult<TrxConfirmation?>
    suspend fun getServicesProvidersList(serviceId: String): ApiResult<List<ServicesProvider>?>
    suspend fun inquiryServices(inquiryRequest: InquiryRequest): ApiResult<Inquiry?>
    suspend fun feesInquiryServices(inquiryRequest: InquiryRequest): ApiResult<Inquiry?>
    suspend fun payService(paymentRequest: PaymentRequest): ApiResult<PaidService?>
    /**
     * Returns one TransactionHistory, not a list.
     */
    suspend fun walletHistory(walletId: String): ApiResult<TransactionHistory?>
}
