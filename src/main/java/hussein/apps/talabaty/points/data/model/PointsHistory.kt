package hussein.apps.talabaty.points.data.model

import com.google.gson.annotations.SerializedName

data class PointsHistory(
    @SerializedName("points_history") val pointsHistory: List<PointsHistoryItem>
)

/** One change of the balance: points earned (positive) or spent (negative). */
data class PointsHistoryItem(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("points") val points: Int,
    @SerializedName("date") val date: String?
)
