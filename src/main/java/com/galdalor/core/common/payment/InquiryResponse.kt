package com.galdalor.core.common.payment

/** A bill or service inquiry; data's extra keys depend on the service (see InquiryDataDeserializer). */
data class InquiryResponse(
    val code: String? = null,
    val requestId: String? = null,
    val data: InquiryOutputResponse? = null
)

data class InquiryOutputResponse(
    val inquiryId: Long? = null,
    val amount: Double? = null,
    val fees: Double? = null,
    val dynamicFields: Map<String, String?>? = null
)
