/*
 * Groups tomorrow's orders with a balance and a pending-orders total.
 */
package com.galdalor.remote.data.model

data class TomorrowOrders(
    val balance:Double,
    val pendingOrdersValue:Double,
    val orders : List<TomorrowOrder>
)
