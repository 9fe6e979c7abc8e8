package com.galdalor.core.data.model.product

// ─── Picture ────────────────────────────────

data class PictureResponse(
    val image: String? = null
)
