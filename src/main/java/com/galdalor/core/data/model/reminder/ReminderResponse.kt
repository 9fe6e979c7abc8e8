package com.galdalor.core.data.model.reminder

/** time is "HH:mm"; specificDays are Calendar day numbers (Sunday 1). */
data class ReminderResponse(
    val id: Int? = null,
    val userId: Int? = null,
    val time: String? = null,
    val repetitionType: String? = null,
    val specificDays: List<Int>? = null
)

/** A profile with its reminders. */
data class ReminderProfileResponse(
    val id: Int? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val arabicName: String? = null,
    val photo: String? = null,
    val language: String? = null,
    val reminders: List<ReminderResponse>? = null
)
