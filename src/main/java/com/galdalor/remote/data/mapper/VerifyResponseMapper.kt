/*
 * Maps a VerifyRemote to a new, empty VerifyResponse, reading nothing.
 */
package com.galdalor.remote.data.mapper

import com.galdalor.core.data.model.auth.VerifyResponse
import com.galdalor.remote.data.model.responses.auth.VerifyRemote

fun VerifyRemote.mapToVerifyResponse() = VerifyResponse()
