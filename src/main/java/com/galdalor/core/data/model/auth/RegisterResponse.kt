/*
 * Holds nullable registration reply fields: mobile number parts, a token and an expiry.
 */
package com.galdalor.core.data.model.auth

data class RegisterResponse(
    val mobileCountryCode: String? = null,
    val mobileNumber: String? = null,
    val rememberToken: String? = null,
    val expiresAt: String? = null,
)
