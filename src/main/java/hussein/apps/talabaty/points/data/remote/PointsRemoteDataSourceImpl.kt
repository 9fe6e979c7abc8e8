/*
 * Implements PointsRemoteDataSource over PointsApiInterface. Each method runs its Retrofit call
 * inside handleApi, which yields an ApiResult, and then passes that result through checked, which
 * reads the envelope's success and message. Only a Success whose envelope says false is changed,
 * into an Error.
 */
package hussein.apps.talabaty.points.data.remote

import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import com.galdalor.core.data.model.handleApi
import javax.inject.Inject

class PointsRemoteDataSourceImpl @Inject constructor(
    private val api: PointsApiInterface
) : PointsRemoteDataSource {

    /** An answer with success false becomes a MessageError with the server's message. */
    private fun <T> ApiResult<T>.checked(envelope: (T) -> Pair<Boolean, String?>): ApiResult<T> {
        // Any result that is not a Success returns here untouched; envelope runs only on a
        // Success's data.
        val (success, message) = (this as? ApiResult.Success)?.let { envelope(it.data) } ?: return this
        // Example: success false with message "Out of points" yields Error(MessageError("Out of
        // points")); a null message becomes an empty one.
        return if (success) this else ApiResult.Error(Errors.MessageError(message ?: ""))
    }

    override suspend fun getPoints() = handleApi { api.getPoints() }.checked { it.success to it.message }

    override suspend fun getPointsHistory() = handleApi { api.getPointsHistory() }.checked { it.success to it.message }

    override suspend fun getChallenges() = handleApi { api.getChallenges() }.checked { it.success to it.message }

    override suspend fun getChallengeDetails(id: Int) =
        handleApi { api.getChallengeDetails(id) }.checked { it.success to it.message }

    override suspend fun getRedemptions() = handleApi { api.getRedemptions() }.checked { it.success to it.message }

    override suspend fun redemptionPoints(id: Int) = handleApi { api.redemptionPoints(id) }.checked { it.success to it.message }
}
