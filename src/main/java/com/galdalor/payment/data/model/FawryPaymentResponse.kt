package com.galdalor.payment.data.model

import com.google.gson.annotations.SerializedName

/** A Fawry reference code to pay in cash before expirationTime (server format yyyy-MM-dd'T'HH:mm:ss.SSS). */
data class FawryPaymentResponse(
    @SerializedName("payment_amount") val paymentAmount: String?,
    @SerializedName("fawry_ref_number") val fawryRefNumber: String?,
    @SerializedName("expiration_time") val expirationTime: String
)
