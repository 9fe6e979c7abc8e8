/*
 * Loads the user's points history into one LiveData through load, keeping only the envelope's
 * data. Observers get a Resource of PointsHistory: first LOADING, then the outcome.
 */
package hussein.apps.talabaty.points.ui.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galdalor.core.base.BaseViewModel
import com.galdalor.core.common.view.Resource
import hussein.apps.talabaty.points.data.model.PointsHistory
import hussein.apps.talabaty.points.data.remote.PointsRemoteDataSource
import hussein.apps.talabaty.points.ui.load
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class PointsHistoryViewModel @Inject constructor(
    private val dataSource: PointsRemoteDataSource,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {
    private val _pointsHistory = MutableLiveData<Resource<PointsHistory>>()
    val pointsHistory: LiveData<Resource<PointsHistory>> get() = _pointsHistory

    /**
     * Each call starts a new request without cancelling any already in flight. Call on the main
     * thread, because load sets the value at once.
     */
    fun getPointsHistory() = load(_pointsHistory, ioDispatcher, { dataSource.getPointsHistory() }) { it.data }
}
