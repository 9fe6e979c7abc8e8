/*
 * Holds nullable area fields; isCovered is an Int, not a Boolean.
 */
package com.galdalor.core.data.model.auth

data class RegisteredAreaResponse(
    val id: Int? = null,
    val name: String? = null,
    val arabicName: String? = null,
    val isCovered: Int? = null,
)
