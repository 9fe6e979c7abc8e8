/*
 * Holds one product parsed by Gson from a JSON response, with each property bound to its JSON key
 * by @SerializedName. Nested objects follow the same scheme: unit becomes a UnitRemote, pictures a
 * list of PictureRemote, and related_products a list of RelatedProductRemote. Flags such as hold,
 * half_hidden and is_favorite stay integers as sent.
 */
package com.galdalor.remote.data.model.responses.product

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter defaults to null, Kotlin emits a no-arg constructor that Gson can use,
 * so a missing key leaves its property null.
 */
data class ProductRemote(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("arabic_name")
    val arabicName: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("categoryid")
    val categoryId: Long? = null,
    @SerializedName("hold")
    val hold: Int? = null,
    @SerializedName("half_hidden")
    val halfHidden: Int? = null,
    @SerializedName("last_time")
    val lastTime: String? = null,
    @SerializedName("last_time_label")
    val lastTimeLabel: String? = null,
    @SerializedName("available_qty")
    val availableQty: Int? = null,
    @SerializedName("weekly_filter")
    val weeklyFilter: String? = null,
    @SerializedName("monthly_filter")
    val monthlyFilter: String? = null,
    @SerializedName("is_favorite")
    val isFavorite: Int? = null,
    @SerializedName("unit")
    val unit: UnitRemote? = null,
    @SerializedName("pictures")
    val pictures: List<PictureRemote>? = null,
    @SerializedName("related_products")
    val relatedProducts: List<RelatedProductRemote>? = null,
    @SerializedName("has_related_products")
    val hasRelatedProducts: Int? = null,
    @SerializedName("categories")
    val categories: List<Long>? = null
)
