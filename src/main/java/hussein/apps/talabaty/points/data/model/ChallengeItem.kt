/*
 * JSON models for the challenge list and for a single challenge, filled by Gson from snake_case
 * keys. Nearly every field is nullable, so a missing key leaves null rather than failing.
 * ChallengeItem and the types nested in it are Parcelable, so a challenge can be passed in a
 * Bundle; the two wrappers are not.
 */
package hussein.apps.talabaty.points.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The challenge list's payload: a spending-rate title and description beside the challenges, any
 * of which may be null.
 */
data class ChallengesData(
    @SerializedName("expenses_rate_title") val expensesRateTitle: String?,
    @SerializedName("expenses_rate_description") val expensesRateDescription: String?,
    @SerializedName("challenges") val challenges: List<ChallengeItem>?
)

/**
 * Holds one challenge under the "challenge" key.
 */
data class ChallengeDetails(
    @SerializedName("challenge") val challengeItem: ChallengeItem?
)

/** points is null for a challenge that gives no points of its own. */
@Parcelize
data class ChallengeItem(
    @SerializedName("id") val id: Int,
    @SerializedName("points") val points: Int?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("is_achieved") val isAchieved: Boolean?,
    @SerializedName("achieved_percentage_text") val achievedPercentageText: String?,
    @SerializedName("achieved_percentage") val achievedPercentage: Double?,
    @SerializedName("progress_details") val progressDetails: ProgressDetails?,
    @SerializedName("button_action") val buttonAction: ButtonAction?
) : Parcelable

/** A table: one header row and rows of as many cells. */
@Parcelize
data class ProgressDetails(
    @SerializedName("headers") val headers: List<String>?,
    @SerializedName("rows") val rows: MutableList<List<String>>?
) : Parcelable

@Parcelize
data class ButtonAction(
    @SerializedName("title") val title: String?,
    @SerializedName("navigator") val navigator: Navigator?
) : Parcelable

/** Where the button leads, in NotificationUtils' terms. */
@Parcelize
data class Navigator(
    @SerializedName("type") val type: String?,
    @SerializedName("type_id") val typeId: Int?
) : Parcelable
