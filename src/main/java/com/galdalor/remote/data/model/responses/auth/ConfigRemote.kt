/*
 * Groups the remote configuration payload: the country dial codes list plus the app version pair.
 */
package com.galdalor.remote.data.model.responses.auth

import com.google.gson.annotations.SerializedName

data class ConfigRemote(
    @SerializedName("mobile_country_codes") val mobileCountryCodes: List<MobileCountryCode>? = null,
    @SerializedName("app_version") val appVersion: AppVersion? = null
)
