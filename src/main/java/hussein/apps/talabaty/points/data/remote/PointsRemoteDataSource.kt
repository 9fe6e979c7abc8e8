/*
 * The loyalty calls that the view models depend on. Each call yields an ApiResult around the same
 * type that PointsApiInterface returns. NetworkModule's provideDataSource takes a
 * PointsRemoteDataSourceImpl to supply it.
 */
package hussein.apps.talabaty.points.data.remote

import com.galdalor.core.data.model.ApiResponse
import com.galdalor.core.data.model.ApiResult
import hussein.apps.talabaty.points.data.model.ChallengeDetails
import hussein.apps.talabaty.points.data.model.ChallengesData
import hussein.apps.talabaty.points.data.model.PointsHistory
import hussein.apps.talabaty.points.data.model.PointsResponse
import hussein.apps.talabaty.points.data.model.RedemptionData

/** The loyalty calls; an answer with success false comes back as a MessageError. */
interface PointsRemoteDataSource {
    suspend fun getPoints(): ApiResult<PointsResponse>
    suspend fun getPointsHistory(): ApiResult<ApiResponse<PointsHistory>>
    suspend fun getChallenges(): ApiResult<ApiResponse<ChallengesData>>
    /**
     * id is passed through as the challenge's path segment.
     */
    suspend fun getChallengeDetails(id: Int): ApiResult<ApiResponse<ChallengeDetails>>
    suspend fun getRedemptions(): ApiResult<ApiResponse<RedemptionData>>
    /**
     * id is posted as the redemption_id of the reward to redeem.
     */
    suspend fun redemptionPoints(id: Int): ApiResult<ApiResponse<Any>>
}
