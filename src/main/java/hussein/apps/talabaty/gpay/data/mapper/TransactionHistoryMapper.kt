/*
 * Maps a transaction history response, whose types come from the core payment package, onto the
 * same model types used for the provider catalogue. The service, provider, category and receipt
 * data are each mapped only when present and otherwise left null. Service and provider receive
 * only the fields a history entry carries, and the catalogue-only fields are set to null.
 */
package hussein.apps.talabaty.gpay.data.mapper

import com.galdalor.core.common.payment.CategoryTrResponse
import com.galdalor.core.common.payment.PaymentOutputsTrResponse
import com.galdalor.core.common.payment.ProviderResponse
import com.galdalor.core.common.payment.ServiceTrResponse
import com.galdalor.core.common.payment.TransactionHistoryResponse
import hussein.apps.talabaty.gpay.data.model.PaymentCategory
import hussein.apps.talabaty.gpay.data.model.Services
import hussein.apps.talabaty.gpay.data.model.ServicesOutput
import hussein.apps.talabaty.gpay.data.model.ServicesProvider
import hussein.apps.talabaty.gpay.data.model.TransactionHistory
import hussein.apps.talabaty.gpay.data.model.responses.ServicesOutputResponse

fun TransactionHistoryResponse.mapToTransactionHistory(): TransactionHistory {
    return TransactionHistory(
        status = status,
        rrn = rrn,
        amount = amount,
        fees = fees,
        service = service?.mapToService(),
        provider = provider?.mapToTrProvider(),
        category = category?.mapToPaymentTrCategory(),
        receiptData = receiptData?.mapToPaidOutput()
    )
}

/**
 * A past transaction supplies only id, name and payment outputs, so inputs, inquiry outputs and
 * the flags are null and callers must not expect a full service definition.
 */
fun ServiceTrResponse.mapToService(): Services {
    return Services(
        id = id,
        name = name,
        paymentOutputs = paymentOutputs?.map { it.mapToTrServicesOutput() },
        inputs = null,
        inquiryOutputs = null,
        canReplicatePayment = null,
        feesInquiryOnly = null,
        receiptFooter = null
    )
}

/**
 * services is null here rather than an empty list.
 */
fun ProviderResponse.mapToTrProvider(): ServicesProvider {
    return ServicesProvider(
        id = id,
        name = name,
        services = null
    )
}

fun ServicesOutputResponse.mapToTrServicesOutput(): ServicesOutput {
    return ServicesOutput(
        description = description,
        name = name,
        dataType = dataType,
        isHidden = isHidden
    )
}

fun CategoryTrResponse.mapToPaymentTrCategory(): PaymentCategory {
    return PaymentCategory(
        id = id,
        name = name,
        image = image,
    )
}

/**
 * This shares its name with the ServicesOutputResponse overload above, and Kotlin chooses between
 * the two by each element's receiver type.
 */
fun PaymentOutputsTrResponse.mapToTrServicesOutput(): ServicesOutput {
    return ServicesOutput(
        description = description,
        name = name,
        dataType = dataType,
        isHidden = isHidden
    )
}
