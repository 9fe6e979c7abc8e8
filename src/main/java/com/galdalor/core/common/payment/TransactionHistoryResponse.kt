/*
 * One past transaction as the server describes it, with its service, provider and category; every
 * field is nullable with a null default.
 */
package com.galdalor.core.common.payment

/**
 * receiptData holds the receipt's keys by name, in the same shape as a payment's output.
 */
data class TransactionHistoryResponse(
    val status: String? = null,
    val rrn: String? = null,
    val amount: Double? = null,
    val fees: Double? = null,
    val service: ServiceTrResponse? = null,
    val provider: ProviderResponse? = null,
    val category: CategoryTrResponse? = null,
    val receiptData: PaidOutputResponse? = null
)

data class ServiceTrResponse(
    val id: String? = null,
    val name: String? = null,
    val paymentOutputs: List<PaymentOutputsTrResponse>? = null
)

data class ProviderResponse(
    val id: String? = null,
    val name: String? = null
)

data class CategoryTrResponse(
    val id: String? = null,
    val name: String? = null,
    val image: String? = null
)

data class PaymentOutputsTrResponse(
    val description: String? = null,
    val name: String? = null,
    val dataType: String? = null,
    val isHidden: Boolean? = null
)
