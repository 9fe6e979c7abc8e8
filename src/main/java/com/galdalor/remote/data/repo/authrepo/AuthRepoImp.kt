/*
 * Turns remote data source replies into authentication, profile, config and area results for
 * callers of AuthRepo. Each method passes its arguments unchanged to the matching RemoteDataSource
 * call and then handles the reply the same way. An ApiResult.Error is returned as it is. An
 * ApiResult.Success is opened, and its envelope's success flag decides the outcome: when the flag
 * is true, the envelope's data is mapped by an extension mapper into a core model; otherwise the
 * envelope's message becomes an Errors.MessageError. The class keeps no state of its own beyond
 * the injected data source.
 */
package com.galdalor.remote.data.repo.authrepo

import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import com.galdalor.core.data.model.auth.ConfigResponse
import com.galdalor.core.data.model.auth.OtpResponse
import com.galdalor.core.data.model.auth.ProfileResponse
import com.galdalor.core.data.model.auth.RegisterResponse
import com.galdalor.core.data.model.auth.UserResponse
import com.galdalor.core.data.model.auth.VerifyResponse
import com.galdalor.core.data.model.changeaddress.AreaResponse
import com.galdalor.remote.data.mapper.mapToAreaResponse
import com.galdalor.remote.data.mapper.mapToConfigResponse
import com.galdalor.remote.data.mapper.mapToOtpResponse
import com.galdalor.remote.data.mapper.mapToRegisterResponse
import com.galdalor.remote.data.mapper.mapToUserResponse
import com.galdalor.remote.data.mapper.mapToVerifyResponse
import com.galdalor.remote.data.mapper.mapToProfileResponse
import com.galdalor.remote.data.model.requests.CompleteDataRequest
import com.galdalor.remote.data.remote.RemoteDataSource

import javax.inject.Inject

/**
 * Built by injection with one RemoteDataSource; every method reads only that dependency and its
 * own arguments.
 */
class AuthRepoImp @Inject constructor(
    private val remoteDataSource: RemoteDataSource
) : AuthRepo {
    /**
     * Example: a Success whose envelope has success = true and data present gives Success(mapped
     * VerifyResponse). With success = true and data null, it gives Success(null). With success =
     * false or a null envelope, it gives an Error holding the server message, or a single space
     * when there is none.
     */
    override suspend fun verifyOtp(profileId: String, mobile: String, code: String): ApiResult<VerifyResponse?> {
        val res =  remoteDataSource.verifyOtp(profileId,mobile,code)
        when(res){
            is ApiResult.Error -> {return res}
            is ApiResult.Success -> {
                // Comparing with true treats a null envelope and a null or false flag alike as
                // failure, so a Success carrying no body still ends as an Error.
                if(res.data?.success == true) {
                    val data = res.data?.data
                    // A true flag with no payload still counts as success, so callers must handle
                    // a null VerifyResponse.
                    val response =  if(data!=null) data.mapToVerifyResponse() else null
                    return ApiResult.Success(response)
                }else
                    return ApiResult.Error(Errors.MessageError(res.data?.message ?: " "))
            }
        }
    }

    /**
     * Same reply handling as verifyOtp, but asks the data source to send an OTP for the given
     * profile and mobile; the payload uses the same VerifyResponse mapper.
     */
    override suspend fun sendOtp(
        profileId: String,
        mobile: String
    ): ApiResult<VerifyResponse?> {
        val res = remoteDataSource.sendOtp(profileId,mobile)
        when(res){
            is ApiResult.Error -> {return res}
            is ApiResult.Success -> {
                if(res.data?.success == true) {
                    val data = res.data?.data
                    val response =  if(data!=null) data.mapToVerifyResponse() else null
                    return ApiResult.Success(response)
                }else
                    return ApiResult.Error(Errors.MessageError(res.data?.message ?: " "))
            }
        }
    }

    /**
     * Takes mobile first and a nullable profileId, and passes them to the data source in that
     * order; the result is shaped like sendOtp's.
     */
    override suspend fun sendOtpForNewProfile(mobile: String, profileId: String?): ApiResult<VerifyResponse?> {
        val res = remoteDataSource.sendOtpForNewProfile(mobile,profileId)
        when(res){
            is ApiResult.Error -> {return res}
            is ApiResult.Success -> {
                if(res.data?.success == true) {
                    val data = res.data?.data
                    val response =  if(data!=null) data.mapToVerifyResponse() else null
                    return ApiResult.Success(response)
                }else
                    return ApiResult.Error(Errors.MessageError(res.data?.message ?: " "))
            }
        }
    }

    /**
     * Matches sendOtp except for the data source call it makes, so both return
     * VerifyResponse-shaped data on success.
     */
    override suspend fun resendOtp(
        profileId: String,
        mobile: String
    ): ApiResult<VerifyResponse?> {
        val res = remoteDataSource.resendOtp(profileId,mobile)
        when(res){
            is ApiResult.Error -> {return res}
            is ApiResult.Success -> {
                if(res.data?.success == true) {
                    val data = res.data?.data
                    val response =  if(data!=null) data.mapToVerifyResponse() else null
                    return ApiResult.Success(response)
                }else
                    return ApiResult.Error(Errors.MessageError(res.data?.message ?: " "))
            }
        }

    }

    /**
     * Fetches configuration for the given device string and maps a present payload with
     * mapToConfigResponse; with no payload, the success result holds null.
     */
    override suspend fun config(device: String): ApiResult<ConfigResponse?> {
        val res =  remoteDataSource.config(device)
        when(res){
            is ApiResult.Error -> {return res}
            is ApiResult.Success -> {
                if(res.data?.success == true) {
                    val data = res.data?.data
                    val response =  if(data!=null) data.mapToConfigResponse() else null
                    return ApiResult.Success(response)
                }else
                    return ApiResult.Error(Errors.MessageError(res.data?.message ?: " "))
            }
        }
    }

    /**
     * No mapper is applied: the envelope's data is returned as the String? it already is, so a
     * true flag with no payload comes back as Success(null), not an Error.
     */
    override suspend fun checkCodeIsValid(code: String): ApiResult<String?> {
        val res =  remoteDataSource.checkCodeIsValid(code)
        when(res){
            is ApiResult.Error -> {return res}
            is ApiResult.Success -> {
                if(res.data?.success == true) {
                    val data = res.data?.data
                    return ApiResult.Success(data)
                }else
                    return ApiResult.Error(Errors.MessageError(res.data?.message ?: " "))
            }
        }
    }


    /**
     * The five device values are forwarded in the same order, and a present payload is mapped to
     * UserResponse.
     */
    override suspend fun createUserSession(
        deviceToken: String,
        deviceType: String,
        devicePlatform: String,
        device: String,
        appVersion: String
    ): ApiResult<UserResponse?> {
        val res =  remoteDataSource.createUserSession(deviceToken,deviceType,devicePlatform,device,appVersion,)
        when(res){
            is ApiResult.Error -> {return res}
            is ApiResult.Success -> {
                if(res.data?.success == true) {
                    val data = res.data?.data
                    val response =  if(data!=null) data.mapToUserResponse() else null
                  return ApiResult.Success(response)
                }else
                    return ApiResult.Error(Errors.MessageError(res.data?.message ?: " "))
            }
        }
    }

    /**
     * All eight arguments pass through unchanged and in order; the payload is mapped to
     * UserResponse, as in createUserSession.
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
    ): ApiResult<UserResponse?> {
        val res =  remoteDataSource.loginOtp(code,mobile,otp,deviceToken,deviceType,devicePlatform,device,appVersion)
        when(res){
            is ApiResult.Error -> {return res}
            is ApiResult.Success -> {
                if(res.data?.success == true) {
                    val data = res.data?.data
                    val response =  if(data!=null) data.mapToUserResponse() else null
                    return ApiResult.Success(response)
                }else
                    return ApiResult.Error(Errors.MessageError(res.data?.message ?: " "))
            }
        }
    }

    /**
     * Sends the whole CompleteDataRequest as one object rather than as separate fields.
     */
    override suspend fun completeDataRequest(request: CompleteDataRequest): ApiResult<UserResponse?> {
        val res = remoteDataSource.completeDataRequest(
            request
        )
        when(res){
            is ApiResult.Error -> {return res}
            is ApiResult.Success -> {
                if(res.data?.success == true) {
                    val data = res.data?.data
                    val response =  if(data!=null) data.mapToUserResponse() else null
                    // Unlike the other methods, this one keeps the server's message alongside the
                    // mapped user on success, so callers can show it; that message may be null.
                    return ApiResult.Success(response,res.data?.message)
                }else
                    return ApiResult.Error(Errors.MessageError(res.data?.message ?: " "))
            }
        }
    }

    /**
     * Takes the same eight arguments as loginOtp but maps the payload to RegisterResponse instead
     * of UserResponse.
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
    ): ApiResult<RegisterResponse?> {
        val res =  remoteDataSource.registerOtp(code,mobile,otp,deviceToken,deviceType,devicePlatform,device,appVersion)
        when(res){
            is ApiResult.Error -> {return res}
            is ApiResult.Success -> {
                if(res.data?.success == true) {
                    val data = res.data?.data
                    val response =  if(data!=null) data.mapToRegisterResponse() else null
                    return ApiResult.Success(response)
                }else
                    return ApiResult.Error(Errors.MessageError(res.data?.message?:" "))
            }
        }
    }

    /**
     * Requests an OTP for the code and mobile pair and maps a present payload to OtpResponse.
     */
    override suspend fun requestOtp(code: String, mobile: String): ApiResult<OtpResponse?> {
        val res =  remoteDataSource.requestOtp(code,mobile)
        when(res){
            is ApiResult.Error -> {return res}
            is ApiResult.Success -> {
                if(res.data?.success == true) {
                    val data = res.data?.data
                    val response =  if(data!=null) data.mapToOtpResponse() else null
                    return ApiResult.Success(response)
                }else
                    return ApiResult.Error(Errors.MessageError(res.data?.message?:" "))
            }
        }
    }

    /**
     * Calls the data source's getArea and returns the areas as core AreaResponse models.
     */
    override suspend fun getAreas(): ApiResult<List<AreaResponse>?> {
        val res =  remoteDataSource.getArea()
        when(res){
            is ApiResult.Error -> {return res}
            is ApiResult.Success -> {
                if(res.data?.success == true) {
                    // Each element is mapped in order. An empty list stays empty, and a missing
                    // list gives Success(null) rather than an Error.
                    val data = res.data?.data?.map { it.mapToAreaResponse() }
                    return ApiResult.Success(data)
                }else
                    return ApiResult.Error(Errors.MessageError(res.data?.message?:" "))
            }
        }
    }

    /**
     * Creates a profile from the two names, the mobile and the code, and maps the returned payload
     * to ProfileResponse.
     */
    override suspend fun addProfile(
        firstName: String,
        secondName: String,
        mobile: String,
        code: String
    ): ApiResult<ProfileResponse?> {
        val res =  remoteDataSource.addProfile(firstName,secondName,mobile,code)
        when(res){
            is ApiResult.Error -> {return res}
            is ApiResult.Success -> {
                if(res.data?.success == true) {
                    val data = res.data?.data
                    val response = if (data != null) data.mapToProfileResponse() else null
                    return ApiResult.Success(response)
                }else
                    return ApiResult.Error(Errors.MessageError(res.data?.message?:" "))
            }
        }
    }

    /**
     * Nullable fields are forwarded as given, nulls included. This method does no checking of its
     * own and passes isMobileChanged through untouched.
     */
    override suspend fun editProfile(
        profileId: String,
        firstName: String?,
        secondName: String?,
        mobileNumber: String?,
        email: String?,
        birthDate: String?,
        image: String?,
        code: String,
        isMobileChanged: Boolean
    ): ApiResult<ProfileResponse?> {
        // Argument order must match the data source signature: several neighbouring parameters
        // share the type String?, so a swap would still compile.
        val res =  remoteDataSource.editProfile(profileId,firstName,secondName,mobileNumber, email, birthDate,
            image,code ,isMobileChanged)
        when(res){
            is ApiResult.Error -> {return res}
            is ApiResult.Success -> {
                if(res.data?.success == true) {
                    val data = res.data?.data
                    val response = if (data != null) data.mapToProfileResponse() else null
                    return ApiResult.Success(response)}
                else
                    return ApiResult.Error(Errors.MessageError(res.data?.message?:" "))
            }
        }
    }

    /**
     * The payload type is Any?, so whatever the server returns on success is passed on without
     * mapping.
     */
    override suspend fun setLoginCredentials(email: String, password: String): ApiResult<Any?> {
        val res =  remoteDataSource.setLoginCredentials(email,password)
        when(res){
            is ApiResult.Error -> {return res}
            is ApiResult.Success -> {
                // Only the flag decides the outcome; a true flag with null data still returns
                // Success(null).
                if(res.data?.success == true) {
                    val data = res.data?.data
                    return ApiResult.Success(data)
                }else
                    return ApiResult.Error(Errors.MessageError(res.data?.message?:" "))
            }
        }
    }
}
