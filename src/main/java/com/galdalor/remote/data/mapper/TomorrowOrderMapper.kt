/*
 * Converts remote tomorrow-order data into the app's TomorrowOrders model. Each order entry is
 * converted by the order mapper below.
 */
package com.galdalor.remote.data.mapper

import com.galdalor.remote.data.model.TomorrowOrder
import com.galdalor.remote.data.model.TomorrowOrders
import com.galdalor.remote.data.model.responses.TomorrowOrderData
import com.galdalor.remote.data.model.responses.TomorrowOrderRemote

/**
 * A null balance, pending value or list gets a default: a reply with only balance 12.5 yields
 * 12.5, 0.0 and an empty list.
 */
fun TomorrowOrderData.toTomorrowOrders(): TomorrowOrders {
  return TomorrowOrders(
    balance?:0.0, pendingOrdersValue?:0.0, tomorrowOrders?.map { it.toTomorrowOrder() }?: emptyList()
  )
}

fun TomorrowOrderRemote.toTomorrowOrder(): TomorrowOrder {
  return TomorrowOrder(
    orderId = orderId,
    qty = qty,
    unit_id = unitId,
    repeated = isRepeated,
    product_id = productId,
    product_name = productName,
    available_qty = availableQty,
    unit_price = unitPrice,
    categories = categories
  )
}
