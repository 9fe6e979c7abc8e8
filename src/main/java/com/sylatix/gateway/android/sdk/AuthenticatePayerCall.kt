/*
 * Suspending internal wrapper that forwards session, transaction ID and payload to
 * GatewayAPI.authenticatePayer and returns its resulting map unchanged.
 */
package com.sylatix.gateway.android.sdk

internal suspend fun authenticatePayerCall(session: Session, transactionId: String, payload: GatewayMap): GatewayMap {

    return GatewayAPI.authenticatePayer(
        session = session,
        transactionId = transactionId,
        payload = payload
    )
}
