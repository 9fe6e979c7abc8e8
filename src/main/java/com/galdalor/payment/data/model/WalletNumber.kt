package com.galdalor.payment.data.model

import com.google.gson.annotations.SerializedName

/** A mobile e-wallet number the user paid with before. */
data class WalletNumber(@SerializedName("mobile_number") val mobileNumber: String)
