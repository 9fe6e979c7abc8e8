/*
 * Gson model for an entry in a product's related_products list, reusing a subset of
 * ProductRemote's keys, including the shared UnitRemote.
 */
package com.galdalor.remote.data.model.responses.product

import com.google.gson.annotations.SerializedName

/**
 * It has no related list of its own, so nesting stops one level deep.
 */
data class RelatedProductRemote(
    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("arabic_name")
    val arabicName: String? = null,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("hold")
    val hold: Int? = null,

    @SerializedName("half_hidden")
    val halfHidden: Int? = null,

    @SerializedName("unit")
    val unit: UnitRemote? = null
)
