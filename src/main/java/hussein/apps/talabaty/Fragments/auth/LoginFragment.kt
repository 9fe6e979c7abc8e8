/*
 * Collects a mobile number with a country code, asks the view model for an OTP, and moves to the
 * OTP screen when that request succeeds. The country list comes either as JSON in the navigation
 * argument or, when that is absent, from a config request whose result arrives through
 * configObserver. Both paths fill the country picker the same way. Setup runs in one order, view
 * then listeners then observers, so observers attach in the same onViewCreated pass that may start
 * the config call.
 */
package hussein.apps.talabaty.Fragments.auth

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galdalor.core.common.showKeyboard
import com.galdalor.core.common.view.Status
import com.galdalor.core.extentions.isValidPhoneNumber
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import es.dmoral.toasty.Toasty
import hussein.apps.talabaty.Fragments.splashfrag.SplashViewModel
import hussein.apps.talabaty.LoginActivity
import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.FragmentLoginBinding
import com.galdalor.core.data.model.auth.MobileCountryCodeResponse
import kotlinx.coroutines.Job

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment<FragmentLoginBinding, AuthViewModel>() {

    override val viewModel: AuthViewModel by viewModels()
    val splashViewModel: SplashViewModel by activityViewModels()
    val args: LoginFragmentArgs by navArgs ()

    private var job: Job? = null


    /**
     * Inflates with attachToParent false; the fragment framework adds the returned root view
     * itself.
     */
    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentLoginBinding {
        return FragmentLoginBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        addListenerToViews()
        intiObservers()
    }

    private fun initView() {
        // The argument is JSON for a list of MobileCountryCodeResponse. The codes are joined with
        // commas, so codes "EG" and "SA" become "EG,SA" for the picker's master list, with EG
        // selected.
        if(!args.country.isNullOrEmpty()){
            val countryListType= object : TypeToken<List<MobileCountryCodeResponse>>() {}.type
            val list: List<MobileCountryCodeResponse> = (Gson().fromJson(args.country, countryListType))
            binding.cpp.setCustomMasterCountries(list.map { it.code }.joinToString (","))
            binding.cpp.setAutoDetectedCountry(true)
            binding.cpp.setCountryForNameCode("EG")
        }else {
            // No list was passed, so the countries are fetched, and the SUCCESS branch of
            // configObserver applies them.
            viewModel.config()
        }
    }

    private fun addListenerToViews() {
        binding.btNext.setOnClickListener {
            findNavController().navigate(R.id.otpFragment)
        }

        binding.etMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The error label is hidden first, so it is shown again only when the checks below set
            // it VISIBLE.
            override fun afterTextChanged(s: Editable?) {
                binding.tvError.visibility = View.GONE
                // When this flag is true the error stays hidden. It is true for text starting with
                // 0 or 1.
                var shouldShowErrorNumber = binding.etMobile.text.toString().startsWith("0") ||
                        binding.etMobile.text.toString().startsWith("1")
                // Once a leading 0 has a second character, only "01" keeps the flag true. For
                // example "02" makes it false, "01" keeps it true, and "15" stays true.
                if (binding.etMobile.text.toString().startsWith("0") &&
                    binding.etMobile.text.toString().length > 1) {
                    shouldShowErrorNumber = binding.etMobile.text.toString().startsWith("01")
                }
                // The error is shown only from two characters on, and only when the flag is false.
                // So "5" shows nothing and "57" shows the error.
                if (s != null && s.isNotEmpty() && (s.length > 1)) binding.tvError.visibility =
                    if (shouldShowErrorNumber) View.GONE else View.VISIBLE

                binding.btNext.isEnabled = binding.etMobile.text.toString().isValidPhoneNumber


            }
        })

        // Sends the picker's code with its plus sign and the raw typed number. The result is
        // handled by requestOtpObserver.
        binding.btNext.setOnClickListener {
            viewModel.requestOtp(binding.cpp.selectedCountryCodeWithPlus.toString(), binding.etMobile.text.toString())
        }
    }

    private fun intiObservers() {
        viewModel.configObserver.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    // Same comma-joined code list as the argument path in initView, taken from the
                    // config response.
                    binding.cpp.setCustomMasterCountries(it.data?.mobileCountryCodes?.map { code-> code.code }?.joinToString (","))
                    binding.cpp.setAutoDetectedCountry(true)
                    binding.cpp.setCountryForNameCode("EG")
                }
                Status.LOADING -> Unit
                Status.ERROR -> Toasty.error(
                    requireContext(),
                    it.message.toString(), Toast.LENGTH_LONG
                ).show()
                Status.NETWORK_ERROR -> Toasty.error(
                    requireContext(),
                    getString(R.string.title_network_error), Toast.LENGTH_LONG
                ).show()
                else -> Toasty.error(
                    requireContext(),
                    it.message.toString(), Toast.LENGTH_LONG
                ).show()
            }
        }




        viewModel.requestOtpObserver.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    hideProgressDialog()
                    // Passes the same code and number to the OTP screen. isNewClient falls back to
                    // true when the data or the flag is null.
                    val fromFragmentDirection= LoginFragmentDirections.actionLoginFragmentToOtpFragment(
                            binding.cpp.selectedCountryCodeWithPlus.toString(),
                            binding.etMobile.text.toString(),
                            it.data?.isNewClient ?: true

                    )
                    findNavController().navigate(fromFragmentDirection)

                }
                // Request errors open the custom dialog. Other non-loading states only show a
                // toast, which uses the network-error text when no message is present.
                Status.ERROR -> {
                    hideProgressDialog()
                    loginFailed(it.message.toString())
                }
                Status.LOADING -> showProgressDialog()
                else -> {
                    hideProgressDialog()
                    Toasty.error(
                        requireContext(),
                        it.message ?: getString(R.string.title_network_error), Toast.LENGTH_LONG
                    ).show()
                }
            }

        }

    }

    /**
     * Builds a dialog from dialog_customized with its title hidden and the message as the
     * description. The positive button starts LoginActivity and then closes the dialog; the
     * negative button only closes it.
     */
    private fun loginFailed(message:String) {
        val dialogView = layoutInflater.inflate(R.layout.dialog_customized, null)
        val title = dialogView.findViewById<View>(R.id.tv_title) as TextView
        title.visibility = View.GONE
        val description = dialogView.findViewById<View>(R.id.tv_description) as TextView
        val positiveButton = dialogView.findViewById<View>(R.id.bt_positive) as MaterialButton
        val negativeButton = dialogView.findViewById<View>(R.id.bt_negative) as MaterialButton

        description.text = message
        val builder = AlertDialog.Builder(requireContext(), R.style.CustomAlertDialog)
            .setView(dialogView)
        val alertDialog = builder.create()

        positiveButton.setOnClickListener {
            startActivity(Intent(context, LoginActivity::class.java))
            alertDialog.dismiss()
        }

        negativeButton.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.show()
    }



    override fun onResume() {
        super.onResume()
        // Focuses the mobile field with the keyboard each time the fragment resumes, not only on
        // first display.
        showKeyboard(binding.etMobile)
    }


}
