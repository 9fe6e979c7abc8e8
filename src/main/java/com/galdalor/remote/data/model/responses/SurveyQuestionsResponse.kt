/*
 * Gson models for surveys. The questions reply wraps one SurveyQuestions, whose questions are
 * Parcelable so they can travel in a Bundle. The answers reply and the product-suggestion reply
 * carry only status and message.
 */
package com.galdalor.remote.data.model.responses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * surveyQuestions stays null when the data key is absent, so callers must check it before reading
 * the questions.
 */
data class SurveyQuestionsResponse(
    @SerializedName("status") val status: Boolean? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val surveyQuestions: SurveyQuestions? = null
)

/** A survey: its id goes with every answer. */
@Parcelize
data class SurveyQuestions(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("questions") val questions: ArrayList<SurveyQuestion> = arrayListOf()
) : Parcelable

/** type tells how it is answered (for example "single_choice", "multiple_choice", "text"). */
@Parcelize
data class SurveyQuestion(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("question") val question: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("choices") val choices: List<String>? = null
) : Parcelable

/**
 * Reply to submitting one survey answer, or to skipping the survey.
 */
data class SurveyAnswersResponse(
    @SerializedName("status") val status: Boolean? = null,
    @SerializedName("message") val message: String? = null
)

/**
 * Same shape as SurveyAnswersResponse, but a separate type, so each call keeps its own reply type.
 */
data class ProductSuggestionResponse(
    @SerializedName("status") val status: Boolean? = null,
    @SerializedName("message") val message: String? = null
)
