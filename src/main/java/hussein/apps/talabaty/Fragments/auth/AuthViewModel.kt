/*
 * Drives the sign-in and registration screens: every public network method launches a coroutine on
 * Dispatchers.IO, posts LOADING to its own SingleLiveEvent, calls one AuthRepo method and turns
 * the ApiResult into a Resource the UI observes. Failures become NETWORK_ERROR, a plain ERROR, or
 * an ERROR carrying the server message, and a thrown exception becomes ERROR with the exception
 * message. After a login, createUserSession writes flags, ids and contact data into
 * PreferencesUtils and then mirrors user data into the session object of GaldaLorApp. The UI sets
 * selectedArea and selectedCompound before calling completeData, which reads them.
 */
package hussein.apps.talabaty.Fragments.auth

import android.os.Build
import android.util.Log

import androidx.lifecycle.viewModelScope

import com.galdalor.core.base.BaseViewModel
import com.galdalor.core.common.SingleLiveEvent
import com.galdalor.core.common.view.Resource
import com.galdalor.core.common.view.Status
import com.galdalor.core.data.local.PreferencesUtils
import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import com.galdalor.core.data.model.auth.ConfigResponse
import com.galdalor.core.data.model.auth.OtpResponse
import com.galdalor.core.data.model.auth.ProfileResponse
import com.galdalor.core.data.model.auth.RegisterResponse
import com.galdalor.core.data.model.auth.UserResponse
import com.galdalor.core.data.model.changeaddress.AreaResponse
import com.galdalor.core.data.model.changeaddress.CompoundResponse
import com.galdalor.remote.data.mapper.mapToProfileResponse
import com.galdalor.remote.data.model.requests.CompleteDataRequest
import com.galdalor.remote.data.repo.authrepo.AuthRepo

import hussein.apps.talabaty.GaldaLorApp

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Both dependencies are public vals, so callers can read and write preferences directly alongside
 * the helpers here.
 */
class AuthViewModel @Inject constructor(
    val preferencesUtils: PreferencesUtils,
    val authRepo: AuthRepo
) :
    BaseViewModel() {


    /**
     * Each observer below carries the state of one request type only, so screens can watch one
     * call without seeing the others; postValue is used throughout because the values are posted
     * from an IO thread.
     */
    val checkCodeIsValidObserver: SingleLiveEvent<Resource<String>> =
        SingleLiveEvent<Resource<String>>()

    val areaResponseObserver: SingleLiveEvent<Resource<List<AreaResponse>>> =
        SingleLiveEvent<Resource<List<AreaResponse>>>()

    val requestOtpObserver: SingleLiveEvent<Resource<OtpResponse>> =
        SingleLiveEvent<Resource<OtpResponse>>()

    /**
     * Holds the login result; the screen hands the UserResponse on to createUserSession to persist
     * it.
     */
    val loginOtpObserver: SingleLiveEvent<Resource<UserResponse>> =
        SingleLiveEvent<Resource<UserResponse>>()

    val completeDataObserver: SingleLiveEvent<Resource<UserResponse>> =
        SingleLiveEvent<Resource<UserResponse>>()

    val registerOtpObserver: SingleLiveEvent<Resource<RegisterResponse>> =
        SingleLiveEvent<Resource<RegisterResponse>>()

    val configObserver: SingleLiveEvent<Resource<ConfigResponse>> =
        SingleLiveEvent<Resource<ConfigResponse>>()

    /**
     * Read only by completeData; if it is still null when completeData runs, area id 0 is sent.
     */
    var selectedArea: AreaResponse? = null
    /**
     * Read only by completeData; a null value sends a null compound id, and the free-text compound
     * argument can be sent in its place.
     */
    var selectedCompound: CompoundResponse? = null

    /**
     * Fetches the configuration for the "android" platform and publishes it on configObserver.
     */
    fun config() {
        viewModelScope.launch(Dispatchers.IO) {
            configObserver.postValue(Resource(Status.LOADING))
            try {
                val apiResult = authRepo.config("android")
                if (apiResult is ApiResult.Error) {
                    // The second condition compares against Errors.IgnoredError with equality
                    // rather than an is-check; both it and ServerError land in the same branch.
                    when (apiResult.error) {
                        is Errors.NetworkError -> {
                            configObserver.postValue(Resource(Status.NETWORK_ERROR))
                        }
                        is Errors.ServerError, Errors.IgnoredError -> {
                            // Unlike the other methods, config puts the error's toString text in
                            // msg, so the UI gets some text even without a server message.
                            configObserver.postValue(
                                Resource(
                                    Status.ERROR,
                                    msg = apiResult.error.toString()
                                )
                            )
                        }
                        is Errors.MessageError -> {
                            configObserver.postValue(
                                Resource(
                                    Status.ERROR,
                                    msg = apiResult.error.message
                                )
                            )
                        }
                    }
                }

                // Checked separately from the Error case: if apiResult is neither Error nor
                // Success, LOADING stays the last posted state.
                if (apiResult is ApiResult.Success) {
                    configObserver.postValue(Resource.success(apiResult.data))
                }
            } catch (e: Exception) {
                configObserver.postValue(Resource<ConfigResponse>(Status.ERROR, msg = e.message))
            }
        }
    }

    /**
     * Asks the backend to send an OTP to the given country code and mobile number; the OtpResponse
     * arrives on requestOtpObserver.
     */
    fun requestOtp(cCode: String, mobile: String) {
        viewModelScope.launch(Dispatchers.IO) {
            requestOtpObserver.postValue(Resource(Status.LOADING))
            try {
                val apiResult = authRepo.requestOtp(cCode, mobile)
                if (apiResult is ApiResult.Error) {
                    when (apiResult.error) {
                        is Errors.NetworkError -> {
                            requestOtpObserver.postValue(Resource(Status.NETWORK_ERROR))
                        }
                        is Errors.ServerError, Errors.IgnoredError -> {
                            requestOtpObserver.postValue(Resource(Status.ERROR))
                        }
                        is Errors.MessageError -> {
                            requestOtpObserver.postValue(
                                Resource(
                                    Status.ERROR,
                                    msg = apiResult.error.message
                                )
                            )
                        }
                    }
                }

                if (apiResult is ApiResult.Success) {
                    requestOtpObserver.postValue(Resource.success(apiResult.data))
                }
            } catch (e: Exception) {
                requestOtpObserver.postValue(Resource(Status.ERROR, msg = e.message))
            }
        }
    }

    /**
     * Verifies the OTP for an existing user and sends device details with it, so the backend can
     * record the device along with the login.
     */
    fun loginOtp(cCode: String, mobile: String, otp: String) {
        viewModelScope.launch(Dispatchers.IO) {
            loginOtpObserver.postValue(Resource(Status.LOADING))
            try {
                // The device token comes from the "devicetoken" preference, and an empty string is
                // sent when it is null or missing. The device name is the manufacturer and the
                // model joined by one space; then come the OS release, the platform and a fixed
                // version string.
                val apiResult = authRepo.loginOtp(
                    cCode,
                    mobile,
                    otp,
                    preferencesUtils.getString("devicetoken", "") ?: "",
                    "${Build.MANUFACTURER} ${Build.MODEL}",
                    Build.VERSION.RELEASE,
                    "android",
                    "16.7"
                )
                if (apiResult is ApiResult.Error) {
                    when (apiResult.error) {
                        is Errors.NetworkError -> {
                            loginOtpObserver.postValue(Resource(Status.NETWORK_ERROR))
                        }
                        is Errors.ServerError, Errors.IgnoredError -> {
                            loginOtpObserver.postValue(Resource(Status.ERROR))
                        }
                        is Errors.MessageError -> {
                            loginOtpObserver.postValue(
                                Resource(
                                    Status.ERROR,
                                    msg = apiResult.error.message
                                )
                            )
                        }
                    }
                }

                if (apiResult is ApiResult.Success) {
                    loginOtpObserver.postValue(Resource.success(apiResult.data))
                }
            } catch (e: Exception) {
                loginOtpObserver.postValue(Resource(Status.ERROR, msg = e.message))
            }
        }
    }


    /**
     * Same request shape as loginOtp but for a new number; the RegisterResponse can be persisted
     * with saveRememberToken and read back with getRememberToken.
     */
    fun registerOtp(cCode: String, mobile: String, otp: String) {
        viewModelScope.launch(Dispatchers.IO) {
            registerOtpObserver.postValue(Resource(Status.LOADING))
            try {
                val apiResult = authRepo.registerOtp(
                    cCode,
                    mobile,
                    otp,
                    preferencesUtils.getString("devicetoken", "") ?: "",
                    "${Build.MANUFACTURER} ${Build.MODEL}",
                    Build.VERSION.RELEASE,
                    "android",
                    "16.7"
                )
                if (apiResult is ApiResult.Error) {
                    when (apiResult.error) {
                        is Errors.NetworkError -> {
                            registerOtpObserver.postValue(Resource(Status.NETWORK_ERROR))
                        }
                        is Errors.ServerError, Errors.IgnoredError -> {
                            registerOtpObserver.postValue(Resource(Status.ERROR))
                        }
                        is Errors.MessageError -> {
                            registerOtpObserver.postValue(
                                Resource(
                                    Status.ERROR,
                                    msg = apiResult.error.message
                                )
                            )
                        }
                    }
                }

                if (apiResult is ApiResult.Success) {
                    registerOtpObserver.postValue(Resource.success(apiResult.data))
                }
            } catch (e: Exception) {
                registerOtpObserver.postValue(Resource(Status.ERROR, msg = e.message))
            }
        }
    }

    /**
     * Persists a logged-in user. Flat flags go to PreferencesUtils first, then
     * setUserDataInSharedPreference fills the app session, so both stores hold this user once the
     * call returns. Null numbers and flags are stored as 0 or false.
     */
    fun createUserSession(user: UserResponse, fromSessions: Boolean? = false) {
        preferencesUtils.putInt(
            "isNewSubscribed",
            user.newlySubscribed ?: 0
        )
        // toString on a null firstName stores the text "null", not an empty string.
        preferencesUtils.putString(
            "parent_name",
            user.firstName.toString()
        )
        preferencesUtils.putBoolean(
            "isloggedin",
            true
        )
        preferencesUtils.putBoolean(
            "has_password",
            user.hasPassword == true
        )
        preferencesUtils.putLong(
            "id",
            user.id ?: 0
        )
        // Only an explicit false, the default, overwrites the auth token; passing true or null
        // keeps the token already stored.
        if (fromSessions == false) {
            preferencesUtils.authToken = user.token
        }
        preferencesUtils.language = user.language
        preferencesUtils.putInt(
            "iscovered",
            user.isCovered ?: 0
        )
        preferencesUtils.putBoolean(
            "can_skip_otp",
            user.mobileVerificationSkipable ?: false
        )
        // A null addressId is stored as 0, but the check below compares the original value, so it
        // takes the else branch even though 0 was just saved.
        preferencesUtils.addressId = user.addressId ?: 0
        // Address id 0 goes down the path that stores the registration area, contact data and
        // compound names; any other id, or null, stores only profile data.
        if (user.addressId == 0L) {
            preferencesUtils.putBoolean(
                "is_old_user",
                user.hasInactiveAddress ?: false
            )
            preferencesUtils.putString(
                "area_ar_name",
                user.registeredArea?.arabicName ?: ""
            )
            preferencesUtils.putString(
                "area_en_name",
                user.registeredArea?.name ?: ""
            )
            // Contact data comes from the nested profile when there is one, otherwise from the
            // user itself; in both cases a missing value is stored as the text "null".
            if (user.profile != null) {
                preferencesUtils.putString("mobil_num", user.profile?.mobile.toString())
                preferencesUtils.putString("email", user.profile?.email.toString())
                // Stores whether a verification time exists, not the time itself, even though the
                // key reads like a timestamp.
                preferencesUtils.putBoolean("mobile_verified_at", user.profile?.mobileVerifiedAt != null)
            } else {
                preferencesUtils.putString("mobil_num", user.mobile.toString())
                preferencesUtils.putString("email", user.email.toString())
                preferencesUtils.putBoolean("mobile_verified_at", user.mobileVerifiedAt != null)
            }

            // Without a registered compound, the free-text compound is used for both the Arabic
            // and English names, with a single space as fallback; otherwise the registered
            // compound supplies each language separately.
            if (user.registeredCompound == null) {
                preferencesUtils.putString("compound_ar_name", user.compound ?: " ")
                preferencesUtils.putString("compound_en_name", user.compound ?: " ")
            } else {
                preferencesUtils.putString(
                    "compound_ar_name",
                    user.registeredCompound?.compound.toString()
                )
                preferencesUtils.putString(
                    "compound_en_name",
                    user.registeredCompound?.englishName.toString()
                )
            }
        } else {
            // With an address set, nothing is written when the profile is null; a present profile
            // stores its id and contact fields, with missing values as empty strings.
            if (user.profile != null) {
                // saveProfileDate writes the same key again later in this call, so its value is
                // what remains.
                preferencesUtils.putObject("profile_objects", user.profile)
                preferencesUtils.profileId = user.profile?.id?.toInt() ?: 0
                preferencesUtils.putBoolean(
                    "mobile_verified_at", user.profile?.mobileVerifiedAt != null
                )
                preferencesUtils.putString(
                    "mobil_num", user.profile?.mobile ?: ""
                )
                preferencesUtils.putString(
                    "email", user.profile?.email ?: ""
                )
            }
        }
        // Written on both branches; null is stored as 0.
        preferencesUtils.userLogId = user.userLogId ?: 0
        preferencesUtils.putBoolean(
            "isfirsttimelaunch",
            false
        )
        // Runs last, after all preference writes, so the session reflects the same user.
        setUserDataInSharedPreference(user)
    }

    /**
     * Despite its name, this writes mostly to the session object of GaldaLorApp; only
     * saveProfileDate writes back into PreferencesUtils.
     */
    private fun setUserDataInSharedPreference(user: UserResponse) {
        GaldaLorApp.getInstance().session.setId(user.id ?: 0)
        GaldaLorApp.getInstance().session.setFirstName(user.firstName)
        GaldaLorApp.getInstance().session.setLastName(user.lastName)
        GaldaLorApp.getInstance().session.setAddressId(user.addressId ?: 0)
        GaldaLorApp.getInstance().session.setIsShowRatingDialog(user.isRateable ?: false)
        GaldaLorApp.getInstance().session.setIsShowCallRatingDialog(user.callRating ?: false)
        GaldaLorApp.getInstance().session.setMobile(user.mobile)
        GaldaLorApp.getInstance().session.setEmail(user.email)
        GaldaLorApp.getInstance().session.setNotificationsCount(user.unreadNotificationCount ?: 0)
        GaldaLorApp.getInstance().session.setIsAppointmentReserved(user.isAppointmentReserved ?: false)
        // The session takes the covered flag from the registered compound (0 when there is none),
        // while createUserSession's "iscovered" preference uses user.isCovered, so the two can
        // differ.
        GaldaLorApp.getInstance().session.setIsCovered(user.registeredCompound?.isCovered ?: 0)
        // This language can be overwritten straight away, because saveProfileDate sets the session
        // language from the profile without a null check.
        if (user.language != null) {
            GaldaLorApp.getInstance().session.setLanguage(user.language)
        }

        // Prefers the nested profile; otherwise mapToProfileResponse converts the user into a
        // ProfileResponse, so saveProfileDate always receives one.
        if (user.profile != null) {
            saveProfileDate(user.profile!!)
        } else {
            saveProfileDate(user.mapToProfileResponse())
        }
    }

    /**
     * Stores the profile object under "profile_objects", copies its name, photo and language into
     * the session, and logs the stored object as read back.
     */
    private fun saveProfileDate(profile: ProfileResponse) {
        preferencesUtils.putObject("profile_objects", profile)
        GaldaLorApp.getInstance().session.setProfileFirstName(profile.firstName)
        GaldaLorApp.getInstance().session.setProfileImage(profile.photo)
        GaldaLorApp.getInstance().session.setLanguage(profile.language)
        // Reads the object back and logs it at error level.
        Log.e("PROFILE_OBJECTS", preferencesUtils.getObject("profile_objects", ProfileResponse::class.java).toString())
    }

    /**
     * Submits the sign-up details; email, compound and referralCode are optional and default to
     * null.
     */
    fun completeData(
        fName: String,
        lName: String,
        email: String? = null,
        cCode: String,
        mobile: String,
        rememberToken: String,
        compound: String? = null,
        referralCode: String? = null,
    ) {
        // Built on the calling thread before the coroutine starts, so the selected area and
        // compound are taken as they are at call time; later changes do not affect this request. A
        // null area is sent as id 0.
        val completeDataRequest = CompleteDataRequest(
            rememberToken, fName, lName, email, cCode, mobile,
            preferencesUtils.getString("devicetoken", "") ?: "",
            Build.VERSION.RELEASE, "android",
            "${Build.MANUFACTURER} ${Build.MODEL}",
            "16.7",
            selectedArea?.id ?: 0,
            selectedCompound?.id,
            compound,
            referralCode
        )

        viewModelScope.launch(Dispatchers.IO) {
            completeDataObserver.postValue(Resource(Status.LOADING))
            try {
                val apiResult = authRepo.completeDataRequest(completeDataRequest)
                if (apiResult is ApiResult.Error) {
                    when (apiResult.error) {
                        is Errors.NetworkError -> {
                            completeDataObserver.postValue(Resource(Status.NETWORK_ERROR))
                        }
                        is Errors.ServerError, Errors.IgnoredError -> {
                            completeDataObserver.postValue(Resource(Status.ERROR))
                        }
                        is Errors.MessageError -> {
                            completeDataObserver.postValue(
                                Resource(
                                    Status.ERROR,
                                    msg = apiResult.error.message
                                )
                            )
                        }
                    }
                }

                // Only this method passes the server message along with the data on success.
                if (apiResult is ApiResult.Success) {
                    completeDataObserver.postValue(
                        Resource.success(
                            data = apiResult.data,
                            msg = apiResult.message
                        )
                    )
                }
            } catch (e: Exception) {
                completeDataObserver.postValue(Resource(Status.ERROR, msg = e.message))
            }
        }
    }

    /**
     * Loads the list of areas for the area picker; the UI's choice is expected in selectedArea.
     */
    fun getArea() {
        viewModelScope.launch(Dispatchers.IO) {
            areaResponseObserver.postValue(Resource(Status.LOADING))
            try {
                val apiResult = authRepo.getAreas()
                if (apiResult is ApiResult.Error) {
                    when (apiResult.error) {
                        is Errors.NetworkError -> {
                            areaResponseObserver.postValue(Resource(Status.NETWORK_ERROR))
                        }
                        is Errors.ServerError, Errors.IgnoredError -> {
                            areaResponseObserver.postValue(Resource(Status.ERROR))
                        }
                        is Errors.MessageError -> {
                            areaResponseObserver.postValue(
                                Resource(
                                    Status.ERROR,
                                    msg = apiResult.error.message
                                )
                            )
                        }
                    }
                }

                if (apiResult is ApiResult.Success) {
                    areaResponseObserver.postValue(Resource.success(apiResult.data))
                }
            } catch (e: Exception) {
                areaResponseObserver.postValue(Resource(Status.ERROR, msg = e.message))
            }
        }
    }

    /**
     * Checks a single code with the backend; the String payload is forwarded unchanged on
     * checkCodeIsValidObserver.
     */
    fun checkCodeIsValid(code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            checkCodeIsValidObserver.postValue(Resource(Status.LOADING))
            try {
                val apiResult = authRepo.checkCodeIsValid(code)
                if (apiResult is ApiResult.Error) {
                    when (apiResult.error) {
                        is Errors.NetworkError -> {
                            checkCodeIsValidObserver.postValue(Resource(Status.NETWORK_ERROR))
                        }
                        is Errors.ServerError, Errors.IgnoredError -> {
                            checkCodeIsValidObserver.postValue(Resource(Status.ERROR))
                        }
                        is Errors.MessageError -> {
                            checkCodeIsValidObserver.postValue(
                                Resource(
                                    Status.ERROR,
                                    msg = apiResult.error.message
                                )
                            )
                        }
                    }
                }

                if (apiResult is ApiResult.Success) {
                    checkCodeIsValidObserver.postValue(Resource.success(apiResult.data))
                }
            } catch (e: Exception) {
                checkCodeIsValidObserver.postValue(Resource(Status.ERROR, msg = e.message))
            }
        }
    }

    /**
     * Falls back to "en" when no language is stored.
     */
    fun getLang(): String {
        return preferencesUtils.language ?: "en"
    }

    /**
     * Stores the whole RegisterResponse, or null, as an object under "remember_token".
     */
    fun saveRememberToken(registerResponse: RegisterResponse?) {
        preferencesUtils.putObject("remember_token", registerResponse)
    }

    /**
     * Returns whatever getObject gives for "remember_token", which may be null if nothing was
     * saved.
     */
    fun getRememberToken(): RegisterResponse? {
        return preferencesUtils.getObject("remember_token",RegisterResponse::class.java)
    }
}
