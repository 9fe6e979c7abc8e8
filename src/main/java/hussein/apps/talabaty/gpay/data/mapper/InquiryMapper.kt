/*
 * Converts the payment inquiry response into its domain model, carrying the code and request id
 * across and mapping the nested output only when present, so a null data stays null.
 */
package hussein.apps.talabaty.gpay.data.mapper

import com.galdalor.core.common.payment.InquiryOutputResponse
import com.galdalor.core.common.payment.InquiryResponse
import hussein.apps.talabaty.gpay.data.model.Inquiry
import hussein.apps.talabaty.gpay.data.model.InquiryOutput

fun InquiryResponse.mapToServiceInquiry() = Inquiry(
    code = code,
    requestId = requestId,
    data = data?.mapToInquiryOutput()
)

fun InquiryOutputResponse.mapToInquiryOutput() = InquiryOutput(
    inquiryId = inquiryId,
    amount = amount,
    fees = fees,
    dynamicFields = dynamicFields
)
