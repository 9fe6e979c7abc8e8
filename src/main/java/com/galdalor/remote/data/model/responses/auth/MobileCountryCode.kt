/*
 * Describes one country entry: its code, dial code and name, all optional strings.
 */
package com.galdalor.remote.data.model.responses.auth

import com.google.gson.annotations.SerializedName

data class MobileCountryCode(
    @SerializedName("code") val code: String? = null,
    @SerializedName("dial_code") val dialCode: String? = null,
    @SerializedName("name") val name: String? = null
)
