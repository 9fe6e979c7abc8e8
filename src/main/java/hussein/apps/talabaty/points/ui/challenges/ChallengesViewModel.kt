/*
 * Loads the challenge list and one challenge's details into two LiveData streams through the
 * shared load helper. load posts LOADING, then SUCCESS, NETWORK_ERROR or ERROR. The list keeps the
 * whole ApiResponse envelope, while the details keep only its data, so observers read the two
 * streams differently.
 */
package hussein.apps.talabaty.points.ui.challenges

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galdalor.core.base.BaseViewModel
import com.galdalor.core.common.view.Resource
import com.galdalor.core.data.model.ApiResponse
import hussein.apps.talabaty.points.data.model.ChallengeDetails
import hussein.apps.talabaty.points.data.model.ChallengesData
import hussein.apps.talabaty.points.data.remote.PointsRemoteDataSource
import hussein.apps.talabaty.points.ui.load
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class ChallengesViewModel @Inject constructor(
    private val dataSource: PointsRemoteDataSource,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {
    private val _challenges = MutableLiveData<Resource<ApiResponse<ChallengesData>>>()
    val challenges: LiveData<Resource<ApiResponse<ChallengesData>>> get() = _challenges

    private val _challengeDetails = MutableLiveData<Resource<ChallengeDetails>>()
    val challengeDetails: LiveData<Resource<ChallengeDetails>> get() = _challengeDetails

    /**
     * Each call launches a new coroutine without cancelling earlier ones, so whichever finishes
     * last sets the final value. Call on the main thread, because load sets LiveData.value at
     * once.
     */
    fun getChallenges() = load(_challenges, ioDispatcher, { dataSource.getChallenges() }) { it }

    fun getChallengeDetails(id: Int) =
        load(_challengeDetails, ioDispatcher, { dataSource.getChallengeDetails(id) }) { it.data }
}
