package hussein.apps.talabaty.gpay.data.model.responses

/** A bill found by its reference (amounts in piastres); status true when there is one. */
data class PaymentReceiptResponse(val status: Boolean? = null, val message: String? = null, val data: Data? = null)

data class Data(
    val merchantOrderId: String? = null,
    val serviceDescription: String? = null,
    val customerInformation: CustomerInformation? = null,
    val bills: List<Bill>? = null,
    val serviceAmount: Double = 0.0,
    val serviceFee: Double = 0.0
)

data class CustomerInformation(val name: String? = null)

data class Bill(val billDate: String? = null)
