/*
 * Copies the three fields of a remote one-time-password reply into the core response unchanged.
 */
package com.galdalor.remote.data.mapper

import com.galdalor.core.data.model.auth.OtpResponse
import com.galdalor.remote.data.model.responses.auth.OtpRemote

fun OtpRemote.mapToOtpResponse() = OtpResponse(
    isNewClient = isNewClient,
    message = message,
    expiresIn = expiresIn
)
