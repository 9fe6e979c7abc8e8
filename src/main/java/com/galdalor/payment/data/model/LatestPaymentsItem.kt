/*
 * Holds one payment record that Gson fills from JSON keys of the same names, and that Android can
 * pass between screens as a Parcelable.
 */
package com.galdalor.payment.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LatestPaymentsItem(
    @SerializedName("date")
    val date: String,
    @SerializedName("orderid")
    val orderid: Int,
    @SerializedName("price")
    val price: Double,
    @SerializedName("status")
    val status: String
): Parcelable
