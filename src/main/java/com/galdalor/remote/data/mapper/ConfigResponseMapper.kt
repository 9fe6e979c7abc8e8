/*
 * Converts the remote configuration into the core configuration response. Each country code entry
 * and the app version block go through the two mappers below.
 */
package com.galdalor.remote.data.mapper

import com.galdalor.core.data.model.auth.AppVersionResponse
import com.galdalor.core.data.model.auth.ConfigResponse
import com.galdalor.core.data.model.auth.MobileCountryCodeResponse
import com.galdalor.remote.data.model.responses.auth.AppVersion
import com.galdalor.remote.data.model.responses.auth.ConfigRemote
import com.galdalor.remote.data.model.responses.auth.MobileCountryCode

/**
 * A null country code list or a null app version stays null rather than becoming empty or
 * defaulted.
 */
fun ConfigRemote.mapToConfigResponse() = ConfigResponse(
    mobileCountryCodes = mobileCountryCodes?.map { it.mapToMobileCountryCodeResponse() },
    appVersion = appVersion?.mapToAppVersionResponse()
)

fun MobileCountryCode.mapToMobileCountryCodeResponse() = MobileCountryCodeResponse(
    code = code,
    dialCode = dialCode,
    name = name
)

fun AppVersion.mapToAppVersionResponse() = AppVersionResponse(
    currentVersion = currentVersion,
    minimumVersion = minimumVersion
)
