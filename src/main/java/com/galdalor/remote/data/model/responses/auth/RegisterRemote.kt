package com.galdalor.remote.data.model.responses.auth

import com.google.gson.annotations.SerializedName

data class RegisterRemote(
    @SerializedName("mobile_country_code") val mobileCountryCode: String? = null,
    @SerializedName("mobile_number") val mobileNumber: String? = null,
    @SerializedName("remember_token") val rememberToken: String? = null,
    @SerializedName("expires_at") val expiresAt: String? = null
)

/** The reply to a phone-verification step; nothing in it is read. */
class VerifyRemote
