/*
 * Gson models for the tomorrow-orders reply. An envelope holds the balance, the value of pending
 * orders and the list of orders, where each order is a product line with quantity, unit, repeat
 * flag and unit price.
 */
package com.galdalor.remote.data.model.responses

import com.google.gson.annotations.SerializedName

data class TomorrowOrderResponse(
    @SerializedName("status") val status: Boolean? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val tomorrowOrderData: TomorrowOrderData? = null
)

/**
 * Both amounts are Doubles that stay null when their key is missing; nothing here totals them.
 */
data class TomorrowOrderData(
    @SerializedName("balance") val balance: Double? = null,
    @SerializedName("pending_orders_value") val pendingOrdersValue: Double? = null,
    @SerializedName("tomorrow_orders") val tomorrowOrders: List<TomorrowOrderRemote>? = null
)

/**
 * Keys are mapped to camel-case names, for example is_repeated to isRepeated, while the flat
 * TomorrowOrder model keeps snake-case names such as unit_id. Any conversion between the two must
 * pair the fields by hand.
 */
data class TomorrowOrderRemote(
    @SerializedName("order_id") val orderId: Long? = null,
    @SerializedName("qty") val qty: Double? = null,
    @SerializedName("unit_id") val unitId: Long? = null,
    @SerializedName("is_repeated") val isRepeated: Boolean? = null,
    @SerializedName("product_id") val productId: Long? = null,
    @SerializedName("product_name") val productName: String? = null,
    @SerializedName("available_qty") val availableQty: Double? = null,
    @SerializedName("unit_price") val unitPrice: Double? = null,
    @SerializedName("categories") val categories: List<Long>? = null
)
