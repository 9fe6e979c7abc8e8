/*
 * Wire shapes of providers and services that match the models in ServicesProvider.kt field for
 * field. Here every field defaults to null, and the types are not Serializable and hold no entry
 * state for inputs.
 */
package hussein.apps.talabaty.gpay.data.model.responses

/**
 * getServicesProvidersList answers with ApiResponse<List<ServicesProviderResponse>>, so this
 * wrapper is not that call's return type.
 */
data class ServicesProviderListResponse(
    val data: List<ServicesProviderResponse>? = null,
    val status: Boolean? = null,
    val message: String? = null
)

data class ServicesProviderResponse(
    val id: String? = null,
    val name: String? = null,
    val services: List<ServicesResponse>? = null
)

/**
 * The input and output lists stay null, not empty, when the answer omits them.
 */
data class ServicesResponse(
    val id: String? = null,
    val name: String? = null,
    val feesInquiryOnly: Boolean? = null,
    val canReplicatePayment: Boolean? = null,
    val inputs: List<ServicesInputResponse>? = null,
    val paymentOutputs: List<ServicesOutputResponse>? = null,
    val inquiryOutputs: List<ServicesOutputResponse>? = null,
    val receiptFooter: String? = null
)

/**
 * Has the same eleven fields as ServicesInput, but no output or valid state.
 */
data class ServicesInputResponse(
    val description: String? = null,
    val maxAmount: Double? = null,
    val minAmount: Double? = null,
    val charLimit: Int? = null,
    val name: String? = null,
    val dataType: String? = null,
    val inputType: String? = null,
    val mandatory: Boolean? = null,
    val choices: List<String>? = null,
    val hasChoices: Boolean? = null,
    val topupRate: Double? = null
)

/**
 * Same fields as ServicesOutput; isHidden stays null when omitted.
 */
data class ServicesOutputResponse(
    val description: String? = null,
    val name: String? = null,
    val dataType: String? = null,
    val isHidden: Boolean? = null
)
