package hussein.apps.talabaty.points.data.model

import com.google.gson.annotations.SerializedName

/** The points home's envelope; its data is always sent when success is true. */
data class PointsResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: PointsData
)

data class PointsData(
    @SerializedName("state") val state: PointsState,
    @SerializedName("points") val points: Int,
    @SerializedName("buttons") val buttons: Buttons
)

/** type "normal" shows the points; any other type shows image and description instead. */
data class PointsState(
    @SerializedName("type") val type: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("description") val description: String?
)

data class Buttons(
    @SerializedName("earn_points") val earnPoints: PointsButton,
    @SerializedName("redeem_points") val redeemPoints: PointsButton,
    @SerializedName("benefits") val benefits: PointsButton
)

/** isEnabled 1 enables the button; isHidden 0 shows it. */
data class PointsButton(
    @SerializedName("label") val label: String?,
    @SerializedName("is_enabled") val isEnabled: Int?,
    @SerializedName("is_hidden") val isHidden: Int?
)
