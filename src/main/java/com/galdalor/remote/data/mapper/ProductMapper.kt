/*
 * Converts remote product models into core product responses. The product mapper calls the unit,
 * picture and related-product mappers below, and the related-product mapper reuses the same unit
 * mapper.
 */
package com.galdalor.remote.data.mapper

import com.galdalor.core.data.model.product.PictureResponse
import com.galdalor.core.data.model.product.ProductResponse
import com.galdalor.core.data.model.product.RelatedProductResponse
import com.galdalor.core.data.model.product.UnitResponse
import com.galdalor.remote.data.model.responses.product.PictureRemote
import com.galdalor.remote.data.model.responses.product.ProductRemote
import com.galdalor.remote.data.model.responses.product.RelatedProductRemote
import com.galdalor.remote.data.model.responses.product.UnitRemote

/**
 * The nested unit, pictures and related products are converted only when present, so null stays
 * null. Categories is passed through as is, with no conversion.
 */
fun ProductRemote.mapToProductResponse() = ProductResponse(
    id = id,
    name = name,
    arabicName = arabicName,
    description = description,
    image = image,
    categoryId = categoryId,
    hold = hold,
    halfHidden = halfHidden,
    lastTime = lastTime,
    lastTimeLabel = lastTimeLabel,
    availableQty = availableQty,
    weeklyFilter = weeklyFilter,
    monthlyFilter = monthlyFilter,
    isFavorite = isFavorite,
    unit = unit?.mapToUnitResponse(),
    pictures = pictures?.map { it.mapToPictureResponse() },
    relatedProducts = relatedProducts?.map { it.mapToRelatedProductResponse() },
    hasRelatedProducts = hasRelatedProducts,
    categories = categories
)

/**
 * Products and related products both use this mapper, so a change here affects both. Min, max, inc
 * and price are copied as they arrive.
 */
fun UnitRemote.mapToUnitResponse() = UnitResponse(
    id = id,
    name = name,
    nameAr = nameAr,
    min = min,
    max = max,
    inc = inc,
    price = price,
    oldPrice = oldPrice,
    offerLabel = offerLabel,
    offerLabelAr = offerLabelAr
)

fun PictureRemote.mapToPictureResponse() = PictureResponse(
    image = image
)

/**
 * Carries only a subset of the product fields, with no nested pictures or related products of its
 * own.
 */
fun RelatedProductRemote.mapToRelatedProductResponse() = RelatedProductResponse(
    id = id,
    name = name,
    arabicName = arabicName,
    image = image,
    hold = hold,
    halfHidden = halfHidden,
    unit = unit?.mapToUnitResponse()
)
