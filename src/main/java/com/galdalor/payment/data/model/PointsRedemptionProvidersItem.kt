package com.galdalor.payment.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A loyalty programme whose points can be turned into wallet credit. */
@Parcelize
data class PointsRedemptionProvidersItem(
    @SerializedName("id") val id: Int,
    @SerializedName("image") val image: String?,
    @SerializedName("name") val name: String?
) : Parcelable
