/*
 * Declares the loyalty endpoints for Retrofit. Suspend functions return the parsed body directly,
 * so Retrofit throws on a failed HTTP call instead of returning a value. getPoints returns its own
 * envelope, PointsResponse; every other call wraps its data in ApiResponse.
 */
package hussein.apps.talabaty.points.data.remote

import com.galdalor.core.data.model.ApiResponse
import hussein.apps.talabaty.points.data.model.ChallengeDetails
import hussein.apps.talabaty.points.data.model.ChallengesData
import hussein.apps.talabaty.points.data.model.PointsHistory
import hussein.apps.talabaty.points.data.model.PointsResponse
import hussein.apps.talabaty.points.data.model.RedemptionData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** Loyalty calls (host shop.example); the user comes from the Authorization header. */
interface PointsApiInterface {
    @GET("points")
    suspend fun getPoints(): PointsResponse

    @GET("pointsHistory")
    suspend fun getPointsHistory(): ApiResponse<PointsHistory>

    @GET("challenges")
    suspend fun getChallenges(): ApiResponse<ChallengesData>

    /**
     * id fills the {id} segment; for example, 7 requests challenges/7.
     */
    @GET("challenges/{id}")
    suspend fun getChallengeDetails(@Path("id") id: Int): ApiResponse<ChallengeDetails>

    @GET("redemptions")
    suspend fun getRedemptions(): ApiResponse<RedemptionData>

    /**
     * Sent as a form field named redemption_id; the answer's data is left untyped.
     */
    @FormUrlEncoded
    @POST("redemptionPoints")
    suspend fun redemptionPoints(@Field("redemption_id") id: Int): ApiResponse<Any>
}
