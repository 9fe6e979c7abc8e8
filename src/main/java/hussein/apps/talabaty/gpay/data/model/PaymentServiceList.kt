/*
 * Plain models of the bill-payment home; of these, only PaymentCategory is Serializable, so it
 * alone can be handed on as one Serializable value.
 */
package hussein.apps.talabaty.gpay.data.model

import java.io.Serializable

/** The bill-payment home; the screen reads it under the names below the constructor's. */
data class PaymentServiceList(
    val status: ServicesStatus?,
    val banners: List<PaymentBanner>?,
    val categories: List<PaymentCategory>?
) {
    val servicesStatus get() = status
    val paymentBanners get() = banners
    val paymentCategorys get() = categories
}

data class ServicesStatus(val type: String?, val image: String?, val description: String?)

data class PaymentBanner(val image: String?, val categoryId: String?, val typeItem: String?)

/**
 * TransactionHistory also holds a category, which is one more reason it must stay Serializable.
 */
data class PaymentCategory(val image: String?, val name: String?, val id: String?) : Serializable
