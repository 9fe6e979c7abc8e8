package hussein.apps.talabaty.gpay.ui.paymentsuccess.model

/** What SuccessfulTransactionDialog shows of a finished payment. */
data class SuccessfulTransactionUi(
    val referenceNumber: String?,
    val serviceName: String?,
    val servicePrice: Double?,
    val serviceFee: Double?,
    val totalAmount: Double?,
    val customerName: String?,
    val serviceDescription: String?,
    val billMonths: String?,
    val mobileNumber: String?,
    val voucherCode: String?,
    val trxTime: String?
)
