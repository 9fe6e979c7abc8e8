package com.galdalor.remote.data.model.requests

import com.google.gson.annotations.SerializedName

/** One answer, or (skipped) the user's skipping of the survey; sent as JSON. */
class SurveyAnswersRequest(
    @SerializedName("question_id") val questionId: Int? = null,
    @SerializedName("answer") val answer: String? = null,
    @SerializedName("comment") val comment: String? = null,
    skipped: Boolean = false,
    @SerializedName("survey_id") val surveyId: Int? = null
) {
    @SerializedName("skipped")
    val isSkipped: Boolean = skipped
}
