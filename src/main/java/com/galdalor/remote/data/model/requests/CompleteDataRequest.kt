/*
 * Carries the profile and device details sent to complete a user's data, keyed by the snake_case
 * JSON names that Gson takes from each @SerializedName annotation.
 */
package com.galdalor.remote.data.model.requests

import com.google.gson.annotations.SerializedName

/**
 * Only email, device, compoundId, compound and code have defaults, so every other field must be
 * passed; device falls back to "android" and the rest to null.
 */
data class CompleteDataRequest(
    @SerializedName("remember_token")
    val rememberToken: String,
    @SerializedName("firstname")
    val firstName: String,
    @SerializedName("lastname")
    val lastName: String,
    @SerializedName("email")
    val email: String?=null,
    @SerializedName("mobile_country_code")
    val mobileCountryCode: String,
    @SerializedName("mobile_number")
    val mobileNumber: String,
    @SerializedName("device_token")
    val deviceToken: String,
    @SerializedName("device_platform")
    val devicePlatform: String,
    @SerializedName("device")
    val device: String? = "android",
    @SerializedName("device_type")
    val deviceType: String,
    @SerializedName("app_version")
    val appVersion: String,
    @SerializedName("area")
    val area: Int,
    @SerializedName("compound_id")
    val compoundId: Int? = null,
    @SerializedName("compound")
    val compound: String? = null,
    @SerializedName("code")
    val code:String? =null,
)
