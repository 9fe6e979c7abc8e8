/*
 * Converts a payment confirmation response into a TrxConfirmation, reading almost every field from
 * the nested data and its rechargeData, either of which may be null. Safe calls throughout mean a
 * missing level yields null for each field that depends on it instead of throwing.
 */
package hussein.apps.talabaty.gpay.data.mapper

import com.galdalor.core.common.plus
import com.galdalor.core.extentions.formatToServerDateTimeDefaults
import hussein.apps.talabaty.gpay.data.model.TrxConfirmation
import hussein.apps.talabaty.gpay.data.model.responses.PaymentTrxConfResponse

fun PaymentTrxConfResponse.toPaymentTrxConfirmation(): TrxConfirmation {
    // Amount and fee are each divided by 100, while the total adds the raw amount and fee first
    // and divides the sum once.
    return TrxConfirmation(
        id = data?.id,
        billReference = data?.rechargeData?.serviceName,
        serviceName = data?.rechargeData?.serviceDescription,
        providerName = data?.rechargeData?.voucherCode,
        date = data?.createdAt,
        amount = data?.rechargeData?.serviceAmount?.div(100),
        fees = data?.rechargeData?.serviceFee?.div(100),
        total = plus(data?.rechargeData?.serviceAmount,
            data?.rechargeData?.serviceFee)?.div(100),
        phone = data?.rechargeData?.mobileNumber,
        bills = if (data?.isBill == true) data.rechargeData?.bills?.joinToString(", ") { bill ->
            bill.billDate?.let {
                // Bills are joined only when isBill is exactly true, and that check also lets data
                // be used without a safe call. Each bill's date is passed through the server
                // pattern and the MMMM pattern.
                it.formatToServerDateTimeDefaults(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "MMMM"
                )
            }.toString()
        } else null,
        billRefNum = data?.rechargeData?.customerInformation?.name
    )
}
