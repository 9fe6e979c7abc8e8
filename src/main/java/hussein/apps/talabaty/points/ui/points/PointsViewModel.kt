/*
 * Holds the user's points answer as LiveData and fetches it from PointsRemoteDataSource through
 * the shared load helper on the injected dispatcher.
 */
package hussein.apps.talabaty.points.ui.points

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galdalor.core.base.BaseViewModel
import com.galdalor.core.common.view.Resource
import hussein.apps.talabaty.points.data.model.PointsResponse
import hussein.apps.talabaty.points.data.remote.PointsRemoteDataSource
import hussein.apps.talabaty.points.ui.load
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class PointsViewModel @Inject constructor(
    private val dataSource: PointsRemoteDataSource,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {
    /**
     * Private, so only this class writes it; the screen observes the read-only points view.
     */
    private val _points = MutableLiveData<Resource<PointsResponse>>()
    val points: LiveData<Resource<PointsResponse>> get() = _points

    /**
     * The last lambda passes the answer through unchanged.
     */
    fun getPoints() = load(_points, ioDispatcher, { dataSource.getPoints() }) { it }
}
