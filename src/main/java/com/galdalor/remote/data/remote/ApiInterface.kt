package com.galdalor.remote.data.remote

import com.galdalor.core.data.model.ApiResponse
import com.galdalor.remote.data.model.requests.SurveyAnswersRequest
import com.galdalor.remote.data.model.responses.FAQsResponse
import com.galdalor.remote.data.model.responses.ProductSuggestionResponse
import com.galdalor.remote.data.model.responses.SurveyAnswersResponse
import com.galdalor.remote.data.model.responses.SurveyQuestionsResponse
import com.galdalor.remote.data.model.responses.TomorrowOrderResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Calls answered in the {status, message, ...} form, except reportConversionData, which uses the
 * {success, data, message} envelope.
 */
interface ApiInterface {
    @POST("getTomorrowOrders")
    suspend fun getTomorrowOrders(): TomorrowOrderResponse

    @POST("getFaqs")
    suspend fun getFaqs(): FAQsResponse

    @POST("getSurveyQuestions")
    suspend fun getSurveyQuestions(): SurveyQuestionsResponse

    @POST("submitSurveyAnswers")
    suspend fun submitSurveyAnswers(@Body surveyAnswersRequest: SurveyAnswersRequest): SurveyAnswersResponse

    /** A null image sends the name alone. */
    @Multipart
    @POST("sendProductSuggestion")
    suspend fun sendProductSuggestion(
        @Part("name") name: RequestBody,
        @Part image: MultipartBody.Part?
    ): ProductSuggestionResponse

    /** The attribution data as a JSON object; null values are left out. */
    @POST("reportConversionData")
    suspend fun reportConversionData(@Body data: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<Unit>
}
