package com.galdalor.core.common.payment

/** A paid service; data's keys depend on the service (see PaidServiceDataDeserializer). */
data class PaidServiceResponse(
    val code: String? = null,
    val requestId: String? = null,
    val data: PaidOutputResponse? = null,
    val status: String? = null,
    val rrn: String? = null,
    val merchantCommission: Double? = null,
    val dateCreated: String? = null,
    val balanceAfterTransaction: Double? = null
)

data class PaidOutputResponse(
    val dynamicFields: Map<String, String?>? = null
)
