/*
 * Collects a six-character one-time code and uses it in one of three modes chosen by the factory's
 * arguments: confirming the mobile number of an existing profile, creating a new profile, or
 * saving edits to a profile. onViewCreated reads the arguments into fields, then runs setupView,
 * addListenerToView and intiObservers in that order. The send-code button routes the code to
 * verifyOtp, addProfile or editProfile, and each request's observer turns its loading, error and
 * success states into a progress indicator, toasts and dismissal. updatedMobileNumber on the view
 * model is shared state between the number-change flow, the resend link and the observers. A
 * 60-second countdown gates the resend link.
 */
package hussein.apps.talabaty.dialog.verify

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.galdalor.core.common.showKeyboard
import com.galdalor.core.common.view.Status
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import es.dmoral.toasty.Toasty
import hussein.apps.talabaty.R
import hussein.apps.talabaty.Viewmodels.SharedViewModel
import hussein.apps.talabaty.databinding.DialogVerifyUserBinding
import hussein.apps.talabaty.dialog.profiles.ManageProfilesDialog
import java.util.Calendar

/**
 * Injected by Hilt; the binding type and view model type are passed to the base class, and the
 * binding, progress helpers and dismiss calls below come from it.
 */
@AndroidEntryPoint
class VerifyUserDialog :
    Hilt_VerifyUserDialog<DialogVerifyUserBinding, VerifyUserDialogViewModel>() {

    /**
     * Scoped to this dialog, so it outlives the view; sharedViewModel below is scoped to the
     * activity, so setHeader and reload reach other screens of that activity.
     */
    override val viewModel: VerifyUserDialogViewModel by viewModels()

    /**
     * Stays null unless a non-empty id arrives in the arguments; every call that needs it passes
     * profileId ?: "" instead.
     */
    private var profileId: String? = null
    /**
     * At most one of isNewProfile and isEditProfile is set, with new taking precedence; when
     * neither is set the dialog is in plain verification mode.
     */
    private var isNewProfile = false
    /**
     * Assigned only in new or edit mode; in verification mode these lateinit fields stay unset,
     * and the code only reads them on paths guarded by isNewProfile or isEditProfile.
     */
    private lateinit var firstName: String
    private lateinit var lastName: String
    private lateinit var mobileNumber: String
    private var isEditProfile = false


    /**
     * Set only in edit mode and passed unchanged to editProfile.
     */
    private var email: String? = null
    private var birthDate: String? = null
    private var image: String? = null


    /**
     * Kept so onDestroyView can cancel it; the resend link stays disabled until onFinish, so the
     * previous timer has ended before the resend handler replaces this reference.
     */
    private var countDownTimer: CountDownTimer? = null
    private val sharedViewModel by activityViewModels<SharedViewModel>()

    /**
     * requestFeature must run before the window's content is set, which is why the no-title flag
     * is applied here at creation and not in onResume; the transparent background lets the
     * layout's own background show.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val layoutParams: WindowManager.LayoutParams? = dialog.window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams?.gravity = Gravity.CENTER
        dialog.window?.attributes = layoutParams
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    /**
     * Reapplies full width and dimming on each resume, and sets the soft input mode so the window
     * resizes for the keyboard and asks for it to be shown.
     */
    override fun onResume() {
        super.onResume()

        val params = dialog?.window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) =
        DialogVerifyUserBinding.inflate(inflater, container, attachToParent)

    // Closes the parent dialog. Only the two profile factories set it, on their own instance, and
    // it is only called in new or edit mode, which only those factories' arguments turn on; an
    // instance the system recreates has none.
    private var onDismissDialog: (() -> Unit)? = null

    companion object {
        /**
         * Verification mode: no mode flag and no dismiss callback, so onViewCreated requests a
         * code straight away.
         */
        @JvmStatic
        fun newInstance(profileId: String, mobileNumber: String) =
            VerifyUserDialog().apply {
                arguments = Bundle().apply {
                    putString("profileid", profileId)
                    putString("mobil_num", mobileNumber)
                }
            }

        /**
         * New-profile mode: no profile id is passed, and secondName is stored under the "lastname"
         * key read by onViewCreated.
         */
        @JvmStatic
        fun newInstance(
            mobileNumber: String,
            firstName: String,
            secondName: String,
            dismissParentDialog: () -> Unit
        ): VerifyUserDialog {
            return VerifyUserDialog().apply {
                onDismissDialog = dismissParentDialog
                arguments = Bundle().apply {
                    putString("mobil_num", mobileNumber)
                    putString("firstname", firstName)
                    putString("lastname", secondName)
                    putBoolean("isnewprofile", true)
                }
            }
        }


        /**
         * Edit mode: birthDate is non-null here, but onViewCreated reads it back as nullable along
         * with email and image.
         */
        @JvmStatic
        fun newInstance(
            profileId: String, mobileNumber: String,
            firstName: String,
            secondName: String,
            email: String?,
            birthDate: String,
            image: String?,
            dismissParentDialog: () -> Unit,
        ): VerifyUserDialog {
            // The profile-added and profile-updated handlers and the cancel confirmation call it.
            return VerifyUserDialog().apply {
                onDismissDialog = dismissParentDialog
                arguments = Bundle().apply {
                    putString("profileid", profileId)
                    putString("mobil_num", mobileNumber)
                    putString("firstname", firstName)
                    putString("lastname", secondName)
                    putString("email", email)
                    putString("birthdate", birthDate)
                    putString("image", image)
                    putBoolean("is_edit_profile", true)

                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty id is treated like a missing one, so profileId stays null.
        if (!arguments?.getString("profileid").isNullOrEmpty())
            this.profileId = arguments?.getString("profileid").toString()
        // getBoolean returns false for an absent key, so the first factory falls through to the
        // else branch.
        if (arguments?.getBoolean("isnewprofile") == true) {
            isNewProfile = true
            // toString on a missing string gives the text "null" rather than throwing.
            this.firstName = arguments?.getString("firstname").toString()
            this.lastName = arguments?.getString("lastname").toString()
            this.mobileNumber = arguments?.getString("mobil_num").toString()
        } else if (arguments?.getBoolean("is_edit_profile") == true) {
            isEditProfile = true
            this.profileId = arguments?.getString("profileid").toString()
            this.firstName = arguments?.getString("firstname").toString()
            this.lastName = arguments?.getString("lastname").toString()
            this.mobileNumber = arguments?.getString("mobil_num").toString()

            // A null email or birth date stays null (not the text "null"), so it is not sent.
            this.email = arguments?.getString("email")
            this.birthDate = arguments?.getString("birthdate")
            this.image = arguments?.getString("image")
        } else {
            // Only verification mode sends a code on open; new and edit modes send nothing here,
            // and their resend link calls sendOtpForNewProfile instead.
            viewModel.sendOtp(profileId ?: "")
        }
        // setupView starts the countdown and listeners must exist before any code is typed;
        // observers attach last, after the send request above.
        setupView()
        addListenerToView()
        intiObservers()
    }

    private fun setupView() {
        startCountdown()
        // The skip button is shown only when the view model allows skipping the code.
        binding.btDismiss.visibility = if (viewModel.canSkipOtp()) View.VISIBLE else View.GONE
        // Prefers the number passed in the arguments and falls back to the view model's stored
        // number, which is the case for the first factory when given an empty number.
        binding.tvPhoneNum.text =
            if (arguments?.getString("mobil_num").isNullOrEmpty()) viewModel.getMobileNumber() else arguments?.getString(
                "mobil_num"
            )
        // Active or old users cannot change the number here; the check below also hides the edit
        // icon in new-profile mode.
        binding.ivPhoneNumEdit.visibility =
            if (viewModel.isActiveUser() || viewModel.isOldUser()) View.GONE else View.VISIBLE

        // Back presses and outside taps are ignored, so leaving goes through btDismiss, which in
        // new or edit mode asks for confirmation first.
        dialog?.setCancelable(false)
        dialog?.setOnShowListener {
            // Focuses the code field and raises the keyboard 2000 ms after the dialog is shown.
            Handler(Looper.getMainLooper()).postDelayed({
                showKeyboard(binding.pvOtpCode)
            }, 2000)
        }

        if (isNewProfile)
            binding.ivPhoneNumEdit.visibility = View.GONE
    }

    private fun addListenerToView() {
        binding.pvOtpCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Enabled only at exactly six characters; each change that leaves six characters
                // also submits, so no tap is required.
                binding.btSendCode.isEnabled = s != null && s.length == 6
                // Submit automatically once the full code has been entered
                if (s != null && s.length == 6) {
                    binding.btSendCode.performClick()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Clears any pending number change; verification mode closes at once, while new and edit
        // modes open the confirmation in dismissAddNewProfile.
        binding.btDismiss.setOnClickListener {
            viewModel.updatedMobileNumber = ""
            if (!isNewProfile && !isEditProfile)
                dismiss()
            else {
                dismissAddNewProfile()
            }
        }

        // Reveals the number input and its apply button; they are hidden again by the
        // sendOtpObserver success branch.
        binding.ivPhoneNumEdit.setOnClickListener {
            binding.btApplyUpdatePhone.visibility = View.VISIBLE
            binding.etPhoneNum.visibility = View.VISIBLE
            showKeyboard(binding.etPhoneNum)
        }

        // Sends a code to the typed number and records it; the sendOtpObserver success branch and
        // the resend link both read updatedMobileNumber.
        binding.btApplyUpdatePhone.setOnClickListener {
            viewModel.sendOtp(profileId ?: "", binding.etPhoneNum.text.toString())
            viewModel.updatedMobileNumber = binding.etPhoneNum.text.toString()
        }
        binding.etPhoneNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The apply button works only for exactly 11 characters.
                binding.btApplyUpdatePhone.isEnabled = s != null && s.length == 11

            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        binding.btSendCode.setOnClickListener {
            // Routes by mode: for example, in new mode with code "123456" this calls
            // addProfile(firstName, lastName, mobileNumber, "123456"); in verification mode it
            // sends the displayed number, which after a successful change is the updated one. An
            // empty field shows a toast instead.
            if (!binding.pvOtpCode.text.isNullOrEmpty()) {
                if (isNewProfile)
                    viewModel.addProfile(
                        firstName, lastName, mobileNumber, binding.pvOtpCode.text.toString()
                    )
                else if (isEditProfile)
                    viewModel.editProfile(
                        profileId ?: "", firstName, lastName, mobileNumber,
                        email, birthDate, image,
                        binding.pvOtpCode.text.toString()
                    )
                else
                    viewModel.verifyOtp(
                        profileId ?: "", binding.pvOtpCode.text.toString(),
                        binding.tvPhoneNum.text.toString()
                    )
            } else
                Toasty.error(
                    requireContext(),
                    getString(R.string.please_enter_code),
                    Toasty.LENGTH_LONG
                ).show()
        }

        // Clears the code field, then requests a new code: verification mode resends to
        // updatedMobileNumber, which is empty unless the number was changed, while new and edit
        // modes pass mobileNumber and profileId, which is null in new mode.
        binding.tvSendAgain.setOnClickListener {
            binding.pvOtpCode.text?.clear()
            showKeyboard(binding.pvOtpCode)
            if (!isNewProfile && !isEditProfile)
                viewModel.resendOtp(
                    profileId ?: "",
                    viewModel.updatedMobileNumber
                ) else
                viewModel.sendOtpForNewProfile(mobileNumber,profileId)
            // The link is greyed and disabled until the restarted countdown's onFinish re-enables
            // it.
            binding.tvSendAgain.isClickable = false
            binding.tvSendAgain.isEnabled = false
            // getColor with a theme argument exists from API 23; older versions use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.tvSendAgain.setTextColor(
                    resources.getColor(
                        R.color.gray,
                        null
                    )
                )
            } else {
                binding.tvSendAgain.setTextColor(
                    resources.getColor(R.color.gray)
                )
            }
            startCountdown()
        }
    }

    private fun intiObservers() {
        // Result of verifyOtp; success always dismisses, but the reload and success toast only
        // happen when a profile id was given.
        viewModel.verifyOtpObserver.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> showProgressDialog()
                Status.ERROR -> {
                    hideProgressDialog()
                    Toasty.error(
                        requireContext(),
                        it.message ?: getString(R.string.error_has_been_occurred),
                        Toasty.LENGTH_LONG
                    ).show()
                }
                Status.SUCCESS -> {
                    hideProgressDialog()
                    if (!profileId.isNullOrEmpty()) {
                        // Compared as text, so a non-string parent id such as 42 matches "42";
                        // only for the parent profile are the verified flag, number, cached
                        // profile item and header updated.
                        if (profileId == viewModel.parentProfileId.toString()) {
                            viewModel.setIsMobileVerified(true)
                            viewModel.setMobileNumber(binding.tvPhoneNum.text.toString())
                            val profileItem = viewModel.profileItem
                            // Stamped with Date.toString() in the device's default time zone, on
                            // the cached profile item only.
                            profileItem?.mobileVerifiedAt = Calendar.getInstance().time.toString()
                            viewModel.profileItem = profileItem
                            sharedViewModel.setHeader(true)
                        }
                        sharedViewModel.reload()
                        Toasty.success(
                            requireContext(),
                            getString(R.string.mobile_number_verified_successfully),
                            Toasty.LENGTH_LONG
                        )
                            .show()
                    }

                    dismiss()

                }
                else -> {
                    // Any status other than loading, error and success is reported as a network
                    // error.
                    hideProgressDialog()
                    Toasty.error(
                        requireContext(),
                        it.message ?: getString(R.string.title_network_error),
                        Toasty.LENGTH_LONG
                    ).show()

                }
            }
        }
        // Result of addProfile; on success the parent dialog's callback runs before this dialog
        // closes, so both go away together.
        viewModel.profileResponseObserver.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> showProgressDialog()
                Status.ERROR -> {
                    hideProgressDialog()
                    Toasty.error(
                        requireContext(),
                        it.message.toString(),
                        Toasty.LENGTH_LONG
                    ).show()
                }
                Status.SUCCESS -> {
                    hideProgressDialog()
                    Toasty.success(
                        requireContext(),
                        getString(R.string.your_profile_was_added_successfully),
                        Toasty.LENGTH_LONG
                    )
                        .show()
                    onDismissDialog?.invoke()
                    dismiss()
                }
                else -> {
                    hideProgressDialog()
                    Toasty.error(
                        requireContext(),
                        it.message.toString(),
                        Toasty.LENGTH_LONG
                    ).show()

                }
            }
        }

        // Result of editProfile; handled like the add result, with the update message.
        viewModel.editProfileResponseObserver.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> showProgressDialog()
                Status.ERROR -> {
                    hideProgressDialog()
                    Toasty.error(
                        requireContext(),
                        it.message.toString(),
                        Toasty.LENGTH_LONG
                    ).show()
                }
                Status.SUCCESS -> {
                    hideProgressDialog()
                    Toasty.success(
                        requireContext(),
                        getString(R.string.profile_updated_successfully),
                        Toasty.LENGTH_LONG
                    ).show()
                    onDismissDialog?.invoke()
                    dismiss()
                }
                else -> {
                    hideProgressDialog()
                    Toasty.error(
                        requireContext(),
                        it.message.toString(),
                        Toasty.LENGTH_LONG
                    ).show()
                }
            }
        }


        // Serves both the initial send in verification mode and a number change; only a change
        // leaves updatedMobileNumber non-empty, so only then are the number inputs hidden and the
        // displayed number replaced.
        viewModel.sendOtpObserver.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> showProgressDialog()
                Status.ERROR -> {
                    hideProgressDialog()
                    Toasty.error(
                        requireContext(),
                        it.message.toString(),
                        Toasty.LENGTH_LONG
                    ).show()
                }
                Status.SUCCESS -> {
                    // The displayed number set here is what verifyOtp later receives from
                    // tvPhoneNum.
                    if (viewModel.updatedMobileNumber.isNotEmpty()) {
                        binding.etPhoneNum.visibility = View.GONE
                        binding.etPhoneNum.text?.clear()
                        binding.btApplyUpdatePhone.visibility = View.GONE
                        binding.tvPhoneNum.text = viewModel.updatedMobileNumber
                    }
                    hideProgressDialog()
                }
                else -> {
                    hideProgressDialog()
                    Toasty.error(
                        requireContext(),
                        it.message.toString(),
                        Toasty.LENGTH_LONG
                    ).show()
                }
            }
        }

        // Result of resendOtp; success needs no UI change because the countdown was already
        // restarted by the resend handler.
        viewModel.resendOtpObserver.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> showProgressDialog()
                Status.ERROR -> {
                    hideProgressDialog()
                    Toasty.error(
                        requireContext(),
                        it.message ?: getString(R.string.error_has_been_occurred),
                        Toasty.LENGTH_LONG
                    ).show()
                }
                Status.SUCCESS -> {
                    hideProgressDialog()
                }
                else -> {
                    hideProgressDialog()
                    Toasty.error(
                        requireContext(),
                        it.message ?: getString(R.string.title_network_error),
                        Toasty.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    /**
     * Opens ManageProfilesDialog on the parent fragment manager with edit hidden and the
     * verification flag set, then closes this dialog.
     */
    private fun showManageProfileDialog() {
        val dialog = ManageProfilesDialog()
        val bundle = Bundle()
        bundle.putBoolean("is_show_edit", false)
        bundle.putBoolean("openFromVerification", true)
        dialog.arguments = bundle
        dialog.show(parentFragmentManager, "manage_profile_dialog")
        dismiss()
    }

    /**
     * Counts down 60000 ms in 1000 ms ticks; seconds truncate, so 59400 ms left gives 59 and
     * formats as 0 minutes 59 seconds, while the first tick at 60000 gives 1 minute 0 seconds.
     */
    private fun startCountdown() {
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisecondsUntilDone: Long) {
                val seconds = (millisecondsUntilDone / 1000).toInt()
                binding.tvSendAgain.text =
                    String.format(
                        getString(R.string.count_down_timer_format), seconds / 60, seconds % 60
                    )
            }

            // Restores the resend link's orange color, clickability and label once the minute has
            // passed.
            override fun onFinish() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.tvSendAgain.setTextColor(
                        resources.getColor(
                            R.color.orange,
                            null
                        )
                    )
                } else {
                    binding.tvSendAgain.setTextColor(
                        resources.getColor(R.color.orange)
                    )
                }
                binding.tvSendAgain.isClickable = true
                binding.tvSendAgain.isEnabled = true
                binding.tvSendAgain.text = getString(R.string.resend)
            }
        }.start()
    }

    /**
     * Clears the pending number on the view model so a later instance sharing it does not resend
     * to a stale number.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.updatedMobileNumber = ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The countdown started with the view ends with it.
        countDownTimer?.cancel()
        // The pending number change is dropped with the view, so it is not reused once the view is
        // recreated.
        viewModel.updatedMobileNumber = ""
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancelling also drops any pending number change.
        viewModel.updatedMobileNumber = ""

    }

    /**
     * Builds the confirmation shown when the user skips in new or edit mode, with wording chosen
     * by isNewProfile and the edit wording otherwise; the !! lookups throw if the layout lacks any
     * of the four views.
     */
    private fun dismissAddNewProfile() {
        val dialogLayout = layoutInflater.inflate(R.layout.dialog_customized, null)
        val dialogTitle: TextView = dialogLayout.findViewById(R.id.tv_title)!!
        val dialogDesc: TextView = dialogLayout.findViewById(R.id.tv_description)!!
        val btPositive: MaterialButton = dialogLayout.findViewById(R.id.bt_positive)!!
        val btNegative: MaterialButton = dialogLayout.findViewById(R.id.bt_negative)!!

        dialogTitle.textAlignment = View.TEXT_ALIGNMENT_CENTER
        dialogTitle.text =
            if (isNewProfile)
                resources.getString(R.string.profile_not_created)
            else
                resources.getString(R.string.profile_not_edited)
        dialogDesc.text =
            if (isNewProfile) resources.getString(R.string.you_cancelled_mobile_number_verification_)
            else resources.getString(R.string.you_cancelled_mobile_number_verification_in_edit)
        btPositive.setTextColor(ResourcesCompat.getColor(resources, R.color.blue_light, null))
        btNegative.setTextColor(ResourcesCompat.getColor(resources, R.color.red0, null))
        btPositive.text = resources.getString(R.string.verify_now)
        btNegative.text =
            if (isNewProfile) resources.getString(R.string.cancel_profile_creation) else resources.getString(
                R.string.cancel_profile_update
            )
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(requireContext(), R.style.CustomAlertDialog)
        builder.setView(dialogLayout)
        val dialog = builder.create()
        // Verify now closes only the confirmation, leaving the code screen open.
        btPositive.setOnClickListener { dialog.dismiss() }
        // Cancel closes the confirmation, then this dialog, then the parent dialog through the
        // factory callback.
        btNegative.setOnClickListener {
            dialog.dismiss()
            dismiss()
            onDismissDialog?.invoke()
        }
        dialog.show()
    }


}
