/*
 * Defines the remote operations the app calls, each returning its result wrapped in ApiResult.
 * Most take the same parameters as the matching AuthApi or ProductApi method and nest that
 * method's ApiResponse inside ApiResult. The survey, FAQ, product suggestion and tomorrow-order
 * calls instead wrap a dedicated response type directly. Reminders, area change, conversion
 * reporting and product suggestions have no matching method in the APIs shown.
 */
package com.galdalor.remote.data.remote

import com.galdalor.core.data.model.ApiResponse
import com.galdalor.core.data.model.ApiResult
import com.galdalor.remote.data.model.requests.CompleteDataRequest
import com.galdalor.remote.data.model.requests.SurveyAnswersRequest
import com.galdalor.remote.data.model.responses.FAQsResponse
import com.galdalor.remote.data.model.responses.ProductSuggestionResponse
import com.galdalor.remote.data.model.responses.SurveyAnswersResponse
import com.galdalor.remote.data.model.responses.SurveyQuestionsResponse
import com.galdalor.remote.data.model.responses.TomorrowOrderResponse
import com.galdalor.remote.data.model.responses.auth.ConfigRemote
import com.galdalor.remote.data.model.responses.auth.OtpRemote
import com.galdalor.remote.data.model.responses.auth.Profile
import com.galdalor.remote.data.model.responses.auth.RegisterRemote
import com.galdalor.remote.data.model.responses.auth.UserRemote
import com.galdalor.remote.data.model.responses.auth.VerifyRemote
import com.galdalor.remote.data.model.responses.changeaddress.AreaRemote
import com.galdalor.remote.data.model.responses.product.ProductRemote
import com.galdalor.remote.data.model.responses.reminder.ReminderProfileRemote
import com.galdalor.remote.data.model.responses.reminder.ReminderRemote
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Every member is a suspend function, so callers need a coroutine to use it.
 */
interface RemoteDataSource {
    /**
     * This method, together with getFaqs and submitSurveyAnswers, returns a response class
     * directly in ApiResult rather than nesting an ApiResponse.
     */
    suspend fun getSurveyQuestions(): ApiResult<SurveyQuestionsResponse>

    suspend fun getFaqs(): ApiResult<FAQsResponse>

    suspend fun submitSurveyAnswers(surveyAnswersRequest: SurveyAnswersRequest): ApiResult<SurveyAnswersResponse>

    /**
     * The "android" default is declared again at this layer, so callers of the data source can
     * omit device just as they can with AuthApi.
     */
    suspend fun createUserSession(
        deviceToken: String,
        deviceType: String,
        devicePlatform: String,
        device: String = "android",
        appVersion: String,
    ): ApiResult<ApiResponse<UserRemote>>

    /**
     * The String payload inside ApiResponse carries whatever answer the server gives for the code.
     */
    suspend fun checkCodeIsValid(
        code: String
    ): ApiResult<ApiResponse<String>>

    suspend fun config(
        device: String
    ): ApiResult<ApiResponse<ConfigRemote>>

    /**
     * Takes no device argument and expects a list of areas, whereas AuthApi.getCoveredAreas takes
     * device and yields a single AreaRemote.
     */
    suspend fun getArea(): ApiResult<ApiResponse<List<AreaRemote>>>

    suspend fun loginOtp(
        code: String,
        mobile: String,
        otp: String,
        deviceToken: String,
        deviceType: String,
        devicePlatform: String,
        device: String = "android",
        appVersion: String,
    ): ApiResult<ApiResponse<UserRemote>>

    /**
     * The parameters match loginOtp one for one, but the reply is a RegisterRemote instead of a
     * UserRemote.
     */
    suspend fun registerOtp(
        code: String,
        mobile: String,
        otp: String,
        deviceToken: String,
        deviceType: String,
        devicePlatform: String,
        device: String = "android",
        appVersion: String,
    ): ApiResult<ApiResponse<RegisterRemote>>

    suspend fun requestOtp(
        code: String, mobile: String
    ): ApiResult<ApiResponse<OtpRemote>>

    suspend fun setLoginCredentials(
        email: String, password: String
    ): ApiResult<ApiResponse<Any>>

    /**
     * There is one signature here with a nullable image, while AuthApi has two updateUserProfile
     * overloads, with and without an image field.
     */
    suspend fun editProfile(
        profileId: String,
        firstName: String?,
        secondName: String?,
        mobileNumber: String?,
        email: String?,
        birthDate: String?,
        image: String?,
        code: String,
        isMobileChanged: Boolean,
    ): ApiResult<ApiResponse<Profile>>

    /**
     * Passes the whole request object through unchanged, to be sent as a body rather than as form
     * fields.
     */
    suspend fun completeDataRequest(
        completeDataRequest: CompleteDataRequest,
    ): ApiResult<ApiResponse<UserRemote>>

    /**
     * The second name parameter corresponds to the last name in AuthApi.addProfile.
     */
    suspend fun addProfile(
        firstName: String,
        secondName: String,
        mobile: String,
        code: String,
    ): ApiResult<ApiResponse<Profile>>

    suspend fun sendOtp(
        profileId: String,
        mobile: String,
    ): ApiResult<ApiResponse<VerifyRemote>>

    /**
     * A null profileId means no profile to update is named in the request.
     */
    suspend fun sendOtpForNewProfile(
        mobile: String,
        profileId: String?,
    ): ApiResult<ApiResponse<VerifyRemote>>

    suspend fun resendOtp(
        profileId: String,
        mobile: String,
    ): ApiResult<ApiResponse<VerifyRemote>>

    suspend fun verifyOtp(
        profileId: String,
        mobile: String,
        code: String,
    ): ApiResult<ApiResponse<VerifyRemote>>

    /**
     * selectedDays is a list of Int day values, together with a time string and a repetition type
     * string.
     */
    suspend fun createReminder(
        time: String,
        repetitionType: String,
        selectedDays: List<Int>,
    ): ApiResult<ApiResponse<ReminderRemote>>

    suspend fun getReminder(): ApiResult<ApiResponse<List<ReminderProfileRemote>>>

    suspend fun deleteReminder(
        id: String,
    ): ApiResult<ApiResponse<Any>>

    /**
     * Returns the related products for one product id, wrapped like the other calls.
     */
    suspend fun getRelatedProduct(productId: Long): ApiResult<ApiResponse<List<ProductRemote>>>

    /**
     * The parts are already built as OkHttp RequestBody and MultipartBody.Part, and image is
     * nullable, so a suggestion can be sent without a picture.
     */
    suspend fun sendProductSuggestion(
        name: RequestBody,
        image: MultipartBody.Part?
    ): ApiResult<ProductSuggestionResponse>

    /**
     * compoundId may be null while compoundName is required, so a compound can be given by name
     * alone.
     */
    suspend fun changeAddress(
        areaId: String,
        compoundId: String?,
        compoundName: String
    ): ApiResult<ApiResponse<Any>>
    /**
     * Accepts free-form key/value pairs with nullable values and expects no payload back, only a
     * Unit inside ApiResponse.
     */
    suspend fun reportConversionData(data: Map<String, Any?>): ApiResult<ApiResponse<Unit>>
    /**
     * Returns TomorrowOrderResponse directly in ApiResult, with no ApiResponse wrapper.
     */
    suspend fun getTomorrowOrders(): ApiResult<TomorrowOrderResponse>
}
