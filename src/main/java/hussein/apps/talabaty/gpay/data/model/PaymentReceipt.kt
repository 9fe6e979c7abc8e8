package hussein.apps.talabaty.gpay.data.model

/** A bill found by its reference; PaymentReceiptLayout reads it under the names below the constructor's. */
data class PaymentReceipt(
    val serviceName: String?,
    val providerName: String?,
    val from: String?,
    val billDate: String?,
    val amount: Double,
    val fees: Double,
    val total: Double
) {
    val serviceDescription get() = providerName
    val servicePrice: Double? get() = amount
    val serviceFees: Double? get() = fees
    val customerName get() = from
    val billMonths get() = billDate
    fun totalAmount(): Double? = total
}

/** What a payment form asks a receipt for; ServiceInputFragment reads it under the names below. */
data class PaymentDetails(
    val amountOptionId: String?,
    val phone: String,
    val externalId: String? = null,
    val billReference2: String? = null
) {
    val refNumber: String? get() = phone
    val amountId get() = amountOptionId
    val amountKey get() = externalId
    val donationAmount get() = billReference2
}

data class TrxConfirmation(
    val id: String?,
    val billReference: String?,
    val serviceName: String?,
    val providerName: String?,
    val date: String?,
    val amount: Double?,
    val fees: Double?,
    val total: Double?,
    val phone: String?,
    val bills: String?,
    val billRefNum: String?
)
