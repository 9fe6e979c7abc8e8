/*
 * Models of one payable service and its amount choices; the getters after each constructor return
 * existing fields under other names, so both names always give the same value.
 */
package hussein.apps.talabaty.gpay.data.model

/**
 * paymentServiceType is non-null, unlike most fields here, and Undefined is one of its values.
 */
data class PaymentService(
    val id: String?,
    val providerId: String?,
    val name: String?,
    val nameLocalized: String?,
    val isActive: Boolean,
    val paymentServiceType: PaymentServiceType,
    val imageUrl: String?,
    val amountHint: String?,
    val requestOtpHint: String?,
    val inquireButton: String?,
    val payButton: String?,
    val amountOptions: List<AmountOption>?
) {
    val billReferenceHint get() = requestOtpHint
    val inquireButtonText get() = inquireButton
}

/** One amount of a choice service: name is the text shown, id the key sent. */
data class AmountOption(val id: String?, val name: String?, val key: String?, val isAC: Boolean?) {
    /**
     * Returns name, the shown text, not a number.
     */
    val amount get() = name
    val optionId get() = id
}

/**
 * Five kinds of service; a service declares exactly one of them.
 */
enum class PaymentServiceType { BillPayment, ChoiceWithRefPayment, TopUpPayment, ChoicePayment, Undefined }
