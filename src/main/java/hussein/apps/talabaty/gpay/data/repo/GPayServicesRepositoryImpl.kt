/*
 * Turns the gateway payment responses from the remote data source into app models wrapped in
 * ApiResult. Every method sends one request through GPayRemoteDataSource and returns an Error
 * result from it unchanged. For a Success result, every method except getServicesList checks a
 * boolean flag in the response body. If the flag is true, a mapper function builds the app model.
 * If it is not, the method returns Errors.MessageError with the server message. The class has no
 * state of its own, so the methods can be called in any order.
 */
package hussein.apps.talabaty.gpay.data.repo

import android.util.Log

import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors

import hussein.apps.talabaty.gpay.data.mapper.mapToPaidService
import hussein.apps.talabaty.gpay.data.mapper.mapToServiceInquiry
import hussein.apps.talabaty.gpay.data.mapper.mapToServicesProvider
import hussein.apps.talabaty.gpay.data.mapper.mapToTransactionHistory
import hussein.apps.talabaty.gpay.data.mapper.toPaymentBanner
import hussein.apps.talabaty.gpay.data.mapper.toPaymentCategory
import hussein.apps.talabaty.gpay.data.mapper.toPaymentStatus
import hussein.apps.talabaty.gpay.data.mapper.toPaymentTrxConfirmation
import hussein.apps.talabaty.gpay.data.mapper.toTrxReceipt
import hussein.apps.talabaty.gpay.data.model.Inquiry
import hussein.apps.talabaty.gpay.data.model.PaidService
import hussein.apps.talabaty.gpay.data.model.PaymentReceipt
import hussein.apps.talabaty.gpay.data.model.PaymentServiceList
import hussein.apps.talabaty.gpay.data.model.ServicesProvider
import hussein.apps.talabaty.gpay.data.model.TransactionHistory
import hussein.apps.talabaty.gpay.data.model.TrxConfirmation
import hussein.apps.talabaty.gpay.data.model.responses.PaymentReceiptResponse
import hussein.apps.talabaty.gpay.data.model.responses.PaymentTrxConfResponse
import hussein.apps.talabaty.gpay.data.model.resuests.InquiryRequest
import hussein.apps.talabaty.gpay.data.model.resuests.PaymentDetailsBody
import hussein.apps.talabaty.gpay.data.model.resuests.PaymentRequest
import hussein.apps.talabaty.gpay.data.model.resuests.PaymentTrxConfBody
import hussein.apps.talabaty.gpay.data.remote.GPayRemoteDataSource

import javax.inject.Inject

/**
 * Keeps no cache, so every call goes to the remote data source again.
 */
class GPayServicesRepositoryImpl @Inject constructor(
    private val gPayRemoteDataSource: GPayRemoteDataSource
) : GPayServicesRepository {
    /**
     * Checks no status flag, so any Success becomes Success wrapping a PaymentServiceList. If the
     * response or its inner data is null, all three fields are null rather than the call failing.
     * A null banners or categories list stays null, and each item that is present is mapped one by
     * one.
     */
    override suspend fun getServicesList(): ApiResult<PaymentServiceList?> {
        return when (val result = gPayRemoteDataSource.getServicesList()) {
            is ApiResult.Error -> result
            is ApiResult.Success -> ApiResult.Success(
                PaymentServiceList(
                    status = result.data?.data?.status?.toPaymentStatus(),
                    banners = result.data?.data?.banners?.map { it.toPaymentBanner() },
                    categories = result.data?.data?.categories?.map { it.toPaymentCategory() }
                )
            )
        }
    }

    /**
     * The four strings are put into the body unchanged. Named arguments make the parameter order
     * here independent of the order of the body's fields.
     */
    override suspend fun getPaymentReceipt(
        serviceId: String,
        billReference: String,
        amountCents: String,
        donationAmount: String
    ): ApiResult<PaymentReceipt?> {
        val requestBody = PaymentDetailsBody(
            serviceId = serviceId,
            billReference = billReference,
            donationAmount = donationAmount,
            amountCents = amountCents
        )
        // An Error from the data source reaches the caller with its original error type.
        return when (val result = gPayRemoteDataSource.getPaymentReceipt(requestBody = requestBody)) {
            is ApiResult.Error -> result
            is ApiResult.Success -> handlePaymentReceiptSuccess(result)
        }
    }

    /**
     * Only status == true counts as success; a null response or a null status takes the error
     * branch. When the server sends no message, the error carries an empty string. The receipt
     * mapper runs on the nested data object, so a true status with null data gives Success(null).
     */
    private fun handlePaymentReceiptSuccess(result: ApiResult.Success<PaymentReceiptResponse?>): ApiResult<PaymentReceipt?> {
        return if (result.data?.status == true) {
            ApiResult.Success(data = result.data?.data?.toTrxReceipt())
        } else {
            ApiResult.Error(Errors.MessageError(message = result.data?.message ?: ""))
        }
    }

    /**
     * Builds a body from only the service and merchant ids, then applies the same flag check as
     * the receipt call.
     */
    override suspend fun confirmPaymentTrx(
        serviceId: String,
        merchantId: String
    ): ApiResult<TrxConfirmation?> {

        val requestBody = PaymentTrxConfBody(
            serviceId = serviceId,
            merchantId = merchantId
        )
        return when (val result = gPayRemoteDataSource.confirmPaymentTrx(requestBody = requestBody)) {
            is ApiResult.Error -> result
            is ApiResult.Success -> handlePaymentConfirmationSuccess(result)
        }
    }

    /**
     * Unlike the receipt, the mapper receives the whole response object rather than its nested
     * data. So a true status always gives a non-null TrxConfirmation here.
     */
    private fun handlePaymentConfirmationSuccess(result: ApiResult.Success<PaymentTrxConfResponse?>): ApiResult<TrxConfirmation?> {
        return if (result.data?.status == true) {
            ApiResult.Success(data = result.data?.toPaymentTrxConfirmation())
        } else {
            ApiResult.Error(Errors.MessageError(message = result.data?.message ?: ""))
        }
    }

    /**
     * Repeats the confirmation logic inline for a wallet lookup. It checks the same status flag
     * and maps the whole response into a TrxConfirmation.
     */
    override suspend fun getBillPaymentDetails(walletId: String): ApiResult<TrxConfirmation?> {
        return when (val result =
            gPayRemoteDataSource.getBillPaymentDetails(walletId = walletId)) {
            is ApiResult.Error -> result
            is ApiResult.Success -> {
                if (result.data?.status == true) {
                    ApiResult.Success(data = result.data?.toPaymentTrxConfirmation())
                } else {
                    ApiResult.Error(Errors.MessageError(message = result.data?.message ?: ""))
                }
            }
        }
    }

    /**
     * Checks the success field instead of status, as the inquiry, payment and history calls below
     * also do.
     */
    override suspend fun getServicesProvidersList(serviceId: String): ApiResult<List<ServicesProvider>?> {
        return when (val result = gPayRemoteDataSource.getServicesProvidersList(serviceId = serviceId)) {
            is ApiResult.Error -> result
            is ApiResult.Success -> {
                if (result.data?.success == true) {
                    // A null list gives Success(null), and an empty list gives an empty provider list.
                    ApiResult.Success(data = result.data?.data?.map { it.mapToServicesProvider() })
                } else {
                    ApiResult.Error(Errors.MessageError(message = result.data?.message ?: ""))
                }
            }
        }
    }

    /**
     * Returns the fully qualified Inquiry model, which is the same type as the imported one. A
     * false or missing success flag becomes a MessageError, and the message falls back to an empty
     * string.
     */
    override suspend fun inquiryServices(inquiryRequest: InquiryRequest): ApiResult<hussein.apps.talabaty.gpay.data.model.Inquiry?> {
        return when (val result =
            gPayRemoteDataSource.inquiryServices(inquiryRequest = inquiryRequest)) {
            is ApiResult.Error -> {
                result
            }

            is ApiResult.Success -> {
                if (result.data?.success == true) {
                    // A success response with a null data field still yields Success(null), not an
                    // Error. The mapper runs only on a non-null InquiryResponse.
                    ApiResult.Success(
                        result.data?.data.let {
                            it?.mapToServiceInquiry()
                        }
                    )

                } else {
                    ApiResult.Error(Errors.MessageError(message = result.data?.message ?: ""))
                }
            }
        }
    }

    /**
     * Follows the same steps as inquiryServices and uses the same mapper, but calls the fees
     * endpoint of the data source.
     */
    override suspend fun feesInquiryServices(inquiryRequest: InquiryRequest): ApiResult<hussein.apps.talabaty.gpay.data.model.Inquiry?> {
        return when (val result =
            gPayRemoteDataSource.feesInquiryServices(inquiryRequest = inquiryRequest)) {
            is ApiResult.Error -> {
                result
            }

            is ApiResult.Success -> {
                Log.e("xxxxxxxxxnow",result.data.toString())
                if (result.data?.success == true) {
                    ApiResult.Success(
                        result.data?.data.let {
                            it?.mapToServiceInquiry()
                        }
                    )
                } else {
                    ApiResult.Error(Errors.MessageError(message = result.data?.message ?: ""))
                }
            }
        }
    }

    /**
     * A response that arrives but has success false is turned into an Error. Callers then only
     * need to check the ApiResult type to tell a paid service from a refused one.
     */
    override suspend fun payService(paymentRequest: PaymentRequest): ApiResult<PaidService?> {
        return when (val result =
            gPayRemoteDataSource.payService(paymentRequest = paymentRequest)) {
            is ApiResult.Error -> {
                result
            }

            is ApiResult.Success -> {
                if (result.data?.success == true) {
                    ApiResult.Success(
                        result.data?.data.let {
                            // Runs only when the nested data is non-null; otherwise the result is
                            // Success(null).
                            it?.mapToPaidService()
                        }
                    )

                } else {
                    ApiResult.Error(Errors.MessageError(message = result.data?.message ?: ""))
                }
            }
        }
    }

    /**
     * The wallet id goes to the data source unchanged. The history mapper runs only on non-null
     * nested data, so a successful empty response gives Success(null).
     */
    override suspend fun walletHistory(walletId: String): ApiResult<hussein.apps.talabaty.gpay.data.model.TransactionHistory?> {
        return when (val result =
            gPayRemoteDataSource.walletHistory(walletId = walletId)) {
            is ApiResult.Error -> {
                result
            }

            is ApiResult.Success -> {
                if (result.data?.success == true) {
                    ApiResult.Success(
                        result.data?.data.let {
                            it?.mapToTransactionHistory()
                        }
                    )
                } else {
                    ApiResult.Error(Errors.MessageError(message = result.data?.message ?: ""))
                }
            }
        }
    }


}
