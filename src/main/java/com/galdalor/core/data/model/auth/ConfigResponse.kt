/*
 * Groups the country code list and version info; either may be null.
 */
package com.galdalor.core.data.model.auth

data class ConfigResponse(
    val mobileCountryCodes: List<MobileCountryCodeResponse>? = null,
    val appVersion: AppVersionResponse? = null
)
