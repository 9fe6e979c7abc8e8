package com.galdalor.remote.data.model

/** One product ordered for tomorrow. */
data class TomorrowOrder(
    val orderId: Long?,
    val qty: Double?,
    val unit_id: Long?,
    val repeated: Boolean?,
    val product_id: Long?,
    val product_name: String?,
    val available_qty: Double?,
    val unit_price: Double?,
    val categories: List<Long>?
)
