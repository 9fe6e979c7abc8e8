/*
 * Areas with the compounds inside them; every field is nullable and defaults to null.
 */
package com.galdalor.core.data.model.changeaddress

data class AreaResponse(
    val id: Int? = null,
    val name: String? = null,
    val arabicName: String? = null,
    val compounds: List<CompoundResponse>? = null
)

/** compound is the Arabic name. */
data class CompoundResponse(
    val id: Int? = null,
    val compound: String? = null,
    val englishName: String? = null
)
