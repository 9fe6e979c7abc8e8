package com.galdalor.remote.data.remote

import com.galdalor.core.data.model.ApiResponse
import com.galdalor.remote.data.model.responses.reminder.ReminderProfileRemote
import com.galdalor.remote.data.model.responses.reminder.ReminderRemote
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Order reminders of every profile of the signed-in user. */
interface ReminderApi {
    @POST("getOrderReminders")
    suspend fun getOrderReminders(): ApiResponse<List<ReminderProfileRemote>>

    /**
     * time is "HH:mm"; repetitionType is "every_day" or "specific_days"; each selected day
     * (Calendar numbering, Sunday 1) is sent as one specific_days[] field.
     */
    @FormUrlEncoded
    @POST("createReminder")
    suspend fun createReminder(
        @Field("time") time: String,
        @Field("repetition_type") repetitionType: String,
        @Field("specific_days[]") selectedDays: List<Int>
    ): ApiResponse<ReminderRemote>

    @FormUrlEncoded
    @POST("deleteReminder")
    suspend fun deleteReminder(@Field("id") id: String): ApiResponse<Any>
}
