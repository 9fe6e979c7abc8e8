package com.galdalor.payment.data.model

import com.google.gson.annotations.SerializedName

/** The charge-wallet screen's data; passed on as JSON ("data") to the e-wallet, Fawry and instalment screens. */
data class RecentPaymentsResponse(
    @SerializedName("default_charge_amount") val defaultChargeAmount: String?,
    @SerializedName("charge_amounts") val chargeAmounts: List<Int>,
    @SerializedName("latest_payments") val latestPayments: List<LatestPaymentsItem>?,
    @SerializedName("is_promotion") val isPromotion: Boolean?,
    @SerializedName("promotion_message") val promotionMessage: String?,
    @SerializedName("points_redemption_providers") val pointsRedemptionProviders: List<PointsRedemptionProvidersItem>,
    @SerializedName("installment_providers") val installmentProviders: List<InstallmentProvidersItem>?
)
