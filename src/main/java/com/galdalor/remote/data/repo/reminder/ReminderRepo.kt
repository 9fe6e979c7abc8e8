/*
 * Declares the remote calls for reminders: list, create and delete, each suspending and each
 * returning an ApiResult whose payload may be null. The delete result carries an untyped payload,
 * so callers get no typed body back.
 */
package com.galdalor.remote.data.repo.reminder

import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.reminder.ReminderProfileResponse
import com.galdalor.core.data.model.reminder.ReminderResponse

interface ReminderRepo {
    suspend fun getReminders(): ApiResult<List<ReminderProfileResponse>?>

    /** time "HH:mm"; repetitionType "every_day" or "specific_days" with its Calendar day numbers. */
    suspend fun createReminder(time: String, repetitionType: String, selectedDays: List<Int>): ApiResult<ReminderResponse?>

    suspend fun deleteReminder(id: String): ApiResult<Any?>
}
