/*
 * Holds one sellable unit of a product as Gson reads it from JSON keys such as name_ar and
 * old_price. Every field is nullable with a null default, so a key missing from the response
 * leaves that field null.
 */
package com.galdalor.remote.data.model.responses.product

import com.google.gson.annotations.SerializedName

/**
 * The quantity fields min, max and inc and the prices are nullable Doubles, so callers must handle
 * null before doing arithmetic.
 */
data class UnitRemote(
    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("name_ar")
    val nameAr: String? = null,

    @SerializedName("min")
    val min: Double? = null,

    @SerializedName("max")
    val max: Double? = null,

    @SerializedName("inc")
    val inc: Double? = null,

    @SerializedName("price")
    val price: Double? = null,

    @SerializedName("old_price")
    val oldPrice: Double? = null,

    @SerializedName("offer_label")
    val offerLabel: String? = null,

    @SerializedName("offer_label_ar")
    val offerLabelAr: String? = null
)
