/*
 * Models of a finished service payment: PaidService is the whole answer, and its data holds the
 * receipt's output fields by name.
 */
package hussein.apps.talabaty.gpay.data.model

import java.io.Serializable

/**
 * Every field is nullable, so any of them may be missing from an answer.
 */
data class PaidService(
    val code: String?,
    val requestId: String?,
    val data: PaidOutput?,
    val status: String?,
    val rrn: String?,
    val merchantCommission: Double?,
    val dateCreated: String?,
    val balanceAfterTransaction: Double?
)

/**
 * Serializable so it can sit inside TransactionHistory, which is Serializable too and keeps it as
 * receiptData.
 */
data class PaidOutput(val dynamicFields: Map<String, String?>?) : Serializable

/** A past bill payment of the wallet, as its success sheet shows it. */
data class TransactionHistory(
    val status: String?,
    val rrn: String?,
    val amount: Double?,
    val fees: Double?,
    val service: Services?,
    val provider: ServicesProvider?,
    val category: PaymentCategory?,
    val receiptData: PaidOutput?
) : Serializable
