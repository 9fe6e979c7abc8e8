/*
 * Runs the one-time code screen of sign-in: it shows the phone number, runs a 60-second resend
 * countdown and sends the typed code to AuthViewModel as either a registration check or a login
 * check, chosen by a navigation argument. Results come back through three LiveData observers that
 * share one pattern: show progress while loading, then hide it and toast on any failure. A
 * registration success moves on to the complete-data screen with the remember token. A login
 * success creates the session, tags the analytics SDKs with the user's log id and restarts the app
 * at HomeActivity, carrying deep-link values held by the activity-scoped SplashViewModel.
 */
package hussein.apps.talabaty.Fragments.auth

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.facebook.appevents.AppEventsLogger
import com.galdalor.core.analytics.AnalyticsData
import com.galdalor.core.analytics.BranchIOEventImp
import com.galdalor.core.analytics.ClientAnalyticsEvents
import com.galdalor.core.analytics.FaceBookEventImp
import com.galdalor.core.analytics.FireBaseEventImp
import com.galdalor.core.common.showKeyboard
import com.galdalor.core.common.view.Status
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import es.dmoral.toasty.Toasty
import hussein.apps.talabaty.Fragments.splashfrag.SplashViewModel
import hussein.apps.talabaty.GaldaLorApp
import hussein.apps.talabaty.HomeActivity
import hussein.apps.talabaty.LoginActivity
import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.FragmentOtpBinding
import io.branch.referral.Branch

/**
 * Hilt-injected fragment; the generated base supplies binding, progress-dialog and toast helpers
 * used below.
 */
@AndroidEntryPoint
class OtpFragment : Hilt_OtpFragment<FragmentOtpBinding, AuthViewModel>() {

    /**
     * The only var field; replaced on every startCountdown call and cancelled in onDestroyView.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Fragment-scoped, so the OTP request and result LiveData live only as long as this screen.
     */
    override val viewModel: AuthViewModel by viewModels()

    /**
     * Shared with the activity, so deep-link values captured by the splash screen are still
     * readable here when the user logs in.
     */
    val splashViewModel: SplashViewModel by activityViewModels()

    /**
     * Supplies country code, number and the isNewClient flag that chooses between registering and
     * logging in.
     */
    val args: OtpFragmentArgs by navArgs()

    /**
     * Always inflates with attachToParent false, whatever value is passed in.
     */
    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentOtpBinding =
        FragmentOtpBinding.inflate(inflater, container, false)




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: the countdown starts before listeners exist, so the resend view is
        // already counting when it first becomes clickable.
        initView()

        addListenerToViews()

        intiObservers()

    }


    private fun initView() {
        // other option is shown only for existing clients
        binding.tvOtherOption.visibility = if (!args.isNewClient) View.VISIBLE else View.GONE
        // Code and number are joined with no separator.
        binding.tvMobileNumber.text = args.countryCode + args.mobileNum

        startCountdown()
    }

    private fun addListenerToViews() {
        binding.tvBack.setOnClickListener {
            findNavController().popBackStack()
        }


        binding.tvEditMobileNumber.setOnClickListener {
            findNavController().popBackStack()
        }

        // Disables and greys out the view first so it can't be pressed again until the new
        // countdown's onFinish re-enables it.
        binding.tvSendAgain.setOnClickListener {
            binding.tvSendAgain.isClickable = false
            binding.tvSendAgain.isEnabled = false
            if (Build.VERSION.SDK_INT >= 23) {
                binding.tvSendAgain.setTextColor(resources.getColor(R.color.gray,
                    null))
            } else {
                binding.tvSendAgain.setTextColor(resources.getColor(R.color.gray))
            }
            // Because resend is only re-enabled in onFinish, the earlier timer has already
            // finished when this replaces countDownTimer.
            startCountdown()

            // A new code is requested for the same number; its outcome only toggles progress or
            // shows errors through requestOtpObserver.
            viewModel.requestOtp(args.countryCode.toString(), args.mobileNum.toString())
        }

        // The empty check guards a click when the field is blank; with text, the six-character
        // rule in afterTextChanged decides whether the button can be pressed at all.
        binding.btVerifySmsCode.setOnClickListener {
            if ( binding.inputLayoutCode.text.isNullOrEmpty()){
                binding.tvError.visibility = View.VISIBLE
            }else{
                // New clients go to registerOtp and existing ones to loginOtp, and each answer
                // arrives on its own observer below.
                if (args.isNewClient) {
                    viewModel.registerOtp(args.countryCode.toString(),
                        args.mobileNum.toString(),
                        binding.inputLayoutCode.text.toString())
                } else {
                    viewModel.loginOtp(args.countryCode.toString(),
                        args.mobileNum.toString(),
                        binding.inputLayoutCode.text.toString())
                }
            }
        }

        binding.tvOtherOption.setOnClickListener {
            startActivity(Intent(requireActivity(), LoginActivity::class.java))
        }

        // Only afterTextChanged is used; the other two callbacks are required by the interface.
        binding.inputLayoutCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                binding.tvError.visibility = View.GONE
                // Enables verify at exactly 6 characters: 5 or 7 characters, or null text, leave
                // it disabled.
                binding.btVerifySmsCode.isEnabled = s?.length == 6
            }
        })

        // Both hotline views open the dialer with the same number prefilled; ACTION_DIAL needs no
        // call permission because the user places the call.
        binding.tvHotline.setOnClickListener {
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:15550")
            startActivity(callIntent)
        }
        binding.tvCallOutHotline.setOnClickListener {
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:15550")
            startActivity(callIntent)
        }

    }


    private fun intiObservers() {
        // Resend results: success only hides progress, since the countdown was already restarted
        // on click.
        viewModel.requestOtpObserver.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.LOADING -> showProgressDialog()
                Status.ERROR -> {
                    hideProgressDialog()
                    Toasty.error(requireContext(), response.message.toString(), Toasty.LENGTH_LONG)
                        .show()
                }
                Status.SUCCESS -> {
                    hideProgressDialog()
                }
                Status.NETWORK_ERROR -> {
                    hideProgressDialog()
                    showLongToast(R.string.error_occurred)
                }
                else -> {
                    hideProgressDialog()
                    Toasty.error(requireContext(), response.message.toString(), Toasty.LENGTH_LONG)
                        .show()
                }
            }
        }

        // Registration check results; the typed code is read again from the field on success.
        viewModel.registerOtpObserver.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.LOADING -> showProgressDialog()
                Status.ERROR -> {
                    hideProgressDialog()
                    Toasty.error(requireContext(), response.message.toString(), Toasty.LENGTH_LONG)
                        .show()
                }
                Status.SUCCESS -> {
                    hideProgressDialog()
                    // The remember token falls back to an empty string when the response has no
                    // data.
                    val directions = OtpFragmentDirections.actionOtpFragmentToCompleteData(
                            args.countryCode,
                            args.mobileNum,
                            binding.inputLayoutCode.text.toString(),response.data?.rememberToken.orEmpty()
                        )
                    // The token is saved before navigating away, while this fragment's view model
                    // is still active.
                    viewModel.saveRememberToken(response.data)
                    findNavController().navigate(directions)
                }
                Status.NETWORK_ERROR -> {
                    hideProgressDialog()
                    showLongToast(R.string.error_occurred)
                }
                else -> {
                    hideProgressDialog()
                    Toasty.error(requireContext(), response.message.toString(), Toasty.LENGTH_LONG)
                        .show()
                }
            }
        }

        // Login check results; on success the session is built before the app restarts at
        // HomeActivity.
        viewModel.loginOtpObserver.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.LOADING -> showProgressDialog()
                Status.ERROR -> {
                    hideProgressDialog()
                    Toasty.error(requireContext(), response.message.toString(), Toasty.LENGTH_LONG)
                        .show()
                }
                Status.SUCCESS -> {
                    hideProgressDialog()
                    // Session creation, analytics identity and the activation event all run only
                    // when data is present.
                    response.data?.let {
                        viewModel.createUserSession(it)
                        setIdentifierForLog(it.userLogId.toString())
                        // The event fires only when newlySubscribed equals 1; null or any other
                        // value skips it.
                        if (it.newlySubscribed != null && it.newlySubscribed == 1){
                            //Branch, Firebase and FB custom event
                            fireEvents("First_Session_After_Activation")
                        }
                    }
                    // Called even when data is null, so the user is sent home without a new
                    // session.
                    userLoggedIn()
                }
                Status.NETWORK_ERROR -> {
                    hideProgressDialog()
                    showLongToast(R.string.error_occurred)
                }
                else -> {
                    hideProgressDialog()
                    Toasty.error(requireContext(), response.message.toString(), Toasty.LENGTH_LONG)
                        .show()
                }
            }
        }
    }

    private fun startCountdown() {
        // Runs for 60 s and ticks every 1 s. Each tick passes whole minutes and the seconds
        // left over to the format string, so 45 000 ms left gives 0 and 45.
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors the time: 59 999 ms left gives 59 seconds, shown as 0
                // and 59.
                val sec = (millisUntilFinished / 1000).toInt()

                binding.tvSendAgain.text = String.format(getString(R.string.count_down_timer_format),
                    (sec / 60),
                    sec % 60)
            }

            override fun onFinish() {
                // The two-argument getColor exists from API 23; older devices use the one-argument
                // form.
                if (Build.VERSION.SDK_INT >= 23) {
                    binding.tvSendAgain.setTextColor(resources.getColor(R.color.orange,
                        null))
                } else {
                    binding.tvSendAgain.setTextColor(resources.getColor(R.color.orange))
                }
                binding.tvSendAgain.isClickable = true
                binding.tvSendAgain.isEnabled = true

                // Replaces the countdown text with the resend label once the countdown reaches
                // zero.
                binding.tvSendAgain.text = getString(R.string.resend)
            }
        }

        countDownTimer?.start()
    }

    /**
     * Restarts the app at HomeActivity and forwards any deep link captured at splash so the home
     * screen can open it.
     */
    private fun userLoggedIn() {
        val intent = Intent(requireActivity(), HomeActivity::class.java)
        // Link, type id and checksum are added only when non-empty, while type is always put, even
        // as null.
        if (!splashViewModel.deepDynamicLink.value.isNullOrEmpty())
            intent.putExtra("dynamic_link", splashViewModel.deepDynamicLink.value)
        intent.putExtra("type", splashViewModel.openDeepLinkType.value)
        if (!splashViewModel.openDeepLinkTypeId.value.isNullOrEmpty())
            intent.putExtra("type_id", splashViewModel.openDeepLinkTypeId.value)
        if (!splashViewModel.openDeepLinkCheckSum.value.isNullOrEmpty())
            intent.putExtra("checksum", splashViewModel.openDeepLinkCheckSum.value)
        // NEW_TASK with CLEAR_TASK removes the login screens from the back stack, so Back from
        // home can't return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        requireActivity().finish()
    }


    override fun onResume() {
        super.onResume()
        // Shows the keyboard on the code field 200 ms after resume instead of at once.
        Handler(Looper.getMainLooper()).postDelayed({
            showKeyboard(binding.inputLayoutCode)
        }, 200)
    }

    // The countdown writes to this view, so it ends with it; a new view starts its own.
    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer?.cancel()
    }


    /**
     * Gives the Facebook, Branch and Firebase SDKs the same identifier so their events map to one
     * user.
     */
    private fun setIdentifierForLog(identifier: String){
        AppEventsLogger.setUserID(identifier)
        Branch.getInstance().setIdentity(identifier)
        // Firebase is tagged only while the fragment has a context; the other two SDKs don't need
        // one.
        context?.let { FirebaseAnalytics.getInstance(it).setUserId(identifier) }
    }

    /**
     * Sends one named custom event to all three analytics back ends through ClientAnalyticsEvents.
     */
    private fun fireEvents(eventName: String){
        val eventsList = arrayListOf(
            BranchIOEventImp(requireContext()),
            FireBaseEventImp(requireContext()),
            FaceBookEventImp(requireContext())
        )
        val eventData = arrayListOf(
            Pair("user_id", GaldaLorApp.getInstance().session.id.toString())
        )
        ClientAnalyticsEvents(eventsList).fireEvents(
            AnalyticsData.CustomEvent(
                eventName,
                eventData.toList()
            )
        )
    }
}
