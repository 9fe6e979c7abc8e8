/*
 * Turns the service provider list response into model objects by walking its tree: the list maps
 * each provider, each provider maps its services, and each service maps its inputs and both kinds
 * of outputs. Every level copies scalar fields unchanged and uses a safe call on nested lists, so
 * a missing list stays null while an empty one becomes an empty list. The functions hold no state
 * and can be called in any order.
 */
package hussein.apps.talabaty.gpay.data.mapper

import hussein.apps.talabaty.gpay.data.model.Services
import hussein.apps.talabaty.gpay.data.model.ServicesInput
import hussein.apps.talabaty.gpay.data.model.ServicesOutput
import hussein.apps.talabaty.gpay.data.model.ServicesProvider
import hussein.apps.talabaty.gpay.data.model.ServicesProviderList
import hussein.apps.talabaty.gpay.data.model.responses.ServicesInputResponse
import hussein.apps.talabaty.gpay.data.model.responses.ServicesOutputResponse
import hussein.apps.talabaty.gpay.data.model.responses.ServicesProviderListResponse
import hussein.apps.talabaty.gpay.data.model.responses.ServicesProviderResponse
import hussein.apps.talabaty.gpay.data.model.responses.ServicesResponse

/**
 * Status and message pass through untouched; only the provider entries are converted.
 */
fun ServicesProviderListResponse.mapToServiceProviderList(): ServicesProviderList {
    return ServicesProviderList(
        data = data?.map { it.mapToServicesProvider() },
        status = status,
        message = message
    )
}

fun ServicesProviderResponse.mapToServicesProvider(): ServicesProvider {
    return ServicesProvider(
        id = id,
        name = name,
        services = services?.map { it.mapToServices() }
    )
}

/**
 * Payment outputs and inquiry outputs both go through the same output mapper, so they end up with
 * identical shapes.
 */
fun ServicesResponse.mapToServices(): Services {
    return Services(
        id = id,
        name = name,
        feesInquiryOnly = feesInquiryOnly,
        canReplicatePayment = canReplicatePayment,
        inputs = inputs?.map { it.mapToServicesInput() },
        paymentOutputs = paymentOutputs?.map { it.mapToServicesOutput() },
        inquiryOutputs = inquiryOutputs?.map { it.mapToServicesOutput() },
        receiptFooter = receiptFooter
    )
}

/**
 * Amount limits, character limit, choices and topup rate are copied as they arrive, with no
 * validation or defaults applied.
 */
fun ServicesInputResponse.mapToServicesInput(): ServicesInput {
    return ServicesInput(
        description = description,
        maxAmount = maxAmount,
        minAmount = minAmount,
        charLimit = charLimit,
        name = name,
        dataType = dataType,
        inputType = inputType,
        mandatory = mandatory,
        choices = choices,
        hasChoices = hasChoices,
        topupRate = topupRate
    )
}

fun ServicesOutputResponse.mapToServicesOutput(): ServicesOutput {
    return ServicesOutput(
        description = description,
        name = name,
        dataType = dataType,
        isHidden = isHidden
    )
}
