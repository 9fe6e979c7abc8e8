/*
 * Each data-source method passes the matching API call, unchanged, as a lambda to handleApi. No
 * method changes its arguments or results itself, so each result is whatever handleApi makes of
 * that call's answer.
 */
package hussein.apps.talabaty.gpay.data.remote

import com.galdalor.core.data.model.handleApi
import hussein.apps.talabaty.gpay.data.model.resuests.InquiryRequest
import hussein.apps.talabaty.gpay.data.model.resuests.PaymentDetailsBody
import hussein.apps.talabaty.gpay.data.model.resuests.PaymentRequest
import hussein.apps.talabaty.gpay.data.model.resuests.PaymentTrxConfBody
import javax.inject.Inject

/**
 * The API instance comes from NetworkModule's provideGPayApiService binding.
 */
class GPayRemoteDataSourceImpl @Inject constructor(
    private val api: GPayApiInterface
) : GPayRemoteDataSource {
    /**
     * The return types are inferred from handleApi and must match the ApiResult types the
     * interface declares, or the overrides will not compile.
     */
    override suspend fun getServicesList() = handleApi { api.getServicesList() }

    override suspend fun getPaymentReceipt(requestBody: PaymentDetailsBody) = handleApi { api.getPaymentReceipt(requestBody) }

    override suspend fun confirmPaymentTrx(requestBody: PaymentTrxConfBody) = handleApi { api.confirmPaymentTrx(requestBody) }

    override suspend fun getBillPaymentDetails(walletId: String) = handleApi { api.getBillPaymentDetails(walletId) }

    override suspend fun getServicesProvidersList(serviceId: String) = handleApi { api.getServicesProvidersList(serviceId) }

    /**
     * Differs from feesInquiryServices only in the endpoint it calls.
     */
    override suspend fun inquiryServices(inquiryRequest: InquiryRequest) = handleApi { api.inquiryServices(inquiryRequest) }

    override suspend fun feesInquiryServices(inquiryRequest: InquiryRequest) = handleApi { api.feesInquiryServices(inquiryRequest) }

    override suspend fun payService(paymentRequest: PaymentRequest) = handleApi { api.payService(paymentRequest) }

    override suspend fun walletHistory(walletId: String) = handleApi { api.walletHistory(walletId) }
}
