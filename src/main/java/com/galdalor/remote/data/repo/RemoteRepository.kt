/*
 * Suspend-based contract for the remote feature's calls: tomorrow's orders, FAQs, conversion
 * reporting, survey questions and answers, and product suggestions. Every result is wrapped in an
 * ApiResult whose payload is nullable, so callers handle both the ApiResult case and a missing
 * body.
 */
package com.galdalor.remote.data.repo

import com.galdalor.core.data.model.ApiResponse
import com.galdalor.core.data.model.ApiResult
import com.galdalor.remote.data.model.TomorrowOrders
import com.galdalor.remote.data.model.requests.SurveyAnswersRequest
import com.galdalor.remote.data.model.responses.FAQsResponse
import com.galdalor.remote.data.model.responses.ProductSuggestionResponse
import com.galdalor.remote.data.model.responses.SurveyAnswersResponse
import com.galdalor.remote.data.model.responses.SurveyQuestionsResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody

interface RemoteRepository {
    suspend fun getTomorrowOrders(): ApiResult<TomorrowOrders?>

    suspend fun getFaqs(): ApiResult<FAQsResponse?>

    /**
     * Takes a map with non-null values, while ApiInterface.reportConversionData accepts nulls.
     */
    suspend fun reportConversionData(data: Map<String, Any>): ApiResult<ApiResponse<Unit?>?>

    suspend fun getSurveyQuestions(): ApiResult<SurveyQuestionsResponse?>

    suspend fun submitSurveyAnswers(surveyAnswersRequest: SurveyAnswersRequest): ApiResult<SurveyAnswersResponse?>

    /**
     * name is already a RequestBody and image a ready part, so callers build the multipart pieces
     * themselves.
     */
    suspend fun sendProductSuggestion(name: RequestBody, image: MultipartBody.Part?): ApiResult<ProductSuggestionResponse?>
}
