package hussein.apps.talabaty.gpay.ui.paymentreceipt.models

/** One row of a receipt: the output's title and the value the server gave. */
data class ReceiptItems(val title: String, val value: String?)
