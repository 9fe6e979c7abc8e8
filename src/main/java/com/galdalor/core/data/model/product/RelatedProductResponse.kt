package com.galdalor.core.data.model.product

// ─── Related Product ────────────────────────

data class RelatedProductResponse(
    val id: Long? = null,
    val name: String? = null,
    val arabicName: String? = null,
    val image: String? = null,
    val hold: Int? = null,
    val halfHidden: Int? = null,
    val unit: UnitResponse? = null
)
