package com.galdalor.core.data.model.product

// ─── Product ────────────────────────────────

data class ProductResponse(
    val id: Long? = null,
    val name: String? = null,
    val arabicName: String? = null,
    val description: String? = null,
    val image: String? = null,
    val categoryId: Long? = null,
    val hold: Int? = null,
    val halfHidden: Int? = null,
    val lastTime: String? = null,
    val lastTimeLabel: String? = null,
    val availableQty: Int? = null,
    val weeklyFilter: String? = null,
    val monthlyFilter: String? = null,
    val isFavorite: Int? = null,
    val unit: UnitResponse? = null,
    val pictures: List<PictureResponse>? = null,
    val relatedProducts: List<RelatedProductResponse>? = null,
    val hasRelatedProducts: Int? = null,
    val categories: List<Long>? = null
)
