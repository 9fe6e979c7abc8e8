/*
 * Models an OTP reply: whether the client is new, a message, and an integer expiry.
 */
package com.galdalor.remote.data.model.responses.auth

import com.google.gson.annotations.SerializedName

data class OtpRemote(
    @SerializedName("is_new_client") val isNewClient: Boolean? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("expires_in") val expiresIn: Int? = null
)
