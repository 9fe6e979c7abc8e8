/*
 * Gson fills these fast-charge options from JSON: offered charge amounts, a default amount and the
 * latest card, any of which may be null.
 */
package hussein.apps.talabaty.Model.userStatus

import com.google.gson.annotations.SerializedName
import hussein.apps.talabaty.Model.CreditCardInfo

data class FastChargeSettings(
    @SerializedName("charge_amounts")
    val charge_amounts: List<Int>?,
    @SerializedName("default_charge_amount")
    val default_charge_amount: Int?,
    @SerializedName("latest_card")
    var latest_card: CreditCardInfo?
)
