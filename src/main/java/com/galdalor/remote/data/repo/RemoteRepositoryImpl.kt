/*
 * Checks the body of each remote data source reply and turns an HTTP-level success whose body
 * reports failure into an ApiResult.Error carrying the server's message. Each method calls the
 * data source, returns any ApiResult.Error from it unchanged, and on Success tests a boolean flag
 * in the body before returning that body. Only the tomorrow-orders call maps the body into a model
 * first. The injected data source is the only state, so the calls need no set order.
 */
package com.galdalor.remote.data.repo

import com.galdalor.core.data.model.ApiResponse
import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import com.galdalor.remote.data.mapper.toTomorrowOrders
import com.galdalor.remote.data.model.TomorrowOrders
import com.galdalor.remote.data.model.requests.SurveyAnswersRequest
import com.galdalor.remote.data.model.responses.FAQsResponse
import com.galdalor.remote.data.model.responses.ProductSuggestionResponse
import com.galdalor.remote.data.model.responses.SurveyAnswersResponse
import com.galdalor.remote.data.model.responses.SurveyQuestionsResponse
import com.galdalor.remote.data.remote.RemoteDataSource
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Implements RemoteRepository by delegating to RemoteDataSource and applying the same success-flag
 * check to every reply.
 */
class RemoteRepositoryImpl @Inject constructor(
    private val remoteDataSource: RemoteDataSource
) : RemoteRepository {

    override suspend fun getTomorrowOrders(): ApiResult<TomorrowOrders?> {
        return when (val response = remoteDataSource.getTomorrowOrders()) {
            is ApiResult.Success -> {
                // The comparison with true sends a null body, a null status and a false status
                // alike to the error branch.
                if (response.data?.status == true) {
                    // A body with status true but no tomorrowOrderData gives Success(null), not an
                    // error.
                    ApiResult.Success(response.data?.tomorrowOrderData?.toTomorrowOrders())
                } else {
                    // When the server sends no message, callers get a MessageError with an empty
                    // string.
                    ApiResult.Error(Errors.MessageError(response.data?.message ?: ""))
                }
            }

            is ApiResult.Error -> response
        }
    }

    override suspend fun getFaqs(): ApiResult<FAQsResponse?> {
        return when (val response = remoteDataSource.getFaqs()) {
            is ApiResult.Success -> {
                if (response.data?.status == true)
                    // The whole FAQs response is returned, status and message included.
                    ApiResult.Success(response.data)
                else
                    ApiResult.Error(Errors.MessageError(response.data?.message ?: ""))
            }

            is ApiResult.Error -> response
        }
    }

    override suspend fun reportConversionData(data: Map<String, Any>): ApiResult<ApiResponse<Unit?>?> {
        return when (val response = remoteDataSource.reportConversionData(data)) {
            is ApiResult.Success -> {
                // This reply is judged by its success field rather than status, so a body with
                // only status set to true still becomes an error.
                if (response.data?.success == true)
                    ApiResult.Success(response.data)
                else
                    ApiResult.Error(Errors.MessageError(response.data?.message ?: ""))
            }

            is ApiResult.Error -> response
        }
    }

    override suspend fun getSurveyQuestions(): ApiResult<SurveyQuestionsResponse?> {
        return when (val response = remoteDataSource.getSurveyQuestions()) {
            is ApiResult.Success -> {
                if (response.data?.status == true)
                    ApiResult.Success(response.data)
                else
                    ApiResult.Error(Errors.MessageError(response.data?.message ?: ""))
            }

            is ApiResult.Error -> response
        }
    }

    override suspend fun submitSurveyAnswers(surveyAnswersRequest: SurveyAnswersRequest): ApiResult<SurveyAnswersResponse?> {
        return when (val response = remoteDataSource.submitSurveyAnswers(surveyAnswersRequest)) {
            is ApiResult.Success -> {
                if (response.data?.status == true)
                    ApiResult.Success(response.data)
                else
                    ApiResult.Error(Errors.MessageError(response.data?.message ?: ""))
            }

            is ApiResult.Error -> response
        }
    }

    /**
     * The image part may be null, and it is passed to the data source as it is.
     */
    override suspend fun sendProductSuggestion(
        name: RequestBody, image: MultipartBody.Part?
    ): ApiResult<ProductSuggestionResponse?> {
        return when (val response = remoteDataSource.sendProductSuggestion(name, image)) {
            is ApiResult.Success -> {
                if (response.data?.status == true) {
                    ApiResult.Success(response.data)
                } else {
                    ApiResult.Error(Errors.MessageError(response.data?.message ?: ""))
                }
            }

            is ApiResult.Error -> response
        }
    }

}
