/*
 * Gson models for the area and compound lists used at registration; each carries an is_covered
 * flag kept as an Int.
 */
package com.galdalor.remote.data.model.responses.auth

import com.google.gson.annotations.SerializedName

data class RegisteredArea(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("arabic_name") val arabicName: String? = null,
    @SerializedName("is_covered") val isCovered: Int? = null
)

/**
 * Unlike the area, its name comes under the key compound, with a separate english_name.
 */
data class RegisteredCompound(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("compound") val compound: String? = null,
    @SerializedName("english_name") val englishName: String? = null,
    @SerializedName("is_covered") val isCovered: Int? = null
)
