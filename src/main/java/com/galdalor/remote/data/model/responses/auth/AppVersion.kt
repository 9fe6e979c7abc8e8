/*
 * Carries the current and minimum app version strings, each null when absent.
 */
package com.galdalor.remote.data.model.responses.auth

import com.google.gson.annotations.SerializedName

data class AppVersion(
    @SerializedName("current_version") val currentVersion: String? = null,
    @SerializedName("minimum_version") val minimumVersion: String? = null
)
