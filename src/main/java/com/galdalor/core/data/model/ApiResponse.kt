package com.galdalor.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * The backend's envelope. Only success == true means the call did what was asked; data and
 * message may be absent either way.
 */
data class ApiResponse<out T>(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("data") val data: T? = null,
    @SerializedName("message") val message: String? = null
)
