/*
 * Copies the remote registration reply, including its remember token and expiry, into the core
 * register response unchanged.
 */
package com.galdalor.remote.data.mapper

import com.galdalor.core.data.model.auth.RegisterResponse
import com.galdalor.remote.data.model.responses.auth.RegisterRemote

fun RegisterRemote.mapToRegisterResponse() = RegisterResponse(
    mobileCountryCode = mobileCountryCode,
    mobileNumber = mobileNumber,
    rememberToken = rememberToken,
    expiresAt = expiresAt
)
