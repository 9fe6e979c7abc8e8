/*
 * Gson model of one picture entry; image stays null when the key is absent.
 */
package com.galdalor.remote.data.model.responses.product

import com.google.gson.annotations.SerializedName

data class PictureRemote(
    @SerializedName("image")
    val image: String? = null
)
