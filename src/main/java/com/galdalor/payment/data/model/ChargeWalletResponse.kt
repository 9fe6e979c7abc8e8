package com.galdalor.payment.data.model

import com.google.gson.annotations.SerializedName

/** A wallet charge; id is the receipt number. */
data class ChargeWalletResponse(@SerializedName("id") val id: Long)
