/*
 * Turns the remote data source's reminder replies into ApiResult values for callers. Each method
 * makes one RemoteDataSource call and passes an Error result through unchanged. On Success, it
 * also checks the reply envelope. A present envelope flagged successful has its payload mapped
 * into a new Success; the delete payload is passed on unmapped. Any other envelope becomes a
 * MessageError carrying the envelope's message.
 */
package com.galdalor.remote.data.repo.reminder

import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import com.galdalor.core.data.model.reminder.ReminderProfileResponse
import com.galdalor.core.data.model.reminder.ReminderResponse
import com.galdalor.remote.data.mapper.mapToReminderProfileResponse
import com.galdalor.remote.data.mapper.mapToReminderResponse
import com.galdalor.remote.data.remote.RemoteDataSource
import javax.inject.Inject

class ReminderReposImp @Inject constructor(
    private val remoteDataSource: RemoteDataSource
): ReminderRepo {


    override suspend fun getReminders(): ApiResult<List<ReminderProfileResponse>?> {
        return when(val response =remoteDataSource.getReminder()){
            is ApiResult.Error -> response
            is ApiResult.Success -> {
                // A transport-level Success is still a failure here when the body is null or its
                // success flag is false, so callers must treat Success as a confirmed server-side
                // result.
                if (response.data != null && response.data.success) {
                    // Each element is mapped one by one; a null payload list yields Success(null)
                    // rather than an empty list.
                    val data = response.data.data?.map {  it.mapToReminderProfileResponse()}
                    ApiResult.Success(data)
                } else {
                    // The body may be null on this branch, so the message falls back to a
                    // one-space text instead of null.
                    ApiResult.Error(Errors.MessageError(response.data?.message ?: " "))
                }
            }
        }
    }

    override suspend fun createReminder(
        time: String,
        repetitionType: String,
        selectedDays: List<Int>
    ): ApiResult<ReminderResponse?> {
       return when(val response =remoteDataSource.createReminder(time, repetitionType, selectedDays)){
            is ApiResult.Error -> response
            is ApiResult.Success -> {
                if (response.data != null && response.data.success) {
                    // A null payload is not mapped and yields Success(null).
                    val data = response.data.data?.let { it.mapToReminderResponse() }
                    ApiResult.Success(data)
                } else {
                    ApiResult.Error(Errors.MessageError(response.data?.message ?: " "))
                }
            }
        }
    }

    override suspend fun deleteReminder(id: String): ApiResult<Any?> {
        return when(val response =remoteDataSource.deleteReminder(id)){
            is ApiResult.Error -> response
            is ApiResult.Success -> {
                if (response.data != null && response.data.success) {
                    // The payload is returned as received, typed only as Any?, so callers must
                    // cast or ignore it.
                    val data = response.data.data
                    ApiResult.Success(data)
                } else {
                    ApiResult.Error(Errors.MessageError(response.data?.message ?: " "))
                }
            }
        }
    }
}
