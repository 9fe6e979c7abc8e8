/*
 * Wire shapes of a confirmed bill or top-up. The answer wraps TrxData, whose rechargeData carries
 * names, amounts, phone and bills, and reuses Bill and CustomerInformation from the receipt
 * answer.
 */
package hussein.apps.talabaty.gpay.data.model.responses

/** A paid bill or top-up (amounts in piastres); status true when it exists. */
data class PaymentTrxConfResponse(val status: Boolean? = null, val message: String? = null, val data: TrxData? = null)

/**
 * isBill is nullable, so a missing flag reads as null, not false.
 */
data class TrxData(
    val id: String? = null,
    val createdAt: String? = null,
    val isBill: Boolean? = null,
    val rechargeData: RechargeData? = null
)

/**
 * Unlike Data in the receipt answer, serviceAmount and serviceFee here are nullable and default to
 * null, not 0.0.
 */
data class RechargeData(
    val serviceName: String? = null,
    val serviceDescription: String? = null,
    val voucherCode: String? = null,
    val serviceAmount: Double? = null,
    val serviceFee: Double? = null,
    val mobileNumber: String? = null,
    val bills: List<Bill>? = null,
    val customerInformation: CustomerInformation? = null
)
