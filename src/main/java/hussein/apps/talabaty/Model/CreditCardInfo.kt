package hussein.apps.talabaty.Model

/**
 * The last saved card (fast-charge settings "latest_card"); is_new is 1 for a card not yet used
 * for a payment. cardtype is e.g. "MASTERCARD" or "VISA".
 */
data class CreditCardInfo(
    val id: Int?,
    val is_new: Int?,
    val cardtype: String?,
    val maskedcardnumber: String?
)
