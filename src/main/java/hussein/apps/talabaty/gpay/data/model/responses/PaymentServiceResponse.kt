/*
 * Nesting runs from the service to additionalData, then to one hint per language and one
 * amount-choice list per language. Unlike the other fields, hasBillReference and amountChoice
 * default to false instead of null.
 */
package hussein.apps.talabaty.gpay.data.model.responses

/** A service of the older bill flow, with its hints and amount choices in Arabic and English. */
data class PaymentServiceResponse(
    val id: String? = null,
    val providerId: String? = null,
    val name: String? = null,
    val nameAr: String? = null,
    val isActive: Boolean? = null,
    val type: String? = null,
    val hasBillReference: Boolean = false,
    val amountChoice: Boolean = false,
    val additionalData: AdditionalData? = null
)

/**
 * The two choice lists are separate fields, and no code here keeps their lengths or order in step.
 */
data class AdditionalData(
    val hint: Hints? = null,
    val amountChoiceEn: List<PaymentOptionResponse>? = null,
    val amountChoiceAr: List<PaymentOptionResponse>? = null
)

data class Hints(val ar: Hint? = null, val en: Hint? = null)

/**
 * One language's field and button texts; any of them may be null.
 */
data class Hint(
    val amount: String? = null,
    val billReference: String? = null,
    val inquireButton: String? = null,
    val payButton: String? = null
)

/**
 * A choice as a key and a value; useAmount stays null when the answer leaves it out.
 */
data class PaymentOptionResponse(val key: String? = null, val value: String? = null, val useAmount: Boolean? = null)
