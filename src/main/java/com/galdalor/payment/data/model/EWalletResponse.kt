package com.galdalor.payment.data.model

import com.google.gson.annotations.SerializedName

/** The gateway page to open for an e-wallet or instalment payment. */
data class EWalletResponse(@SerializedName("redirect_url") val redirectUrl: String?)
