/*
 * Runs the splash screen's startup checks: it reads a stored login flag and starts two independent
 * remote calls, user-session creation and config fetch, each in its own IO coroutine. Each call
 * reports through its own SingleLiveEvent of Resource, posting LOADING first and then an outcome:
 * success with the data, NETWORK_ERROR, or ERROR with an optional message. Neither call waits for
 * the other, so observers must handle results arriving in either order.
 */
package hussein.apps.talabaty.Fragments.splashfrag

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
import com.galdalor.core.data.model.auth.UserResponse
import com.galdalor.remote.data.repo.authrepo.AuthRepo

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Receives the preferences store and the auth repository by constructor injection; every method
 * reads or calls through these two.
 */
class SplashViewModel @Inject constructor(
    val preferencesUtils: PreferencesUtils,
    val authRepo: AuthRepo
) : BaseViewModel() {

    /**
     * No code in this class posts to these five events; they are public vars, so other code may
     * post to them or replace them.
     */
    var openDeepLinkType: SingleLiveEvent<String?> = SingleLiveEvent()
    var openDeepLinkTypeId: SingleLiveEvent<String?> = SingleLiveEvent()
    var openDeepLinkCheckSum: SingleLiveEvent<String?> = SingleLiveEvent()
    var deepDynamicLink: SingleLiveEvent<String?> = SingleLiveEvent()
    var campaignAction: SingleLiveEvent<String?> = SingleLiveEvent()

    val configObserver = SingleLiveEvent<Resource<ConfigResponse>>()
    val userSessionObserver = SingleLiveEvent<Resource<UserResponse>>()


    fun isLogin(): Boolean {
        // Reads the flag twice, once for the log and once for the return value; an absent key
        // yields false.
        Log.e("IS_LOGGED_IN", preferencesUtils.getBoolean("isloggedin", false).toString())
        return preferencesUtils.getBoolean("isloggedin", false)
    }

    fun createUserSession() {
        // Runs on Dispatchers.IO so the repository and preferences calls stay off the main thread,
        // which is also why every update goes through postValue.
        viewModelScope.launch(Dispatchers.IO) {
            userSessionObserver.postValue(
                Resource(
                    Status.LOADING,
                    null,
                    null
                )
            )
            // The try is an expression, so when the repository throws, the catch posts ERROR with
            // the exception message and returns from the launch, and result is never left
            // unassigned.
            val result = try {
                // A null stored device token becomes an empty string, and the device name joins
                // manufacturer and model with a space, for example "Acme X1".
                authRepo.createUserSession(
                    preferencesUtils.getString(
                        "devicetoken", ""
                    ) ?: "", Build.MANUFACTURER + " " + Build.MODEL, Build.VERSION.RELEASE, "android",
                    "16.7"
                )
            } catch (e: Exception) {
                userSessionObserver.postValue(
                    Resource(
                        Status.ERROR,
                        null,
                        e.message
                    )
                )
                return@launch
            }

            // Two separate whens: the first maps error types and the second handles success, so
            // any other ApiResult leaves LOADING as the last posted status.
            try {
                when (result) {
                    is ApiResult.Error -> {
                        when (result.error) {
                            is Errors.NetworkError -> {
                                userSessionObserver.postValue(
                                    Resource(
                                        Status.NETWORK_ERROR,
                                        null,
                                        null
                                    )
                                )
                            }
                            is Errors.ServerError, Errors.IgnoredError -> {
                                // For these two error types the session call posts ERROR with a
                                // null message, while config() passes the error's toString
                                // instead.
                                userSessionObserver.postValue(
                                    Resource(
                                        Status.ERROR,
                                        null,
                                        null
                                    )
                                )
                            }
                            is Errors.MessageError -> {
                                // Only this branch passes a message taken from the error itself.
                                userSessionObserver.postValue(
                                    Resource(
                                        Status.ERROR, null, result.error
                                            .message
                                    )
                                )
                            }
                        }
                    }
                    else -> {}
                }
                when (result) {
                    is ApiResult.Success -> {
                        userSessionObserver.postValue(Resource.success(result.data))
                    }
                    else -> {}
                }
            } catch (e: Exception) {
                // Catches anything thrown while mapping or posting the result and reports it as
                // ERROR with the exception's message.
                userSessionObserver.postValue(Resource(Status.ERROR, null, e.message))
            }
        }
    }

    fun config() {
        viewModelScope.launch(Dispatchers.IO) {
            configObserver.postValue(Resource(Status.LOADING, null, null))
            val result = try {
                // Same flow as createUserSession, with "android" as the only argument.
                authRepo.config("android")
            } catch (e: Exception) {
                configObserver.postValue(
                    Resource(
                        Status.ERROR,
                        null,
                        e.message
                    )
                )
                return@launch
            }
            try {
                when (result) {
                    is ApiResult.Error -> {
                        when (result.error) {
                            is Errors.NetworkError -> {

                                configObserver.postValue(
                                    Resource(
                                        Status.NETWORK_ERROR,
                                        null,
                                        null
                                    )
                                )
                            }
                            is Errors.ServerError, Errors.IgnoredError -> {
                                // Passes the error object's string form as the message, so the
                                // view receives text even without a server message.
                                configObserver.postValue(
                                    Resource(
                                        Status.ERROR,
                                        null,
                                        result.error.toString()
                                    )
                                )
                            }
                            is Errors.MessageError -> {
                                configObserver.postValue(
                                    Resource(
                                        Status.ERROR, null, result.error
                                            .message
                                    )
                                )
                            }
                        }
                    }
                    else -> {}
                }
                when (result) {
                    is ApiResult.Success -> {
                        configObserver.postValue(Resource.success(result.data))
                    }
                    else -> {}
                }
            } catch (e: Exception) {
                // Mirrors the session call's final catch: any exception during mapping becomes
                // ERROR carrying its message.
                configObserver.postValue(Resource(Status.ERROR, null, e.message))
            }
        }
    }
}
