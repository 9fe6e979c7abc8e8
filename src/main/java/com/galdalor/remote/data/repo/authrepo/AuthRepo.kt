/*
 * Declares the suspending calls for app config, code checks, area lookup, credentials, OTP-based
 * login and registration, session creation, and profile creation, editing and mobile verification.
 * Each call wraps its payload in an ApiResult whose data may be null, so callers must handle both
 * the error case and a null success value.
 */
package com.galdalor.remote.data.repo.authrepo

import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.auth.ConfigResponse
import com.galdalor.core.data.model.auth.OtpResponse
import com.galdalor.core.data.model.auth.ProfileResponse
import com.galdalor.core.data.model.auth.RegisterResponse
import com.galdalor.core.data.model.auth.UserResponse
import com.galdalor.core.data.model.auth.VerifyResponse
import com.galdalor.core.data.model.changeaddress.AreaResponse
import com.galdalor.remote.data.model.requests.CompleteDataRequest

interface AuthRepo {
    suspend fun config(
        device: String,
    ): ApiResult<ConfigResponse?>

    /**
     * The result is a bare nullable String rather than a response model.
     */
    suspend fun checkCodeIsValid(code: String): ApiResult<String?>

    suspend fun getAreas(): ApiResult<List<AreaResponse>?>

    suspend fun setLoginCredentials(email: String, password: String): ApiResult<Any?>

    suspend fun requestOtp(code: String, mobile: String): ApiResult<OtpResponse?>


    /**
     * device defaults to "android" but comes before appVersion. A positional call must therefore
     * pass device to reach appVersion, and callers who want the default must name appVersion.
     * Implementations inherit this default and cannot redeclare it.
     */
    suspend fun loginOtp(
        code: String,
        mobile: String,
        otp: String,
        deviceToken:String,
        deviceType:String,
        devicePlatform:String,        device: String = "android",
        appVersion:String
    ): ApiResult<UserResponse?>

    /**
     * Takes the same parameters, default and order as loginOtp, but a success carries a
     * RegisterResponse instead of a UserResponse.
     */
    suspend fun registerOtp(
        code: String,
        mobile: String,
        otp: String,
        deviceToken: String,
        deviceType: String,
        devicePlatform: String, device: String = "android",
        appVersion: String
    ): ApiResult<RegisterResponse?>

    /**
     * Unlike the two OTP calls, this takes no code, mobile or OTP, only the device details, with
     * the same "android" default for device.
     */
    suspend fun createUserSession(
        deviceToken: String,
        deviceType: String,
        devicePlatform: String, device: String = "android",
        appVersion: String
    ): ApiResult<UserResponse?>

    suspend fun addProfile(
        firstName: String,
        secondName: String,
        mobile: String,
        code: String
    ): ApiResult<ProfileResponse?>

    suspend fun completeDataRequest(completeDataRequest: CompleteDataRequest): ApiResult<UserResponse?>

    /**
     * Every profile field is nullable, while profileId, code and isMobileChanged are required.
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
    ): ApiResult<ProfileResponse?>

    suspend fun sendOtp(profileId: String, mobile: String): ApiResult<VerifyResponse?>

    suspend fun verifyOtp(profileId: String, mobile: String, code: String): ApiResult<VerifyResponse?>

    suspend fun resendOtp(profileId: String, mobile: String): ApiResult<VerifyResponse?>

    /**
     * Unlike sendOtp, profileId is nullable here, and mobile comes first.
     */
    suspend fun sendOtpForNewProfile(mobile: String, profileId: String?): ApiResult<VerifyResponse?>
}
