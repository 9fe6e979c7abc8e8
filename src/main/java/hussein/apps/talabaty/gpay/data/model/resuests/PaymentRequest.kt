/*
 * Holds nullable service and inquiry ids, amount and fees, which Gson maps to the snake_case keys
 * in the annotations.
 */
package hussein.apps.talabaty.gpay.data.model.resuests

import com.google.gson.annotations.SerializedName

data class PaymentRequest(
    @SerializedName("service_id") val serviceId: String?,
    @SerializedName("inquiry_id") val inquiryId: String?,
    @SerializedName("amount") val amount: Double?,
    @SerializedName("fees") val fees: Double?,
)
