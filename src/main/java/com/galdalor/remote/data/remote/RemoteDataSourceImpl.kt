/*
 * Gives one suspend entry point per remote call by forwarding it to one of five injected
 * Retrofit-style API interfaces, with every call wrapped in handleApi so callers get an ApiResult.
 * The class keeps no state of its own beyond those injected references, and it needs no order of
 * calls. Arguments pass through unchanged. editProfile is the only method that branches: it picks
 * one of two API overloads depending on the image argument.
 */
package com.galdalor.remote.data.remote

import com.galdalor.core.data.model.ApiResponse
import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.handleApi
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

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The APIs are split by area. apiInterface covers orders, FAQs, surveys, product suggestions and
 * conversion data. reminderApi and changeAddressApi cover their own features, authApi covers OTP,
 * config, session, profile and credentials, and productApi covers related products.
 */
class RemoteDataSourceImpl @Inject constructor(
    private val apiInterface: ApiInterface,
    private val reminderApi: ReminderApi,
    private val changeAddressApi: ChangeAddressApi,
    private val authApi: AuthApi,
    private val productApi: ProductApi


) : RemoteDataSource {
    /**
     * Like the FAQ, survey and suggestion calls, this result holds the response type directly
     * rather than inside the ApiResponse envelope that the reminder, address and auth calls use.
     */
    override suspend fun getTomorrowOrders(): ApiResult<TomorrowOrderResponse> = handleApi {
        apiInterface.getTomorrowOrders()
    }

    override suspend fun getFaqs(): ApiResult<FAQsResponse> =
        handleApi { apiInterface.getFaqs() }

    override suspend fun getSurveyQuestions(): ApiResult<SurveyQuestionsResponse> =
        handleApi { apiInterface.getSurveyQuestions() }

    /**
     * The request object is sent as built by the caller, with no checks here.
     */
    override suspend fun submitSurveyAnswers(surveyAnswersRequest: SurveyAnswersRequest): ApiResult<SurveyAnswersResponse> =
        handleApi { apiInterface.submitSurveyAnswers(surveyAnswersRequest) }

    // Reminder APIs
    override suspend fun getReminder(): ApiResult<ApiResponse<List<ReminderProfileRemote>>> =
        handleApi { reminderApi.getOrderReminders() }

    /**
     * selectedDays is forwarded as given, so an empty list reaches the API unchanged together with
     * the repetitionType string.
     */
    override suspend fun createReminder(time: String, repetitionType: String, selectedDays: List<Int>): ApiResult<ApiResponse<ReminderRemote>> =
        handleApi { reminderApi.createReminder(time, repetitionType, selectedDays) }

    /**
     * The payload is typed Any, so callers can act only on whether the ApiResult succeeded.
     */
    override suspend fun deleteReminder(id: String): ApiResult<ApiResponse<Any>> =
        handleApi { reminderApi.deleteReminder(id) }

    // Change Address APIs
    override suspend fun getArea(): ApiResult<ApiResponse<List<AreaRemote>>> =
        handleApi { changeAddressApi.getAreas() }

    /**
     * compoundId may be null while compoundName is always required, and both are passed as they
     * are.
     */
    override suspend fun changeAddress(areaId: String, compoundId: String?, compoundName: String): ApiResult<ApiResponse<Any>> =
        handleApi { changeAddressApi.changeAddress(areaId, compoundId, compoundName) }

    // Auth APIs
        override suspend fun verifyOtp(profileId: String, mobile: String, code: String): ApiResult<ApiResponse<VerifyRemote>> =
        handleApi { authApi.verifyOtp(profileId, mobile, code) }
       /**
        * Both profileId and mobile are required here, unlike the new-profile variant below.
        */
       override suspend fun sendOtp(profileId: String, mobile: String): ApiResult<ApiResponse<VerifyRemote>> =
        handleApi { authApi.sendOtp(profileId, mobile) }
        /**
         * The argument order differs from sendOtp: mobile comes first and profileId is nullable,
         * for a profile that does not exist yet.
         */
        override suspend fun sendOtpForNewProfile(mobile: String, profileId: String?): ApiResult<ApiResponse<VerifyRemote>> =
        handleApi { authApi.sendOtpForNewProfile(mobile, profileId) }
         /**
          * Takes the same arguments as sendOtp but calls a separate endpoint.
          */
         override suspend fun resendOtp(profileId: String, mobile: String): ApiResult<ApiResponse<VerifyRemote>> =
        handleApi { authApi.resendOtp(profileId, mobile) }

    /**
     * The name is a ready-made RequestBody, and image is an optional multipart part that is
     * forwarded as null when absent.
     */
    override suspend fun sendProductSuggestion(name: RequestBody, image: MultipartBody.Part?): ApiResult<ProductSuggestionResponse> =
        handleApi { apiInterface.sendProductSuggestion(name, image) }

     /**
      * Map values may be null and are handed over as-is. A success carries only a Unit payload.
      */
     override suspend fun reportConversionData(data: Map<String, Any?>): ApiResult<ApiResponse<Unit>> =
         handleApi { apiInterface.reportConversionData(data) }

    // Config
    override suspend fun config(device: String): ApiResult<ApiResponse<ConfigRemote>> =
        handleApi { authApi.config(device) }

    /**
     * The success payload is a plain String.
     */
    override suspend fun checkCodeIsValid(code: String): ApiResult<ApiResponse<String>> =
        handleApi { authApi.checkCodeIsValid(code) }

    // Auth
    override suspend fun createUserSession(
        deviceToken: String,
        deviceType: String,
        devicePlatform: String,
        device: String,
        appVersion: String
    ): ApiResult<ApiResponse<UserRemote>> =
        handleApi { authApi.createUserSession(deviceToken, deviceType, devicePlatform, device, appVersion) }

    /**
     * Takes the same arguments as registerOtp and differs only in the endpoint and in the result
     * type, UserRemote.
     */
    override suspend fun loginOtp(
        code: String,
        mobile: String,
        otp: String,
        deviceToken: String,
        deviceType: String,
        devicePlatform: String,
        device: String,
        appVersion: String
    ): ApiResult<ApiResponse<UserRemote>> =
        handleApi { authApi.loginOtp(code, mobile, otp, deviceToken, deviceType, devicePlatform, device, appVersion) }

    /**
     * The result type is RegisterRemote rather than the UserRemote that loginOtp returns.
     */
    override suspend fun registerOtp(
        code: String,
        mobile: String,
        otp: String,
        deviceToken: String,
        deviceType: String,
        devicePlatform: String,
        device: String,
        appVersion: String
    ): ApiResult<ApiResponse<RegisterRemote>> =
        handleApi { authApi.registerOtp(code, mobile, otp, deviceToken, deviceType, devicePlatform, device, appVersion) }

    /**
     * Needs only the code and mobile, with no device details, unlike loginOtp and registerOtp.
     */
    override suspend fun requestOtp(
        code: String,
        mobile: String
    ): ApiResult<ApiResponse<OtpRemote>> =
        handleApi { authApi.requestOtp(code, mobile) }

    /**
     * Maps onto authApi.completeData, so the method names differ between the two layers.
     */
    override suspend fun completeDataRequest(request: CompleteDataRequest): ApiResult<ApiResponse<UserRemote>> =
        handleApi { authApi.completeData(request) }

        //Profile Apis
    override suspend fun addProfile(firstName: String, secondName: String, mobile: String,code: String): ApiResult<ApiResponse<Profile>> =
        handleApi { authApi.addProfile(firstName, secondName, mobile, code) }

    /**
     * For example, an image of null or "" takes the first branch, but " " is not empty and takes
     * the second. code and isMobileChanged are sent on both paths.
     */
    override suspend fun editProfile(
        profileId: String,
        firstName: String?,
        secondName: String?,
        mobileNumber: String?,
        email: String?,
        birthDate: String?,
        image :String?,
        code: String,
        isMobileChanged: Boolean
    ): ApiResult<ApiResponse<Profile>> =
        // Without an image the overload that takes no image is called
        if (image.isNullOrEmpty()){
        // A null or empty image selects the overload without an image argument.
        handleApi { authApi.editProfile(profileId, firstName, secondName, mobileNumber, email, birthDate, code, isMobileChanged) }
        }else{
            // Here the image travels as a String argument, not as a multipart part as in
            // sendProductSuggestion.
            handleApi { authApi.editProfile(profileId, firstName, secondName, mobileNumber, email, birthDate, image, code, isMobileChanged) }
        }

    /**
     * The email and password are forwarded unchanged, and the Any payload leaves only success or
     * failure to check.
     */
    override suspend fun setLoginCredentials(
        email: String,
        password: String
    ): ApiResult<ApiResponse<Any>> =
        handleApi { authApi.setLoginCredentials(email, password) }


////////product apis

    override suspend fun getRelatedProduct(productId : Long) : ApiResult<ApiResponse<List<ProductRemote>>> = handleApi {
        // The product id is a Long, and the result holds a list of ProductRemote inside the
        // ApiResponse envelope.
        productApi.getRelatedProducts(productId)
    }


}
