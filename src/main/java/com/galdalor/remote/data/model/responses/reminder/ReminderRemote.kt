/*
 * Gson models for order reminders. A reminder holds a time, a repetition type and chosen days, and
 * each profile entry carries its own reminders list.
 */
package com.galdalor.remote.data.model.responses.reminder

import com.google.gson.annotations.SerializedName

/**
 * userId is an Int here, while Profile holds user ids as Long.
 */
data class ReminderRemote(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("user_id") val userId: Int? = null,
    @SerializedName("time") val time: String? = null,
    @SerializedName("repetition_type") val repetitionType: String? = null,
    @SerializedName("specific_days") val specificDays: List<Int>? = null
)

/**
 * Profile name fields use the same keys as Profile, with the profile's reminders nested beneath
 * them.
 */
data class ReminderProfileRemote(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("firstname") val firstName: String? = null,
    @SerializedName("lastname") val lastName: String? = null,
    @SerializedName("arabicname") val arabicName: String? = null,
    @SerializedName("photo") val photo: String? = null,
    @SerializedName("language") val language: String? = null,
    @SerializedName("reminders") val reminders: List<ReminderRemote>? = null
)
