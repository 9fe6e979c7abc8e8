package com.galdalor.payment.data.model

import com.google.gson.annotations.SerializedName

/** A provider that lets the user charge the wallet in instalments. */
data class InstallmentProvidersItem(
    @SerializedName("id") val id: Int,
    @SerializedName("image") val image: String?,
    @SerializedName("name") val name: String?
)
