/*
 * Turns payment responses for statuses, banners, categories, services and amount options into
 * domain models. Most mappers copy fields directly. The service mapper also derives a service type
 * from the type text and two flags, and picks text and amount options by the device language: the
 * English fields on an English locale and the Ar fields on any other.
 */
package hussein.apps.talabaty.gpay.data.mapper

import hussein.apps.talabaty.gpay.data.model.AmountOption
import hussein.apps.talabaty.gpay.data.model.PaymentBanner
import hussein.apps.talabaty.gpay.data.model.PaymentCategory
import hussein.apps.talabaty.gpay.data.model.PaymentService
import hussein.apps.talabaty.gpay.data.model.PaymentServiceType
import hussein.apps.talabaty.gpay.data.model.ServicesStatus
import hussein.apps.talabaty.gpay.data.model.responses.PaymentBannerResponse
import hussein.apps.talabaty.gpay.data.model.responses.PaymentCategoryResponse
import hussein.apps.talabaty.gpay.data.model.responses.PaymentOptionResponse
import hussein.apps.talabaty.gpay.data.model.responses.PaymentServiceResponse
import hussein.apps.talabaty.gpay.data.model.responses.StatusResponse
import java.util.Locale

fun StatusResponse.toPaymentStatus() = ServicesStatus(
    type = type,
    image = image,
    description = description
)

fun PaymentBannerResponse.toPaymentBanner() = PaymentBanner(
    image = image,
    categoryId = categoryId,
    typeItem = typeItem
)

fun PaymentCategoryResponse.toPaymentCategory() = PaymentCategory(
    image = image,
    name = name,
    id = id
)

/**
 * The language check happens at mapping time, so services already mapped keep the language that
 * was active then. A missing isActive becomes false, and amountOptions is null when there is no
 * additional data or no list for the current language.
 */
fun PaymentServiceResponse.toPaymentService(): PaymentService {
    val hint = additionalData?.hint
    val hintAr = hint?.ar
    val hintEn = hint?.en
    return PaymentService(
        id = id,
        providerId = providerId,
        name = name,
        nameLocalized = getLocalizedName(nameAr, name),
        isActive = isActive ?: false,
        paymentServiceType = getServiceType(this),
        imageUrl = null,
        amountHint = getLocalizedName(hintAr?.amount, hintEn?.amount),
        requestOtpHint = getLocalizedName(hintAr?.billReference, hintEn?.billReference),
        inquireButton = getLocalizedName(hintAr?.inquireButton, hintEn?.inquireButton),
        payButton = getLocalizedName(hintAr?.payButton, hintEn?.payButton),
        amountOptions = getAmountChoice(this)?.map { it.toPaymentOption() }
    )
}

private fun getAmountChoice(service: PaymentServiceResponse): List<PaymentOptionResponse>? {
    return if (Locale.getDefault().language == Locale.ENGLISH.language) {
        service.additionalData?.amountChoiceEn
    } else {
        service.additionalData?.amountChoiceAr
    }
}

/**
 * The option key is used as both the id and the key.
 */
fun PaymentOptionResponse.toPaymentOption() = AmountOption(
    id = key,
    name = value,
    key = key,
    isAC = useAmount
)

private fun getServiceType(service: PaymentServiceResponse): PaymentServiceType {
    // The type is lower-cased with the root locale so matching ignores case. For example, "Top Up"
    // with a bill reference and no amount choice gives TopUpPayment, while a bill payment without
    // a bill reference, or a null type, falls to Undefined.
    val type = service.type?.lowercase(Locale.ROOT)
    return when {
        type == "bill payment" && service.hasBillReference -> PaymentServiceType.BillPayment
        type == "top up" && service.hasBillReference && service.amountChoice -> PaymentServiceType.ChoiceWithRefPayment
        type == "top up" && !service.hasBillReference && !service.amountChoice -> PaymentServiceType.TopUpPayment
        type == "top up" && !service.hasBillReference && service.amountChoice -> PaymentServiceType.ChoicePayment
        type == "top up" && service.hasBillReference && !service.amountChoice -> PaymentServiceType.TopUpPayment
        else -> PaymentServiceType.Undefined
    }
}

/**
 * Returns the English value only when the default language is English and the Arabic one
 * otherwise, with no fallback when the chosen value is null.
 */
private fun getLocalizedName(arName: String?, enName: String?): String? {
    val language = Locale.getDefault().language
    val engLanguage = Locale.ENGLISH.language
    return if (language == engLanguage) {
        enName
    } else {
        arName
    }
}
