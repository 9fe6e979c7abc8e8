/*
 * Pairs a current and a minimum version string, both nullable.
 */
package com.galdalor.core.data.model.auth

data class AppVersionResponse(
    val currentVersion: String? = null,
    val minimumVersion: String? = null
)
