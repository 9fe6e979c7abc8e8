/*
 * Groups a new-client flag, a message and an expiry count, all nullable.
 */
package com.galdalor.core.data.model.auth

data class OtpResponse(
    val isNewClient: Boolean? = null,
    val message: String? = null,
    val expiresIn: Int? = null
)
