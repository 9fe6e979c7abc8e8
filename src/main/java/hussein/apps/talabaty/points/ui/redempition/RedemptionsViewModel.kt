/*
 * Loads the reward list and sends a redemption through PointsRemoteDataSource. Each call goes
 * through the shared load helper on the injected dispatcher and publishes its result as LiveData
 * for the screens.
 */
package hussein.apps.talabaty.points.ui.redempition

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galdalor.core.base.BaseViewModel
import com.galdalor.core.common.view.Resource
import com.galdalor.core.data.model.ApiResponse
import hussein.apps.talabaty.points.data.model.RedemptionData
import hussein.apps.talabaty.points.data.remote.PointsRemoteDataSource
import hussein.apps.talabaty.points.ui.load
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class RedemptionsViewModel @Inject constructor(
    private val dataSource: PointsRemoteDataSource,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {
    /**
     * Answer of getRedemptions, kept whole.
     */
    private val _redemptions = MutableLiveData<Resource<ApiResponse<RedemptionData>>>()
    val redemptions: LiveData<Resource<ApiResponse<RedemptionData>>> get() = _redemptions

    private val _redeemPoints = MutableLiveData<Resource<Any>>()
    /** SUCCESS carries the server's answer (the balance left). */
    val redeemPoints: LiveData<Resource<Any>> get() = _redeemPoints

    /**
     * The last lambda passes the answer through unchanged.
     */
    fun getRedemptions() = load(_redemptions, ioDispatcher, { dataSource.getRedemptions() }) { it }

    /**
     * Unlike getRedemptions, only the data part of the answer is kept; id is passed to the data
     * source as given.
     */
    fun redemptionPoints(id: Int) = load(_redeemPoints, ioDispatcher, { dataSource.redemptionPoints(id) }) { it.data }
}
