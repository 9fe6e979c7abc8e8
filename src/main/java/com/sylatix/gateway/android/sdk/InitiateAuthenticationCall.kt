/*
 * Suspending internal wrapper that forwards session, transaction ID and payload to
 * GatewayAPI.initiateAuthentication and returns its resulting map unchanged.
 */
package com.sylatix.gateway.android.sdk

internal suspend fun initiateAuthenticationCall(session: Session, transactionId: String, payload: GatewayMap): GatewayMap {

    return GatewayAPI.initiateAuthentication(
        session = session,
        transactionId = transactionId,
        payload = payload
    )
}
