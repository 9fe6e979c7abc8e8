package com.galdalor.payment.data.model

import com.google.gson.annotations.SerializedName

/** A started points redemption; the provider sends its code to the mobile number. */
data class PointsRedemptionResponse(
    @SerializedName("request_id") val requestId: String?,
    @SerializedName("token") val token: String?
)
