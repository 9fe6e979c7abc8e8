/*
 * Holds one product unit as nullable fields: English and Ar names and offer labels, plus min, max,
 * inc, price and oldPrice, all defaulting to null.
 */
package com.galdalor.core.data.model.product

data class UnitResponse(
    val id: Long? = null,
    val name: String? = null,
    val nameAr: String? = null,
    val min: Double? = null,
    val max: Double? = null,
    val inc: Double? = null,
    val price: Double? = null,
    val oldPrice: Double? = null,
    val offerLabel: String? = null,
    val offerLabelAr: String? = null
)
