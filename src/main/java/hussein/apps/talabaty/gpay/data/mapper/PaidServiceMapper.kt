/*
 * Converts a paid-service response into its domain model field by field; the nested output, which
 * keeps only its dynamic fields, is mapped when present and otherwise left null.
 */
package hussein.apps.talabaty.gpay.data.mapper

import com.galdalor.core.common.payment.PaidOutputResponse
import com.galdalor.core.common.payment.PaidServiceResponse
import hussein.apps.talabaty.gpay.data.model.PaidOutput
import hussein.apps.talabaty.gpay.data.model.PaidService

fun PaidServiceResponse.mapToPaidService() = PaidService(
    code = code,
    requestId = requestId,
    data = data?.mapToPaidOutput(),
    status = status,
    rrn = rrn,
    merchantCommission = merchantCommission,
    dateCreated = dateCreated,
    balanceAfterTransaction = balanceAfterTransaction
)

fun PaidOutputResponse.mapToPaidOutput() = PaidOutput(
    dynamicFields = dynamicFields
)
