/*
 * Finishes sign-up for a phone number that arrives through navigation arguments. It collects first
 * and last name, an optional email, an area, a compound and an optional referral code, then sends
 * them to the view model. Areas are requested on start and fill the area dialog's adapter. Picking
 * an area rebuilds the compound dropdown, and picking a compound sets the view model's selected
 * compound. The Next button validates and submits. On success the fragment creates the session,
 * tags analytics with the user id, fires events and shows a dialog that opens HomeActivity with
 * the deep-link data held by the activity-scoped SplashViewModel.
 */
package hussein.apps.talabaty.Fragments.auth

import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.appevents.AppEventsLogger
import com.galdalor.core.analytics.AnalyticsData
import com.galdalor.core.analytics.BranchIOEventImp
import com.galdalor.core.analytics.ClientAnalyticsEvents
import com.galdalor.core.analytics.FaceBookEventImp
import com.galdalor.core.analytics.FireBaseEventImp
import com.galdalor.core.common.showKeyboard
import com.galdalor.core.common.view.Status
import com.galdalor.core.data.model.changeaddress.AreaResponse
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import es.dmoral.toasty.Toasty
import hussein.apps.talabaty.Fragments.splashfrag.SplashViewModel
import hussein.apps.talabaty.GaldaLorApp
import hussein.apps.talabaty.HomeActivity
import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.DialogAreasBinding
import hussein.apps.talabaty.databinding.FragmentCompleteDataBinding
import hussein.apps.talabaty.dialog.topicon.GaldalorTopIconDialog
import io.branch.referral.Branch

@AndroidEntryPoint
class CompleteDataFragment :
    Hilt_CompleteDataFragment<FragmentCompleteDataBinding, AuthViewModel>() {

    /**
     * Fragment-scoped view model that also holds the selected area and compound, which this
     * fragment writes and clears.
     */
    override val viewModel: AuthViewModel by viewModels()
    /**
     * Activity-scoped so it shares the deep-link values stored by the splash screen; only okDialog
     * reads it.
     */
    val splashViewModel: SplashViewModel by activityViewModels()
    private val args: CompleteDataFragmentArgs by navArgs()
    /**
     * Id of the chosen area, falling back to 0 when the picked area has no id.
     */
    private var selectedArea = 0


    /**
     * Built on the first showSelectAreaDialog call and reused by later calls, so the dialog and
     * its list are inflated only once.
     */
    private var areaDialog: Dialog? = null
    /**
     * Lazy, so the adapter is first touched from view callbacks, when binding and viewModel exist.
     * On a pick it first clears the compound text and selection, so a compound from the old area
     * can't be sent with the new one. It then stores the area, shows its name, rebuilds the
     * compound list and closes the dialog.
     */
    private val areaAdapter by lazy {
        AreasAdapter(viewModel.getLang()) {
            binding.etCompound.text.clear()
            viewModel.selectedCompound = null
            selectedArea = it.id ?: 0
            viewModel.selectedArea = it
            // Language "en" shows name; any other language shows arabicName.
            binding.etArea.setText((if (viewModel.getLang() == "en") it.name else it.arabicName).toString())
            setupCompoundMenu(it)
            areaDialog?.dismiss()
        }
    }


    /**
     * attachToParent is ignored and false is always passed, because the fragment manager adds the
     * returned view to the container itself.
     */
    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentCompleteDataBinding {
        return FragmentCompleteDataBinding.inflate(inflater, container, false)
    }

    /**
     * initView starts the area request; the observers registered in initObserver react to its
     * result.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        addListenerToView()
        initObserver()
    }

    private fun initView() {
        viewModel.getArea()
        binding.tvMobileNumber.text = args.mobileNum
    }

    /**
     * Builds the compound suggestions in the current language, in the same order as
     * area.compounds, so the item listener can map a picked name back to a compound. A null
     * compounds list gives an empty dropdown. For example, with language "ar" each entry is the
     * compound field rather than englishName.
     */
    fun setupCompoundMenu(area: AreaResponse) {
        val compoundsList: ArrayList<String> = ArrayList()
        area.compounds?.forEach { compound ->
            if (viewModel.getLang() == "en") compoundsList.add(compound.englishName.toString())
            else compoundsList.add(compound.compound.toString())
        }
        val autocompleteAdapter =
            ArrayAdapter(
                requireContext(),
                R.layout.drop_down_list_black,
                R.id.tv_name,
                compoundsList
            )
        binding.etCompound.setAdapter(autocompleteAdapter)
    }

    private fun addListenerToView() {
        binding.btCheckCode.setOnClickListener {
            viewModel.checkCodeIsValid(binding.etReferral.text.toString())
        }
        // Both this and tvBack clear the remember token and pop back to loginFragment, keeping
        // loginFragment itself on the stack.
        binding.tvEditMobileNumber.setOnClickListener {
            viewModel.saveRememberToken(null)
            findNavController().popBackStack(R.id.loginFragment, false)
        }
        binding.tvBack.setOnClickListener {
            viewModel.saveRememberToken(null)
            findNavController().popBackStack(R.id.loginFragment, false)
        }
        // Typing in a field removes the error shown by validateData for that field.
        binding.etFirstName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.lyFirstName.isErrorEnabled = false
            }
        })
        binding.etLastName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.lyLastName.isErrorEnabled = false
            }
        })
        binding.etArea.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.lyArea.isErrorEnabled = false
            }
        })
        // Until the area request succeeds and the adapter has items, tapping the area field does
        // nothing.
        binding.etArea.setOnClickListener {
            if (areaAdapter.currentList.isNotEmpty()) {
                showSelectAreaDialog()
            }
        }
        binding.etCompound.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus: Boolean ->
                if (hasFocus) {
                    // showDropDown needs the view to be in a window, so focus gained before
                    // attachment is ignored.
                    if (binding.lyCompound.windowToken != null &&
                        binding.lyCompound.isAttachedToWindow()
                    ) binding.etCompound.showDropDown()
                }
            }
        binding.etCompound.setOnClickListener {
            binding.etCompound.showDropDown()
        }
        // An empty email is sent as null. The compound is sent as the typed text, not
        // selectedCompound, and the referral text is sent whether or not it was checked.
        binding.btNext.setOnClickListener {
            if (validateData()) {
                viewModel.completeData(
                    binding.etFirstName.text.toString(),
                    binding.etLastName.text.toString(),
                    if (binding.etEmail.text.isNullOrEmpty()) null else binding.etEmail.text.toString(),
                    args.countryCode.toString(),
                    args.mobileNum.toString(),
                    args.rememberToken.toString(),
                    binding.etCompound.text.toString(),
                    binding.etReferral.text.toString()
                )
            }
        }
        binding.etCompound.setOnItemClickListener { parent, _, position, _ ->
            // Match the picked name against either language of the selected area's compounds
            val compound = viewModel.selectedArea?.compounds?.firstOrNull {
                it.englishName == parent?.getItemAtPosition(
                    position
                ) || it.compound == parent?.getItemAtPosition(position)
            }
            // indexOf returns -1 when no compound matched, and then the previous selection stays.
            // If no area is selected, index is null, the condition still passes and
            // selectedCompound becomes null.
            val index = viewModel.selectedArea?.compounds?.indexOf(compound)
            if (index != -1)
                viewModel.selectedCompound =
                    index?.let { i -> viewModel.selectedArea?.compounds?.get(i) }

        }
        // Any edit resets the referral check state: the check button shows again, enabled only for
        // non-empty text, and the previous error and icon are removed.
        binding.etReferral.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.btCheckCode.isEnabled = !s.isNullOrEmpty()
                binding.btCheckCode.isVisible = true
                binding.lyReferralCode.error = null
                binding.lyReferralCode.endIconMode = TextInputLayout.END_ICON_CUSTOM
                binding.lyReferralCode.endIconDrawable = null
            }

        })
        // Unlike tvBack, which pops back, system back navigates to login through the action with
        // an empty argument. Tying the callback to viewLifecycleOwner removes it when the view is
        // destroyed.
        val callback = object : OnBackPressedCallback(
            true // default to enabled
        ) {
            override fun handleOnBackPressed() {
                viewModel.saveRememberToken(null)
                this@CompleteDataFragment.findNavController().navigate(
                    CompleteDataFragmentDirections.actionCompleteDataFragmentToLoginFragment("")
                )
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback
        )
    }

    private fun initObserver() {
        viewModel.areaResponseObserver.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    showProgressDialog()
                }

                // The list is submitted first so the area dialog can open. The current area text
                // is then matched against both languages to restore the selection.
                Status.SUCCESS -> {
                    hideProgressDialog()
                    areaAdapter.submitList(it.data)
                    if (binding.etArea.text != null) {
                        val areaName: String = binding.etArea.text.toString()
                        viewModel.selectedArea =
                            it.data?.firstOrNull { area -> area.name == areaName || area.arabicName == areaName }
                        viewModel.selectedArea?.let { area -> setupCompoundMenu(area) }
                    }
                }

                Status.ERROR -> {
                    hideProgressDialog()
                    Toasty.error(
                        requireContext(),
                        it.message.toString(),
                        Toasty.LENGTH_LONG
                    ).show()
                }

                Status.NETWORK_ERROR -> {
                    hideProgressDialog()
                    showLongToast(R.string.error_occurred)
                }


                else -> {
                    Toasty.error(
                        requireContext(),
                        it.message.toString(), Toasty.LENGTH_LONG
                    ).show()
                }
            }
        }
        // While the check runs, the button is replaced by a progress view. After success or error
        // the button stays hidden until the referral text changes. A network error brings the
        // button back so the user can retry.
        viewModel.checkCodeIsValidObserver.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    binding.btCheckCode.isVisible = false
                    binding.pvCheck.isVisible = true
                }

                Status.SUCCESS -> {
                    setReferralIcon(true)
                    binding.btCheckCode.isVisible = false
                    binding.pvCheck.isVisible = false
                }

                // The server message appears as the field error, next to the red icon.
                Status.ERROR -> {
                    setReferralIcon(false)
                    binding.btCheckCode.isVisible = false
                    binding.pvCheck.isVisible = false
                    binding.lyReferralCode.error = it.message
                }

                Status.NETWORK_ERROR -> {
                    binding.btCheckCode.isVisible = true
                    binding.pvCheck.isVisible = false
                    showLongToast(R.string.error_occurred)
                }


                else -> {
                    Toasty.error(
                        requireContext(),
                        it.message.toString(), Toasty.LENGTH_LONG
                    ).show()
                    binding.btCheckCode.isVisible = true
                    binding.pvCheck.isVisible = false
                }
            }
        }

        viewModel.completeDataObserver.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    showProgressDialog()
                }

                Status.ERROR -> {
                    hideProgressDialog()
                    Toasty.error(
                        requireContext(),
                        it.message.toString(), Toasty.LENGTH_LONG
                    ).show()
                }

                Status.SUCCESS -> {
                    hideProgressDialog()
                    // Example: isAreaCovered 1 and isCovered 0 fire complete_registration, then
                    // Inzone_Area_Registration, then Inzone_Area_Outzone_Compound_Registration.
                    // When isAreaCovered is 0, only complete_registration fires.
                    it.data?.let { session ->
                        viewModel.createUserSession(session)
                        setIdentifierForLog(session.userLogId.toString())
                        fireEvents("complete_registration")
                        if (session.isAreaCovered != 0) {
                            fireEvents("Inzone_Area_Registration")
                            if (session.isCovered != 0)
                                fireEvents("Inzone_Area_Inzone_Compound_Registration")
                            else
                                fireEvents("Inzone_Area_Outzone_Compound_Registration")
                        }
                    }
                    // Runs even when data is null, so the success dialog shows without a session
                    // being created.
                    userLoggedIn(it.message.orEmpty())
                }

                Status.NETWORK_ERROR -> {
                    hideProgressDialog()
                    showLongToast(R.string.error_occurred)
                }


                else -> {
                    hideProgressDialog()
                    Toasty.error(
                        requireContext(),
                        it.message.toString(), Toasty.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    /**
     * The window is set to full width, centered and dimmed behind, with a transparent background
     * so the dialog layout's own shape shows.
     */
    private fun showSelectAreaDialog() {
        if (areaDialog == null) {
            val dialogBinding =
                DialogAreasBinding.inflate(LayoutInflater.from(requireContext()))

            areaDialog = Dialog(requireContext()).apply {
                setContentView(dialogBinding.root)
            }
            val param = areaDialog?.window?.attributes
            param?.width = WindowManager.LayoutParams.MATCH_PARENT
            param?.height = WindowManager.LayoutParams.WRAP_CONTENT
            param?.gravity = Gravity.CENTER
            areaDialog?.window?.attributes = param
            areaDialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            areaDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialogBinding.rvAreas.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = areaAdapter
            }
        }
        areaDialog?.show()
    }

    private fun validateData(): Boolean {
        if (binding.etFirstName.text.isNullOrEmpty()) {
            binding.etFirstName.requestFocus()
            binding.lyFirstName.error = resources.getString(R.string.first_name_required)
            return false
        }
        binding.lyFirstName.error = null
        if (binding.etLastName.text.isNullOrEmpty()) {
            binding.etLastName.requestFocus()
            binding.lyLastName.error = resources.getString(R.string.last_name_required)
            return false
        }
        binding.lyLastName.error = null

        if (binding.etEmail.text.isNullOrEmpty().not() &&
            Regex("^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}\$").matches(
                binding.etEmail.text.toString()
            )
                .not()
        ) {
            binding.etEmail.requestFocus()
            binding.lyEmail.error = resources.getString(R.string.not_valid_email)
            return false
        }
        binding.lyEmail.error = null
        if (viewModel.selectedArea == null) {
            binding.lyArea.error = resources.getString(R.string.please_select_your_area)
            return false
        }
        binding.lyArea.error = null
        return true
    }

    private fun userLoggedIn(okMessage: String) {
        // The remember token is cleared before the dialog, once registration has used it.
        viewModel.saveRememberToken(null)
        okDialog(okMessage)
    }

    /**
     * The same id goes to Facebook, Branch and Firebase. Firebase is skipped if the fragment has
     * no context.
     */
    private fun setIdentifierForLog(id: String) {
        AppEventsLogger.setUserID(id)
        Branch.getInstance().setIdentity(id)
        context?.let {
            FirebaseAnalytics.getInstance(it).setUserId(id)
        }
    }

    /**
     * Each event goes to Branch, Firebase and Facebook together. In the success branch this runs
     * after createUserSession, so user_id is read from the app session after that call.
     */
    private fun fireEvents(event: String) {
        val eventImp = listOf(
            BranchIOEventImp(requireContext()),
            FireBaseEventImp(requireContext()),
            FaceBookEventImp(requireContext())
        )
        val eventData = ArrayList<Pair<String, String>>()
        eventData.add(
            Pair(
                "user_id",
                GaldaLorApp.getInstance().session.id.toString()
            )
        )
        ClientAnalyticsEvents(eventImp).fireEvents(
            AnalyticsData.CustomEvent(
                event,
                eventData.toList()
            )
        )
    }

    /**
     * The selection on the view model is reset when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.selectedArea = null
        viewModel.selectedCompound = null
    }

    /**
     * A valid code shows ic_true tinted green_2; an invalid one shows ic_false tinted red. Both
     * use the custom end-icon mode so the drawable is shown.
     */
    private fun setReferralIcon(valid: Boolean) {

        binding.lyReferralCode.endIconMode = TextInputLayout.END_ICON_CUSTOM
        val tintColor = if (valid)
            ContextCompat.getColor(
                requireContext(),
                R.color.green_2
            ) else ContextCompat.getColor(
            requireContext(),
            R.color.red
        )
        binding.lyReferralCode.setEndIconTintList(
            ColorStateList.valueOf(tintColor)
        )

        binding.lyReferralCode.endIconDrawable = ResourcesCompat.getDrawable(
            resources,
            if (valid) R.drawable.ic_true
            else R.drawable.ic_false, null
        )
    }

    override fun onResume() {
        super.onResume()
        // The keyboard request is posted to the main looper with a 200 ms delay instead of running
        // directly inside onResume.
        Handler(Looper.getMainLooper()).postDelayed({
            showKeyboard(binding.etFirstName)
        }, 200)
    }

    /**
     * The dialog cannot be cancelled, so the home screen opens only through its button.
     */
    private fun okDialog(welcomeMessage: String) {
        val dlg = GaldalorTopIconDialog { _ ->
            val intent = Intent(
                requireActivity(),
                HomeActivity::class.java
            )
            // dynamic_link, type_id and checksum are added only when non-empty, while type is
            // always added, even when its value is null.
            if (!splashViewModel.deepDynamicLink.value.isNullOrEmpty())
                intent.putExtra(
                    "dynamic_link", splashViewModel.deepDynamicLink.value
                )
            intent.putExtra(
                "type",
                splashViewModel.openDeepLinkType.value
            )
            if (!splashViewModel.openDeepLinkTypeId.value.isNullOrEmpty())
                intent.putExtra(
                    "type_id",
                    splashViewModel.openDeepLinkTypeId.value
                )

            if (!splashViewModel.openDeepLinkCheckSum.value.isNullOrEmpty())
                intent.putExtra(
                    "checksum",
                    splashViewModel.openDeepLinkCheckSum.value
                )

            intent.putExtra("mobileVerification", "mobileVerification")
            // These flags start HomeActivity in a cleared task, and finishing the current activity
            // removes the auth screens from back navigation.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            activity?.finish()
        }

        val bundle = Bundle().apply {
            putString(
                "title",
                getString(R.string.registration_successful)
            )
            putString(
                "message",
                welcomeMessage
            )
            putString(
                "positive_button_text",
                getString(R.string.ok)
            )
            putInt("icon", R.drawable.ic_check_circle_fill)
        }
        dlg.arguments = bundle
        dlg.isCancelable = false
        dlg.show(
            this@CompleteDataFragment.parentFragmentManager,
            "GALDALOR_TOP_ICON_FRAGMENT_TAG"
        )
    }
}
