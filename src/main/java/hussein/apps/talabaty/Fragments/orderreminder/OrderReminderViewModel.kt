/*
 * Fetches the user's reminders and deletes one, each on the IO dispatcher, posting a loading state
 * and then the mapped result to the matching LiveData. A successful delete starts a new fetch, so
 * list observers see a reload after the delete event.
 */
package hussein.apps.talabaty.Fragments.orderreminder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galdalor.core.base.BaseViewModel
import com.galdalor.core.common.SingleLiveEvent
import com.galdalor.core.common.view.Resource
import com.galdalor.core.common.view.Status
import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import com.galdalor.core.data.model.reminder.ReminderProfileResponse
import com.galdalor.remote.data.repo.reminder.ReminderReposImp
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The reminders grouped by profile; a deleted reminder reloads the list. */
class OrderReminderViewModel @Inject constructor(
    private val reminderReposImp: ReminderReposImp
) : BaseViewModel() {

    val remindersResponse = MutableLiveData<Resource<List<ReminderProfileResponse>>>()
    val deleteReminderResponse = SingleLiveEvent<Resource<Any>>()

    fun getRemindersList() {
        viewModelScope.launch(Dispatchers.IO) {
            remindersResponse.postValue(Resource.loading(null))
            remindersResponse.postValue(resource(reminderReposImp.getReminders()))
        }
    }

    fun deleteReminder(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            deleteReminderResponse.postValue(Resource.loading(null))
            // Mapped before posting, so its status can decide whether to reload.
            val result = resource(reminderReposImp.deleteReminder(id))
            deleteReminderResponse.postValue(result)
            // Only a successful delete reloads; getRemindersList launches its own coroutine, so
            // its loading and list posts come after the delete result.
            if (result.status == Status.SUCCESS) getRemindersList()
        }
    }

    /**
     * Success becomes a success resource; errors become NETWORK_ERROR or ERROR, and only message
     * errors keep their text.
     */
    private fun <T> resource(result: ApiResult<T?>): Resource<T> = when (result) {
        is ApiResult.Success -> Resource.success(result.data)
        is ApiResult.Error -> when (val error = result.error) {
            is Errors.NetworkError -> Resource(Status.NETWORK_ERROR, null, null)
            is Errors.MessageError -> Resource(Status.ERROR, null, error.message)
            else -> Resource(Status.ERROR, null, null)
        }
    }
}
