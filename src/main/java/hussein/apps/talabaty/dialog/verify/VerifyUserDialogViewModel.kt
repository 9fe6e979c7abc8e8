/*
 * Runs the phone-verification and profile flows behind a dialog: sending, resending and checking
 * one-time codes, and adding or editing a profile through AuthRepo. Each request method posts
 * LOADING to its own observable, calls the repository inside viewModelScope on Dispatchers.IO, and
 * turns the ApiResult into a Resource for that observable. Error variants become NETWORK_ERROR or
 * ERROR, success becomes Resource.success, and any thrown exception becomes ERROR carrying the
 * exception's message. Shared state lives in PreferencesUtils: the cached profile object, the
 * stored mobile number, several flags, and the addressId that decides whether the OTP calls
 * forward an updated mobile number. sendOtpForNewProfile and sendOtp both publish to
 * sendOtpObserver.
 */
package hussein.apps.talabaty.dialog.verify

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.galdalor.core.base.BaseViewModel
import com.galdalor.core.common.SingleLiveEvent
import com.galdalor.core.common.view.Resource
import com.galdalor.core.common.view.Status
import com.galdalor.core.data.local.PreferencesUtils
import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import com.galdalor.core.data.model.auth.ProfileResponse
import com.galdalor.core.data.model.auth.VerifyResponse
import com.galdalor.remote.data.repo.authrepo.AuthRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Both dependencies come in through the injected constructor. PreferencesUtils is read during
 * construction by the profileItem and parentProfileId initializers, so it must be ready before the
 * view model is created.
 */
class VerifyUserDialogViewModel @Inject constructor(
    private val preferences: PreferencesUtils,
    private val authRepo : AuthRepo
) : BaseViewModel() {

    /**
     * Fed by both sendOtpForNewProfile and sendOtp, so an observer cannot tell from the value
     * alone which call produced it.
     */
    val sendOtpObserver = SingleLiveEvent<Resource<VerifyResponse>>()
    val resendOtpObserver = SingleLiveEvent<Resource<VerifyResponse>>()
    /**
     * Receives the outcome of verifyOtp. Unlike sendOtp, its NETWORK_ERROR, server and ignored
     * cases carry a null message.
     */
    val verifyOtpObserver = SingleLiveEvent<Resource<VerifyResponse>>()
    /**
     * Receives the outcome of addProfile only. Edits are published separately on
     * editProfileResponseObserver.
     */
    val profileResponseObserver = SingleLiveEvent<Resource<ProfileResponse>>()


    val editProfileResponseObserver = SingleLiveEvent<Resource<ProfileResponse>>()

    var updatedMobileNumber = ""

    fun sendOtpForNewProfile(mobileNumber: String, profileId: String? = null) {
        // This is a direct value assignment, not postValue, so observers see LOADING before the
        // coroutine starts. Because of this, the method must be called on the main thread.
        sendOtpObserver.value = Resource(Status.LOADING, null, null)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // profileId defaults to null and is forwarded unchanged, so the repository
                // receives null when the caller omits it.
                val result = authRepo.sendOtpForNewProfile(mobileNumber,profileId)
                // Only the Error branch maps variants here. Success is handled by the separate
                // check below, so each result triggers at most one post.
                if (result is ApiResult.Error) {
                    when (val error = result.error) {
                        is Errors.NetworkError -> {
                            // A network failure is reported with the distinct NETWORK_ERROR status
                            // and a fixed English message, so the UI can treat it differently from
                            // server errors.
                            sendOtpObserver.postValue(
                                Resource(
                                    Status.NETWORK_ERROR,
                                    null,
                                    "please check your network connection"
                                )
                            )
                        }
                        is Errors.ServerError -> {
                            // ServerError and IgnoredError produce the same ERROR status and text,
                            // so observers cannot tell them apart.
                            sendOtpObserver.postValue(
                                Resource(
                                    Status.ERROR,
                                    null,
                                    "server Error"
                                )
                            )
                        }

                        is Errors.MessageError -> {
                            // This is the only branch that shows text from the server, taken from
                            // the error's own message.
                            sendOtpObserver.postValue(
                                Resource(
                                    Status.ERROR,
                                    null,
                                    error.message
                                )
                            )
                        }
                        Errors.IgnoredError -> {
                            sendOtpObserver.postValue(
                                Resource(
                                    Status.ERROR,
                                    null,
                                    "server Error"
                                )
                            )
                        }
                    }
                }
                // If result is neither Error nor Success, nothing is posted after LOADING and the
                // observer stays in that state.
                if (result is ApiResult.Success) {
                    sendOtpObserver.postValue(Resource.success(result.data))
                }
            } catch (e: Exception) {
                // e.message can be null, which yields an ERROR Resource with no text.
                sendOtpObserver.postValue(Resource(Status.ERROR, null, e.message))
            }
        }
    }

    /**
     * Unlike sendOtpForNewProfile, this posts LOADING from inside the IO coroutine, so it may be
     * called from any thread.
     */
    fun addProfile(firstName: String, secondName: String, mobileNumber: String, code:String) {
        viewModelScope.launch(Dispatchers.IO) {
            profileResponseObserver.postValue(Resource(Status.LOADING, null, null))
            try {
                // The code parameter is passed to the repository as the fourth argument. This view
                // model does not check that it was verified first.
                val result = authRepo.addProfile(firstName,secondName,mobileNumber, code)
                if (result is ApiResult.Error) {
                    when (val error = result.error) {
                        is Errors.NetworkError -> {
                            profileResponseObserver.postValue(
                                Resource(
                                    Status.NETWORK_ERROR,
                                    null,
                                    "please check your network connection"
                                )
                            )
                        }
                        is Errors.ServerError -> {
                            profileResponseObserver.postValue(
                                Resource(
                                    Status.ERROR,
                                    null,
                                    "server Error"
                                )
                            )
                        }

                        is Errors.MessageError -> {
                            profileResponseObserver.postValue(
                                Resource(
                                    Status.ERROR,
                                    null,
                                    error.message
                                )
                            )
                        }
                        Errors.IgnoredError -> {
                            profileResponseObserver.postValue(
                                Resource(
                                    Status.ERROR,
                                    null,
                                    "server Error"
                                )
                            )
                        }
                    }
                }
                if (result is ApiResult.Success) {
                    profileResponseObserver.postValue(Resource.success(result.data))
                }
            } catch (e: Exception) {
                profileResponseObserver.postValue(Resource(Status.ERROR, null, e.message))
            }
        }
    }

    /**
     * The nullable fields are forwarded as they are, including nulls. profileId and code are
     * required.
     */
    fun editProfile(profileId:String, firstName: String?, secondName: String?, mobileNumber: String?, email: String?, birthDate:String?, image:String?,code:String) {
        viewModelScope.launch(Dispatchers.IO) {
            editProfileResponseObserver.postValue(Resource(Status.LOADING, null, null))
            try {
                // The trailing true is a fixed argument supplied for every edit made from this
                // dialog.
                val result = authRepo.editProfile(profileId,firstName,secondName,mobileNumber, email, birthDate,image,code,true)
                if (result is ApiResult.Error) {
                    when (val error = result.error) {
                        is Errors.NetworkError -> {
                            editProfileResponseObserver.postValue(
                                Resource(
                                    Status.NETWORK_ERROR,
                                    null,
                                    "please check your network connection"
                                )
                            )
                        }
                        is Errors.ServerError -> {
                            editProfileResponseObserver.postValue(
                                Resource(
                                    Status.ERROR,
                                    null,
                                    "server Error"
                                )
                            )
                        }

                        is Errors.MessageError -> {
                            editProfileResponseObserver.postValue(
                                Resource(
                                    Status.ERROR,
                                    null,
                                    error.message
                                )
                            )
                        }
                        Errors.IgnoredError -> {
                            editProfileResponseObserver.postValue(
                                Resource(
                                    Status.ERROR,
                                    null,
                                    "server Error"
                                )
                            )
                        }
                    }
                }
                if (result is ApiResult.Success) {
                    editProfileResponseObserver.postValue(Resource.success(result.data))
                }
            } catch (e: Exception) {
                editProfileResponseObserver.postValue(Resource(Status.ERROR, null, e.message))
            }
        }
    }

    /**
     * Loaded once from the "profile_objects" preference when the view model is built. Later writes
     * to that key elsewhere are not picked up by this instance.
     */
    var profileItem: ProfileResponse? = preferences.getObject("profile_objects",ProfileResponse::class.java)
        set(value) {
            field = value
            // Assigning null clears only the in-memory field. The stored object stays, so a new
            // view model will read the old profile again.
            value?.let {
                preferences.putObject("profile_objects",it)
            }
        }

    /**
     * updatedMobile defaults to an empty string but is nullable. Both null and active-user cases
     * end up sending an empty string at the repository call.
     */
    fun sendOtp(profileId: String, updatedMobile: String? = "") {
        // Active users don't send an updated mobile number
        val updatedMob = if (isActiveUser()) {
            ""
        }else {
            // Example: with addressId 0 and updatedMobile null, updatedMob is null and the elvis
            // below turns it into "". With addressId 7, the caller's value is discarded and "" is
            // sent.
            updatedMobile
        }
        viewModelScope.launch(Dispatchers.IO) {
            sendOtpObserver.postValue(Resource(Status.LOADING, null, null))
            try {
                // Logs the profile id at error level under the tag "TAG" on every call.
                Log.e("TAG", "sendOtp: $profileId" )
                // The updated-mobile argument comes before any code, and here it is the last
                // argument. Compare verifyOtp, where the code follows it.
                val result = authRepo.sendOtp(profileId,updatedMob ?: "")
                if (result is ApiResult.Error) {
                    when (val error = result.error) {
                        is Errors.NetworkError -> {
                            sendOtpObserver.postValue(
                                Resource(
                                    Status.NETWORK_ERROR,
                                    null,
                                    "please check your network connection"
                                )
                            )
                        }
                        is Errors.ServerError -> {
                            sendOtpObserver.postValue(
                                Resource(
                                    Status.ERROR,
                                    null,
                                    "server Error"
                                )
                            )
                        }

                        is Errors.MessageError -> {
                            sendOtpObserver.postValue(
                                Resource(
                                    Status.ERROR,
                                    null,
                                    error.message
                                )
                            )
                        }
                        Errors.IgnoredError -> {
                            sendOtpObserver.postValue(
                                Resource(
                                    Status.ERROR,
                                    null,
                                    "server Error"
                                )
                            )
                        }
                    }
                }
                if (result is ApiResult.Success) {
                    sendOtpObserver.postValue(Resource.success(result.data))
                }
            } catch (e: Exception) {
                sendOtpObserver.postValue(Resource(Status.ERROR, null, e.message))
            }
        }
    }

    /**
     * Uses the same active-user rule as sendOtp but publishes to its own observable, so a resend
     * never overwrites the state of the first send.
     */
    fun resendOtp(profileId: String, updatedMobile: String? = "") {
        val updatedMob = if (isActiveUser()) {
            ""
        }else {
            updatedMobile
        }
        viewModelScope.launch(Dispatchers.IO) {
            resendOtpObserver.postValue(Resource(Status.LOADING, null, null))
            try {
                val result = authRepo.resendOtp(profileId,updatedMob ?: "")
                if (result is ApiResult.Error) {
                    when (val error = result.error) {
                        is Errors.NetworkError -> {
                            // Here and in the server and ignored cases below, the message is null,
                            // not the fixed text used by sendOtp. Observers must supply their own
                            // wording.
                            resendOtpObserver.postValue(
                                Resource(
                                    Status.NETWORK_ERROR,
                                    null,
                                    null
                                )
                            )
                        }
                        is Errors.ServerError -> {
                            resendOtpObserver.postValue(
                                Resource(
                                    Status.ERROR,
                                    null,
                                    null
                                )
                            )
                        }
                        is Errors.MessageError -> {
                            resendOtpObserver.postValue(
                                Resource(
                                    Status.ERROR,
                                    null,
                                    error.message
                                )
                            )
                        }
                        Errors.IgnoredError -> {
                            resendOtpObserver.postValue(
                                Resource(
                                    Status.ERROR,
                                    null,
                                    null
                                )
                            )
                        }
                    }
                }
                if (result is ApiResult.Success) {
                    resendOtpObserver.postValue(Resource.success(result.data))
                }
            } catch (e: Exception) {
                resendOtpObserver.postValue(Resource(Status.ERROR, null, e.message))
            }
        }
    }

    /**
     * The parameter order is (profileId, code, updatedMobile), but the repository is called with
     * (profileId, updatedMob, code). Keep the two orders straight when changing either signature.
     */
    fun verifyOtp(profileId: String,code: String,updatedMobile: String? = "") {
        val updatedMob = if (isActiveUser()) {
            ""
        }else {
            updatedMobile
        }
        viewModelScope.launch(Dispatchers.IO) {
            verifyOtpObserver.postValue(Resource(Status.LOADING, null, null))
            try {
                // A null or active-user mobile number becomes "" here, just as in sendOtp and
                // resendOtp.
                val result = authRepo.verifyOtp(profileId,updatedMob ?: "",code)
                if (result is ApiResult.Error) {
                    when (val error = result.error) {
                        is Errors.NetworkError -> {
                            verifyOtpObserver.postValue(
                                Resource(
                                    Status.NETWORK_ERROR,
                                    null,
                                    null
                                )
                            )
                        }
                        is Errors.ServerError -> {
                            verifyOtpObserver.postValue(
                                Resource(
                                    Status.ERROR,
                                    null,
                                    null
                                )
                            )
                        }
                        is Errors.MessageError -> {
                            verifyOtpObserver.postValue(
                                Resource(
                                    Status.ERROR,
                                    null,
                                    error.message
                                )
                            )
                        }
                        Errors.IgnoredError -> {
                            verifyOtpObserver.postValue(
                                Resource(
                                    Status.ERROR,
                                    null,
                                    null
                                )
                            )
                        }
                    }
                }
                if (result is ApiResult.Success) {
                    verifyOtpObserver.postValue(Resource.success(result.data))
                }
            } catch (e: Exception) {
                verifyOtpObserver.postValue(Resource(Status.ERROR, null, e.message))
            }
        }
    }

    fun setIsMobileVerified(verified: Boolean) {
        // The setter and getIsMobileVerified must use the same key. This one stores a Boolean, not a
        // time.
        preferences.putBoolean("mobile_verified_at", verified)
    }

    fun getIsMobileVerified(): Boolean {
        // Returns false when the key has never been written.
        return preferences.getBoolean("mobile_verified_at", false)
    }

    fun canSkipOtp(): Boolean {
        // Only read in this class, with false as the default when the key is missing.
        return preferences.getBoolean("can_skip_otp", false)
    }

    fun isOldUser():Boolean{
        // Read-only here, with false as the default when the key is missing.
        return preferences.getBoolean("is_old_user",false)
    }

    fun setMobileNumber(mobile: String){
        // The key "mobil_num" must match the one read by getMobileNumber exactly, or stored
        // numbers will not be found.
        preferences.putString("mobil_num",mobile)
    }

    fun getMobileNumber():String{
        // The default is a single space, and a null from getString is also mapped to a space. An
        // unset number therefore fails isEmpty() and passes only an isBlank() check.
        return preferences.getString("mobil_num"," ") ?: " "
    }
    /**
     * Decides the OTP argument rule above: any nonzero stored addressId counts as active. For
     * example, 0L returns false and lets the updated mobile through, while 3L returns true and
     * blanks it. Each call also logs the addressId at error level.
     */
    fun isActiveUser():Boolean{
        Log.e("TAG", "setupView: ${preferences.addressId}")
        return preferences.addressId != 0L
    }

    /**
     * Copied from preferences once during construction. Reassigning it does not write back, and
     * later preference changes are not seen by this instance.
     */
    var parentProfileId : Int = preferences.profileId


}
