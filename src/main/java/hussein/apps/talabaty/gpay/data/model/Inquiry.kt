package hussein.apps.talabaty.gpay.data.model

import com.galdalor.core.common.plus

data class Inquiry(val code: String?, val requestId: String?, val data: InquiryOutput?)

/** A bill or fees inquiry: what to pay, and the service's outputs by name. */
data class InquiryOutput(
    val inquiryId: Long?,
    val amount: Double?,
    val fees: Double?,
    val dynamicFields: Map<String, String?>?
) {
    val totalAmount: Double? get() = plus(amount, fees)
}
