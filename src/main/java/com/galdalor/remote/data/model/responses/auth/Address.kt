/*
 * Holds one address record that Gson parses from JSON, with each snake_case key mapped through
 * SerializedName.
 */
package com.galdalor.remote.data.model.responses.auth

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin emits a no-argument constructor, so any key
 * missing from the JSON leaves its property null.
 */
data class Address(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("compound") val compound: Int? = null,
    @SerializedName("cluster_id") val clusterId: Int? = null,
    @SerializedName("state") val state: Int? = null,
    @SerializedName("cancel_request_at") val cancelRequestAt: String? = null,
    @SerializedName("activation_date") val activationDate: String? = null
)
