/*
 * Address record whose fields are all nullable and default to null when absent.
 */
package com.galdalor.core.data.model.auth

data class AddressResponse(
    val id: Int? = null,
    val compound: Int? = null,
    val clusterId: Int? = null,
    val state: Int? = null,
    val cancelRequestAt: String? = null,
    val activationDate: String? = null
)
