package com.galdalor.core.data.model.auth

// ─── Registered Compound ────────────────────

data class RegisteredCompoundResponse(
    val id: Int? = null,
    val compound: String? = null,
    val englishName: String? = null,
    val isCovered: Int? = null
)
