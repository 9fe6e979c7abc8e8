package hussein.apps.talabaty.gpay.data.model.resuests

import com.google.gson.annotations.SerializedName

/** A service's inputs, by input name. */
data class InquiryRequest(
    @SerializedName("service_id") val serviceId: String,
    @SerializedName("inputs") val inputs: Map<String, String>
)
