/*
 * Sends a new reminder to the reminder repository on a background coroutine and reports progress
 * and outcome through reminderResponse. createReminder first posts LOADING, then maps the
 * repository's ApiResult onto a Resource status. Success carries the data, a network error becomes
 * NETWORK_ERROR, and other failures become ERROR with a message only when one is available.
 */
package hussein.apps.talabaty.Fragments.orderreminder.createreminder

import androidx.lifecycle.viewModelScope

import com.galdalor.core.base.BaseViewModel
import com.galdalor.core.common.SingleLiveEvent
import com.galdalor.core.common.view.Resource
import com.galdalor.core.common.view.Status
import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import com.galdalor.core.data.model.reminder.ReminderResponse
import com.galdalor.remote.data.repo.reminder.ReminderReposImp

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreateReminderViewModel @Inject constructor(
    val reminderReposImp: ReminderReposImp,
) : BaseViewModel() {

    val reminderResponse = SingleLiveEvent<Resource<ReminderResponse>>()

    fun createReminder(
        selectedHour: String,
        repetitionType: String,
        selectedDays: List<Int>? = emptyList()
    ) {
        // Runs on Dispatchers.IO, hence postValue rather than setValue, which must be called on
        // the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            reminderResponse.postValue(Resource(Status.LOADING, null, null))

            try {
                // A null selectedDays is replaced by an empty list before it reaches the
                // repository.
                when (val result =
                    reminderReposImp.createReminder(selectedHour, repetitionType, selectedDays ?: emptyList())) {

                    is ApiResult.Error -> {
                        // The fragment does not match NETWORK_ERROR by name; its else branch shows
                        // the no-connection message.
                        when (val error = result.error) {
                            is Errors.NetworkError -> reminderResponse.postValue(Resource(Status.NETWORK_ERROR, null, null))
                            is Errors.ServerError -> reminderResponse.postValue(Resource(Status.ERROR, null, null))
                            Errors.IgnoredError -> reminderResponse.postValue(Resource(Status.ERROR, null, null))
                            is Errors.MessageError -> reminderResponse.postValue(
                                Resource(
                                    Status.ERROR,
                                    null,
                                    error.message
                                )
                            )
                        }

                    }

                    is ApiResult.Success -> {
                        reminderResponse.postValue(Resource.success(result.data))
                    }
                }
            } catch (e: Exception) {
                // Any exception thrown by the repository call also becomes ERROR, carrying the
                // exception's message, which may be null.
                reminderResponse.postValue(Resource(Status.ERROR, null, e.message))
            }
        }
    }
}
