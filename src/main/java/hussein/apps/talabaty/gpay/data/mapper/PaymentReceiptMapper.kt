/*
 * Builds a PaymentReceipt directly from a response Data object, copying names from it and its
 * customer information and scaling the amounts by 100.
 */
package hussein.apps.talabaty.gpay.data.mapper

import com.galdalor.core.extentions.formatToServerDateTimeDefaults
import hussein.apps.talabaty.gpay.data.model.PaymentReceipt
import hussein.apps.talabaty.gpay.data.model.responses.Data

/**
 * Each bill with a date is reduced to its month name, and the names are joined with ", ".
 */
fun Data.toTrxReceipt(): PaymentReceipt {
    val paymentReceipt = this
    // serviceAmount and serviceFee are read without null checks, and the total sums them before a
    // single division by 100.
    return PaymentReceipt(
        serviceName = paymentReceipt.merchantOrderId,
        providerName = paymentReceipt.serviceDescription,
        from = paymentReceipt.customerInformation?.name,
        billDate = paymentReceipt.bills?.mapNotNull { bill ->
            bill.billDate?.let {
                // mapNotNull drops bills whose date is missing, and a null bills list leaves
                // billDate null rather than empty.
                it.formatToServerDateTimeDefaults(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "MMMM"
                )
            }
        }?.joinToString(", "),
        amount = this.serviceAmount / 100,
        fees = this.serviceFee / 100,
        total = (this.serviceAmount + this.serviceFee) / 100,
    )
}
