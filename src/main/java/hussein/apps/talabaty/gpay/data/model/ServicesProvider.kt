/*
 * Models of providers and their services. A provider list wraps providers, each provider owns its
 * services, and each service lists the inputs it asks for and the outputs its inquiry and payment
 * return. ServicesInput also carries mutable state for what the user has entered.
 */
package hussein.apps.talabaty.gpay.data.model

import java.io.Serializable

/**
 * data may be null as well as empty, and status and message travel beside it.
 */
data class ServicesProviderList(val data: List<ServicesProvider>?, val status: Boolean?, val message: String?)

data class ServicesProvider(val id: String?, val name: String?, val services: List<Services>?) : Serializable

data class Services(
    val id: String?,
    val name: String?,
    val feesInquiryOnly: Boolean?,
    val canReplicatePayment: Boolean?,
    val inputs: List<ServicesInput>?,
    val paymentOutputs: List<ServicesOutput>?,
    val inquiryOutputs: List<ServicesOutput>?,
    val receiptFooter: String?
) : Serializable

/**
 * The two var fields sit outside the constructor, so equals, hashCode, copy and toString ignore
 * them: two inputs with different entries still compare equal, and copy drops the entry.
 */
data class ServicesInput(
    val description: String?,
    val maxAmount: Double?,
    val minAmount: Double?,
    val charLimit: Int?,
    val name: String?,
    val dataType: String?,
    val inputType: String?,
    val mandatory: Boolean?,
    val choices: List<String>?,
    val hasChoices: Boolean?,
    val topupRate: Double?
) : Serializable {
    /** What the user entered: (text shown, value sent; null while empty). */
    var output: Pair<String?, String?>? = null
    /** Whether the entered value passes the input's checks (null while empty). */
    var valid: Boolean? = null
}

/**
 * isHidden is nullable, so a missing flag reads as null rather than false.
 */
data class ServicesOutput(val description: String?, val name: String?, val dataType: String?, val isHidden: Boolean?) : Serializable
