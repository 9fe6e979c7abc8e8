/*
 * Body of the confirmation call, sent as service_id and merchant_id.
 */
package hussein.apps.talabaty.gpay.data.model.resuests

import com.google.gson.annotations.SerializedName

data class PaymentTrxConfBody(
    @SerializedName("service_id") val serviceId: String,
    @SerializedName("merchant_id") val merchantId: String
)
