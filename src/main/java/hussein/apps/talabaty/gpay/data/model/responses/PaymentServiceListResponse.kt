/*
 * Wire shapes of the bill-payment home; every field defaults to null, so a key missing from the
 * answer leaves its field null.
 */
package hussein.apps.talabaty.gpay.data.model.responses

/** The bill-payment home: whether the service is open, its banners and categories. */
data class PaymentServiceListResponse(
    val status: StatusResponse? = null,
    val banners: List<PaymentBannerResponse>? = null,
    val categories: List<PaymentCategoryResponse>? = null
)

data class StatusResponse(val type: String? = null, val image: String? = null, val description: String? = null)

data class PaymentBannerResponse(val image: String? = null, val categoryId: String? = null, val typeItem: String? = null)

/**
 * Same three fields as PaymentCategory, but without Serializable.
 */
data class PaymentCategoryResponse(val image: String? = null, val name: String? = null, val id: String? = null)
