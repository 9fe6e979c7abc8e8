// Stand-in for the card gateway's Android SDK (Mastercard Gateway, not served by any registry): a
// billing service that can't be had here, so every 3-D Secure call answers that the payer was not
// authenticated and the payment must not go on (unpaid).
package com.sylatix.gateway.android.sdk

class GatewayMap : LinkedHashMap<String, Any?>()

class Session(val id: String, val apiVersion: String)

object GatewayAPI {
    suspend fun initiateAuthentication(session: Session, transactionId: String, payload: GatewayMap): GatewayMap =
        unpaid(session, transactionId)

    suspend fun authenticatePayer(session: Session, transactionId: String, payload: GatewayMap): GatewayMap =
        unpaid(session, transactionId)

    private fun unpaid(session: Session, transactionId: String) = GatewayMap().apply {
        put("session", session.id)
        put("transactionId", transactionId)
        put("result", "FAILURE")
        put("gatewayRecommendation", "DO_NOT_PROCEED")
    }
}
