/*
 * Converts network response models for products, pictures, related products and units into the
 * realm-package Product, ProductImage and Unit objects. mapToJavaProduct builds a full Product and
 * hands the nested pictures, related products and unit to toProductImage, toJavaRelateProduct and
 * toJavaUnit. Several nullable numeric fields fall back to zero defaults. A missing picture list,
 * related list or unit leaves the target's own value as it was.
 */
package hussein.apps.talabaty.Fragments.productdetails

import com.galdalor.core.data.model.product.PictureResponse
import com.galdalor.core.data.model.product.ProductResponse
import com.galdalor.core.data.model.product.RelatedProductResponse
import com.galdalor.core.data.model.product.UnitResponse

import hussein.apps.talabaty.realm.ProductImage
import hussein.apps.talabaty.realm.Unit

fun ProductResponse.mapToJavaProduct(): hussein.apps.talabaty.realm.Product {
    return hussein.apps.talabaty.realm.Product().apply {
        setId(this@mapToJavaProduct.id)
        name = this@mapToJavaProduct.name
        setArabicName(this@mapToJavaProduct.arabicName)
        image = this@mapToJavaProduct.image
        // A null category id becomes 0L rather than staying null.
        setCategoryid(this@mapToJavaProduct.categoryId ?: 0L)
        setProductdescription(this@mapToJavaProduct.description)
        setWeeklyFilter(this@mapToJavaProduct.weeklyFilter)
        setMonthlyFilter(this@mapToJavaProduct.monthlyFilter)
        setLastTimeLabel(this@mapToJavaProduct.lastTimeLabel)
        setHold(this@mapToJavaProduct.hold ?: 0)
        setHalfHidden(this@mapToJavaProduct.halfHidden ?: 0)
        // Unlike the zero defaults around it, a missing favourite flag stays null.
        isFavorite = this@mapToJavaProduct.isFavorite?.toLong()
        // Update and sort are always reset to 0, whatever the response holds.
        setUpdate(0)
        setSort(0)
        setCategories(this@mapToJavaProduct.categories)
        // The quantity is widened to Double, and a missing value becomes 0.0.
        setAvailableQty(this@mapToJavaProduct.availableQty?.toDouble() ?: 0.0)
        lastTime = this@mapToJavaProduct.lastTime
        setHasRelatedProducts(this@mapToJavaProduct.hasRelatedProducts ?: 0)
        // The pictures list is replaced as a whole only when the response has one.
        this@mapToJavaProduct.pictures?.let { pictures ->
            this.pictures = pictures.map {
                it.toProductImage()
            }
        }
        this@mapToJavaProduct.relatedProducts?.let {
            // Mapped related products are appended to the Product's existing relatedProducts
            // collection instead of replacing it. That collection is used without a null check, so
            // it must already exist when a new Product is created.
            this.relatedProducts.addAll(it.map { relatedProduct ->
                relatedProduct.toJavaRelateProduct()
            })
        }
        this@mapToJavaProduct.unit?.let {
            this.unit = it.toJavaUnit()
        }
    }

}

fun PictureResponse.toProductImage(): ProductImage {
    val productImage = ProductImage()
    productImage.image = this.image
    return productImage
}

/**
 * Only id, names, image, hold, halfHidden and unit are copied, and favourite is always 0.
 */
fun RelatedProductResponse.toJavaRelateProduct(): hussein.apps.talabaty.realm.Product {
    return hussein.apps.talabaty.realm.Product().apply {
        setId(this@toJavaRelateProduct.id)
        name = this@toJavaRelateProduct.name
        setArabicName(this@toJavaRelateProduct.arabicName)
        image = this@toJavaRelateProduct.image
        setHold(this@toJavaRelateProduct.hold ?: 0)
        setHalfHidden(this@toJavaRelateProduct.halfHidden ?: 0)
        isFavorite = 0
        this@toJavaRelateProduct.unit?.let {
            this.unit = it.toJavaUnit()
        }
    }
}

fun UnitResponse.toJavaUnit(): Unit {
    return Unit().apply {
        setId(this@toJavaUnit.id)
        this.name = this@toJavaUnit.name
        this.name_ar = this@toJavaUnit.nameAr
        this.min = this@toJavaUnit.min
        this.max = this@toJavaUnit.max
        // A missing increment becomes 0 and is stored as a Float, so an inc of 1 becomes 1.0f.
        this.inc = (this@toJavaUnit.inc ?: 0).toFloat()
        this.price = this@toJavaUnit.price
        // A missing old price becomes 0.0, while price is copied unchanged.
        this.old_price = this@toJavaUnit.oldPrice ?: 0.0
        this.offer_label = this@toJavaUnit.offerLabel
        this.offer_label_ar = this@toJavaUnit.offerLabelAr
    }
}
