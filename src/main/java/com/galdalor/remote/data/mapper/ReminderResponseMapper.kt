/*
 * Converts a remote reminder profile and its reminders into core response models. The profile
 * mapper calls the reminder mapper for each list entry.
 */
package com.galdalor.remote.data.mapper

import com.galdalor.core.data.model.reminder.ReminderProfileResponse
import com.galdalor.core.data.model.reminder.ReminderResponse
import com.galdalor.remote.data.model.responses.reminder.ReminderProfileRemote
import com.galdalor.remote.data.model.responses.reminder.ReminderRemote

fun ReminderRemote.mapToReminderResponse() = ReminderResponse(
    id = id,
    userId = userId,
    time = time,
    repetitionType = repetitionType,
    specificDays = specificDays
)

/**
 * A null reminder list stays null, and an empty one maps to an empty list.
 */
fun ReminderProfileRemote.mapToReminderProfileResponse() = ReminderProfileResponse(
    id = id,
    firstName = firstName,
    lastName = lastName,
    arabicName = arabicName,
    photo = photo,
    language = language,
    reminders = reminders?.map { it.mapToReminderResponse() }
)
