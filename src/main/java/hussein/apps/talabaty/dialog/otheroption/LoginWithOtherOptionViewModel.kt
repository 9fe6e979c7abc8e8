/*
 * Sends a new email and password through AuthRepo, reports each stage to observers, and keeps the
 * saved login state in PreferencesUtils in step. Two properties mirror preference entries: each is
 * read once when the view model is built, and each setter writes its new value back.
 * setLoginCredentials runs on the IO dispatcher and posts LOADING, then either the repository data
 * or an error Resource. Only on success does it assign email, which also rewrites the saved
 * profile.
 */
package hussein.apps.talabaty.dialog.otheroption

import androidx.lifecycle.viewModelScope
import com.galdalor.core.base.BaseViewModel
import com.galdalor.core.common.SingleLiveEvent
import com.galdalor.core.common.view.Resource
import com.galdalor.core.common.view.Status
import com.galdalor.core.data.local.PreferencesUtils
import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import com.galdalor.core.data.model.auth.ProfileResponse
import com.galdalor.remote.data.repo.authrepo.AuthRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginWithOtherOptionViewModel @Inject constructor(
    private val preferences: PreferencesUtils,
    private val authRepo: AuthRepo
) : BaseViewModel() {


    /**
     * Carries the LOADING, success and error states of setLoginCredentials; every value is posted
     * from a background coroutine.
     */
    val loginCredentialsObserver = SingleLiveEvent<Resource<Any?>>()


    // Read once at construction; the setter keeps the new value and persists it.
    var hasPassword: Boolean = preferences.getBoolean("has_password", false)
        set(value) {
            field = value
            preferences.putBoolean(
                "has_password",
                value
            )
        }

    /**
     * Starts as the email of the profile saved under "profile_objects", or null when no profile is
     * stored.
     */
    var email: String? = preferences.getObject(
        "profile_objects",
        ProfileResponse::class.java
    )?.email
        set(value) {
            field = value

            // Store the email in the saved profile as well
            val profileResponse =
                preferences.getObject(
                    "profile_objects",
                    ProfileResponse::class.java
                )
            // The profile is read again from preferences rather than cached, so only the email
            // changes and the other fields stay as currently stored; with no saved profile the ?.
            // call skips the change.
            profileResponse?.email = field
            preferences.putObject(
                "profile_objects",
                profileResponse
            )
        }

    fun setLoginCredentials(credentialEmail: String, password: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Posted before the repository call so observers can show progress first; postValue is
            // used because this coroutine runs off the main thread.
            loginCredentialsObserver.postValue(Resource(Status.LOADING, null, null))
            try {

                when (val result = authRepo.setLoginCredentials(credentialEmail, password)) {
                    is ApiResult.Success<Any?> -> {
                        // Assigning through the setter also writes the email into the saved
                        // profile before success is posted.
                        email = credentialEmail
                        loginCredentialsObserver.postValue(
                            Resource.success(
                                result.data
                            )
                        )
                    }
                    is ApiResult.Error -> {
                        // ServerError and IgnoredError both end as ERROR with the same fixed text;
                        // NetworkError gets its own NETWORK_ERROR status, and MessageError passes
                        // the server's message through.
                        when (val error = result.error) {
                            is Errors.NetworkError -> loginCredentialsObserver.postValue(
                                Resource(
                                    Status.NETWORK_ERROR,
                                    null,
                                    "please check your network connection"
                                )
                            )

                            is Errors.ServerError -> loginCredentialsObserver.postValue(
                                Resource(
                                    Status.ERROR,
                                    null,
                                    "server Error"
                                )
                            )

                            is Errors.IgnoredError -> loginCredentialsObserver.postValue(
                                Resource(
                                    Status.ERROR,
                                    null,
                                    "server Error"
                                )
                            )

                            is Errors.MessageError -> loginCredentialsObserver.postValue(
                                Resource(
                                    Status.ERROR,
                                    null,
                                    error.message
                                )
                            )

                        }
                    }
                }
            } catch (e: Exception) {
                // Catches failures from the repository call and from persisting the email, so a
                // throw after a successful call still ends as ERROR; the message may be null.
                loginCredentialsObserver.postValue(
                    Resource(
                        Status.ERROR,
                        null,
                        e.message
                    )
                )
            }
        }
    }
}
