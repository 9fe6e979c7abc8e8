/*
 * Runs the splash screen: it loads the app config and, for a logged-in user, the user session,
 * then sends the user to login, to complete-data or to HomeActivity. onViewCreated first makes
 * sure an FCM device token is stored. It then starts the requests in init and registers the
 * observers that act on their results. The config observer routes only users who are not logged
 * in, and the session observer routes only logged-in users. SplashViewModel is scoped to the
 * activity, so its config, session and deep-link values are shared with the hosting activity
 * rather than owned by this fragment.
 */
package hussein.apps.talabaty.Fragments.splashfrag

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galdalor.core.common.view.Resource
import com.galdalor.core.common.view.Status
import com.galdalor.core.data.model.auth.ConfigResponse
import com.galdalor.core.data.model.auth.UserResponse
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import es.dmoral.toasty.Toasty
import hussein.apps.talabaty.Fragments.auth.AuthViewModel
import hussein.apps.talabaty.HomeActivity
import hussein.apps.talabaty.Model.Logger
import hussein.apps.talabaty.R
import hussein.apps.talabaty.Utils.Utils
import hussein.apps.talabaty.databinding.FragmentSplashBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment<FragmentSplashBinding, SplashViewModel>() {
    /**
     * Because this comes from activityViewModels, its state outlives this fragment and is the same
     * instance other fragments of the activity get.
     */
    override val viewModel: SplashViewModel by activityViewModels()
    /**
     * Scoped to this fragment; it is used here to read the remembered token and to persist the
     * fetched user.
     */
    val authViewModel by viewModels<AuthViewModel>()
    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentSplashBinding {
        // Always passes false and ignores attachToParent, because the fragment framework attaches
        // the returned view itself.
        return FragmentSplashBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getFCMToken()
        init()
        intiObservers()
    }

    private fun init() {
        viewModel.config()
        // Config is always requested, but the session fetch and the app_launch log happen only for
        // logged-in users.
        if (viewModel.isLogin()) {
            viewModel.createUserSession()
            saveUserLog()
        }
    }

    private fun intiObservers() {
        viewModel.configObserver.observe(viewLifecycleOwner) { response: Resource<ConfigResponse> ->
            when (response.status) {
                Status.LOADING -> {
                }
                Status.SUCCESS -> {
                    // Logged-in users are routed by the session observer, so a config success does
                    // nothing for them.
                    if (!viewModel.isLogin()) {
                        // A null remembered token sends the user to login after the delay;
                        // otherwise the user goes straight to complete-data with no delay.
                        if (authViewModel.getRememberToken() == null) {
                            lifecycleScope.launch {
                                delay(2000)
                                val direct =
                                    SplashFragmentDirections.actionSplashFragmentToLoginFragment(
                                        response.data?.mobileCountryCodes?.let { Gson().toJson(it) }
                                    )
                                findNavController().navigate(
                                    direct
                                )
                            }

                        } else {
                            // Missing fields of the remembered token become empty strings through
                            // orEmpty, and the third argument is always an empty string.
                            findNavController().navigate(
                                SplashFragmentDirections.actionSplashFragmentToCompleteData(
                                    authViewModel.getRememberToken()?.mobileCountryCode.orEmpty(),
                                    authViewModel.getRememberToken()?.mobileNumber.orEmpty(),
                                    "",
                                    authViewModel.getRememberToken()?.rememberToken.orEmpty()
                                )
                            )
                        }

                    }

                }
                Status.ERROR -> {
                    // A null message is shown as the text "null", because toString is called on
                    // it.
                    Toasty.error(requireContext(), response.message.toString(), Toast.LENGTH_LONG).show()
                }
                Status.NETWORK_ERROR -> {
                    Toasty.error(
                        requireContext(),
                        getString(R.string.title_network_error),
                        Toast.LENGTH_LONG
                    ).show()
                }
                else -> {
                    Toasty.error(requireContext(), response.message.toString(), Toast.LENGTH_LONG).show()
                }
            }
        }

        viewModel.userSessionObserver.observe(viewLifecycleOwner) { response: Resource<UserResponse> ->
            when (response.status) {
                Status.ERROR -> {
                    Toasty.error(requireContext(), response.message.toString(), Toast.LENGTH_LONG).show()
                }
                Status.LOADING -> {
                }
                Status.SUCCESS -> {
                    // Home is opened only if the user is still logged in when the session result
                    // arrives.
                    if (viewModel.isLogin()) {
                        response.data?.let {
                            // The fetched user is saved through AuthViewModel with the flag set to
                            // true before navigation starts.
                            authViewModel.createUserSession(it, true)
                        }
                        lifecycleScope.launch {
                            delay(2000)
                            val intent = Intent(requireActivity(), HomeActivity::class.java)
                            // Deep-link values are read after the two-second delay, so values set
                            // during that wait are still passed on.
                            val deepDynamicLink = viewModel.deepDynamicLink.value
                            if (!deepDynamicLink.isNullOrEmpty()) {
                                intent.putExtra("dynamic_link", deepDynamicLink)
                            }
                            // The type extra is always put even when its value is null, while the
                            // id and checksum extras are put only when non-empty.
                            intent.putExtra("type", viewModel.openDeepLinkType.value)
                            val id = viewModel.openDeepLinkTypeId.value
                            if (!id.isNullOrEmpty()) {
                                intent.putExtra("type_id", id)
                            }
                            val checksum = viewModel.openDeepLinkCheckSum.value
                            if (!checksum.isNullOrEmpty()) {
                                intent.putExtra("checksum", checksum)
                            }
                            // NEW_TASK and CLEAR_TASK clear the back stack, so pressing back in
                            // HomeActivity cannot return to the splash screen.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(intent)
                            requireActivity().finish()
                        }
                    }
                }
                Status.NETWORK_ERROR -> {
                    Toasty.error(
                        requireContext(),
                        getString(R.string.title_network_error),
                        Toast.LENGTH_LONG
                    ).show()
                }
                else -> {
                    Toasty.error(requireContext(), response.message.toString(), Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Builds an app_launch event and hands it to Logger; on a JSONException the trace is printed
     * and no event is logged.
     */
    private fun saveUserLog() {
        val userAction: JSONObject = JSONObject()
        try {
            userAction.put("current_tab", "splash_screen")
            userAction.put("current_view", "splash_screen")
            userAction.put("timestamp", Utils.getCurrentTimeStamp())
            userAction.put("action", "app_launch")
            Logger.getInstance().addUserLog(userAction)
            Log.w("userLogAction", userAction.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun getFCMToken() {
        // An empty or null stored value triggers a Firebase fetch; a token that is already stored
        // is reused and no fetch happens.
        val token = viewModel.preferencesUtils.getString("devicetoken", "")
        if (token.isNullOrEmpty()) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    // On failure nothing is stored, so the fetch is tried again on the next
                    // launch.
                    Log.w("FCM Token", "Fetching FCM token failed", task.exception)
                    return@addOnCompleteListener
                }

                // Get new FCM registration token
                val fcmToken = task.result
                // Log and store it
                Log.d("FCM Token", "Retrieved Token")
                viewModel.preferencesUtils.putString(
                    "devicetoken",
                    fcmToken
                )
            }
        }

    }

}
