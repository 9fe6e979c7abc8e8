/*
 * Declares the Retrofit endpoints for session creation, OTP login and registration, app
 * configuration, covered areas and profile management. Each is a suspend POST whose reply is
 * decoded into the shared ApiResponse wrapper. All but one send form-encoded fields named by their
 * @Field annotations; completeData instead sends a request object as the body.
 */
package com.galdalor.remote.data.remote

import com.galdalor.core.data.model.ApiResponse
import com.galdalor.remote.data.model.requests.CompleteDataRequest
import com.galdalor.remote.data.model.responses.auth.ConfigRemote
import com.galdalor.remote.data.model.responses.auth.OtpRemote
import com.galdalor.remote.data.model.responses.auth.Profile
import com.galdalor.remote.data.model.responses.auth.RegisterRemote
import com.galdalor.remote.data.model.responses.auth.UserRemote
import com.galdalor.remote.data.model.responses.auth.VerifyRemote
import com.galdalor.remote.data.model.responses.changeaddress.AreaRemote
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Retrofit builds the implementation of this interface at runtime, so every path and field key
 * here must match the server exactly.
 */
interface AuthApi {

    /**
     * When the caller omits device, Kotlin fills in "android" before Retrofit sees the call, so
     * the field is always sent.
     */
    @FormUrlEncoded
    @POST("create-user-session")
    suspend fun createUserSession(
        @Field("device_token") deviceToken: String,
        @Field("device_type") deviceType: String,
        @Field("device_platform") devicePlatform: String,
        @Field("device") device: String = "android",
        @Field("app_version") appVersion: String,
    ): ApiResponse<UserRemote>

    /**
     * The payload is a bare String inside ApiResponse rather than a model, so callers read its
     * meaning from the server's reply.
     */
    @FormUrlEncoded
    @POST("checkCodeIsValid")
    suspend fun checkCodeIsValid(
        @Field("code") code: String
    ): ApiResponse<String>

    /**
     * Whatever the Kotlin parameter is called, its value is sent under the form key device.
     */
    @FormUrlEncoded
    @POST("configuration")
    suspend fun config(
        @Field("device") deviceToken: String
    ): ApiResponse<ConfigRemote>

    /**
     * Sends the same single device field as config but returns one AreaRemote, not a list.
     */
    @FormUrlEncoded
    @POST("getCoveredAreas")
    suspend fun getCoveredAreas(
        @Field("device") deviceToken: String
    ): ApiResponse<AreaRemote>

    /**
     * Sends the same fields as registerOtp; the two differ only in path and in the response model,
     * UserRemote here and RegisterRemote there.
     */
    @FormUrlEncoded
    @POST("auth/verify-login-otp")
    suspend fun loginOtp(
        @Field("mobile_country_code") code: String,
        @Field("mobile_number") mobile: String,
        @Field("otp") otp: String,
        @Field("device_token") deviceToken: String,
        @Field("device_type") deviceType: String,
        @Field("device_platform") devicePlatform: String,
        @Field("device") device: String = "android",
        @Field("app_version") appVersion: String,
    ): ApiResponse<UserRemote>

    @FormUrlEncoded
    @POST("auth/verify-registration-otp")
    suspend fun registerOtp(
        @Field("mobile_country_code") code: String,
        @Field("mobile_number") mobile: String,
        @Field("otp") otp: String,
        @Field("device_token") deviceToken: String,
        @Field("device_type") deviceType: String,
        @Field("device_platform") devicePlatform: String,
        @Field("device") device: String = "android",
        @Field("app_version") appVersion: String,
    ): ApiResponse<RegisterRemote>

    /**
     * Only the country code and number are sent; the OTP the user receives is then passed to
     * loginOtp or registerOtp.
     */
    @FormUrlEncoded
    @POST("auth/request-otp")
    suspend fun requestOtp(
        @Field("mobile_country_code") code: String,
        @Field("mobile_number") mobile: String
    ): ApiResponse<OtpRemote>

    /**
     * The payload type is Any, so no model is mapped and callers should rely on the wrapper's own
     * status.
     */
    @FormUrlEncoded
    @POST("set-login-credentials")
    suspend fun setLoginCredentials(
        @Field("email") email: String,
        @Field("password") password: String
    ): ApiResponse<Any>

    @POST("auth/complete-registration")
    suspend fun completeData(
        @Body completeDataRequest: CompleteDataRequest
    ): ApiResponse<UserRemote>

    @FormUrlEncoded
    @POST("updateUserProfile")
    suspend fun editProfile(
        @Field("profile_id") profileId: String,
        @Field("first_name") firstName: String?,
        @Field("last_name") secondName: String?,
        @Field("mobile") mobileNumber: String?,
        @Field("email") email: String?,
        @Field("birth_date") birthDate: String?,
        @Field("image") image: String?,
        @Field("verification_code") code: String,
        @Field("mobile_changed") isMobileChanged: Boolean
    ): ApiResponse<Profile>

    /**
     * This overload posts to the same path but has no image field, so Kotlin picks it when the
     * caller passes no image argument.
     */
    @FormUrlEncoded
    @POST("updateUserProfile")
    suspend fun editProfile(
        @Field("profile_id") profileId: String,
        @Field("first_name") firstName: String?,
        @Field("last_name") secondName: String?,
        @Field("mobile") mobileNumber: String?,
        @Field("email") email: String?,
        @Field("birth_date") birthDate: String?,
        @Field("verification_code") code: String,
        @Field("mobile_changed") isMobileChanged: Boolean
    ): ApiResponse<Profile>

    /**
     * The keys here are firstname and lastname without underscores, unlike the first_name and
     * last_name keys used by editProfile.
     */
    @FormUrlEncoded
    @POST("addUserProfile")
    suspend fun addProfile(
        @Field("firstname") firstName: String,
        @Field("lastname") lastName: String,
        @Field("mobile") mobile: String,
        @Field("verification_code") code: String
    ): ApiResponse<Profile>

    /**
     * Takes the same profile id and mobile as resendOtp and returns the same VerifyRemote type;
     * only the path differs.
     */
    @FormUrlEncoded
    @POST("mobile/send-code")
    suspend fun sendOtp(
        @Field("profile_id") profileId: String,
        @Field("mobile") mobile: String
    ): ApiResponse<VerifyRemote>

    /**
     * When profileId is null, update_profile_id is omitted, so the request carries the mobile
     * number alone.
     */
    @FormUrlEncoded
    @POST("mobile/send-codeForAddOrUpdateProfile")
    suspend fun sendOtpForNewProfile(
        @Field("mobile") mobile: String,
        @Field("update_profile_id") profileId: String?,
    ): ApiResponse<VerifyRemote>

    /**
     * Same fields and response type as sendOtp, posted to the resend path.
     */
    @FormUrlEncoded
    @POST("mobile/resend-code")
    suspend fun resendOtp(
        @Field("profile_id") profileId: String,
        @Field("mobile") mobile: String
    ): ApiResponse<VerifyRemote>

    /**
     * Adds the entered code to the profile id and mobile that sendOtp and resendOtp used.
     */
    @FormUrlEncoded
    @POST("mobile/verify")
    suspend fun verifyOtp(
        @Field("profile_id") profileId: String,
        @Field("mobile") mobile: String,
        @Field("code") code: String
    ): ApiResponse<VerifyRemote>

}
