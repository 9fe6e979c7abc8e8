/*
 * Gson models for the area list used when changing address, where each area nests its own
 * compounds.
 */
package com.galdalor.remote.data.model.responses.changeaddress

import com.google.gson.annotations.SerializedName

data class AreaRemote(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("arabic_name") val arabicName: String? = null,
    @SerializedName("compounds") val compounds: List<CompoundRemote>? = null
)

/**
 * Same keys as RegisteredCompound, without is_covered.
 */
data class CompoundRemote(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("compound") val compound: String? = null,
    @SerializedName("english_name") val englishName: String? = null
)
