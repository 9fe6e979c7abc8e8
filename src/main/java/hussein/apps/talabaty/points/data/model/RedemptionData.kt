/*
 * Models the redemptions answer: the balance, plus named groups of rewards, each reward with its
 * cost in points. Only Redemption is Parcelable, so a single reward can travel in a Bundle.
 */
package hussein.apps.talabaty.points.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** points: the user's balance, lowered on screen as rewards are redeemed. */
data class RedemptionData(
    @SerializedName("points") var points: Int,
    @SerializedName("redemptions") val redemptions: List<RedemptionType>
)

/**
 * One named group of rewards.
 */
data class RedemptionType(
    @SerializedName("name") val name: String,
    @SerializedName("items") val items: List<Redemption>
)

@Parcelize
data class Redemption(
    @SerializedName("id") val id: Int,
    @SerializedName("points") val points: Int,
    @SerializedName("award_title") val awardTitle: String?
) : Parcelable
