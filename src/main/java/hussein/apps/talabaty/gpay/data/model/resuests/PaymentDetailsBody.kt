/*
 * Body of the receipt lookup; all four fields are non-null strings sent under snake_case names, so
 * amounts travel as text.
 */
package hussein.apps.talabaty.gpay.data.model.resuests

import com.google.gson.annotations.SerializedName

data class PaymentDetailsBody(
    @SerializedName("service_id") val serviceId: String,
    @SerializedName("bill_reference") val billReference: String,
    @SerializedName("donation_amount") val donationAmount: String,
    @SerializedName("amount_cents") val amountCents: String
)
