/*
 * A login dialog that collects an email and password, checks them locally, and passes them to its
 * own view model. It observes the view model's login result to show progress, show an error toast,
 * or, on success, notify the activity-scoped shared view model and close. Closing always ends in
 * the dismiss callback given to newInstance. Inputs must pass validInputs before any request is
 * made.
 */
package hussein.apps.talabaty.dialog.otheroption

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.galdalor.core.common.view.Resource
import com.galdalor.core.common.view.Status
import com.galdalor.core.extentions.isValidEmail
import dagger.hilt.android.AndroidEntryPoint
import es.dmoral.toasty.Toasty
import hussein.apps.talabaty.R
import hussein.apps.talabaty.Viewmodels.SharedViewModel
import hussein.apps.talabaty.databinding.DialogLoginWithOtherOptionBinding
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class LoginWithOtherOptionDialog :
    Hilt_LoginWithOtherOptionDialog<DialogLoginWithOtherOptionBinding, LoginWithOtherOptionViewModel>() {

    override val viewModel: LoginWithOtherOptionViewModel by viewModels()
    /**
     * Scoped to the hosting activity, so the header flag set here is still seen by other screens
     * after this dialog is gone.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal; the safe call makes this a no-op when no callback was
        // stored.
        onDismissDialog?.invoke()
    }

    // Called whenever this dialog is dismissed, e.g. to close the parent dialog
    private var onDismissDialog: (() -> Unit)? = null

    companion object {
        @JvmStatic
        fun newInstance(
            dismissParentDialog: () -> Unit
        ): LoginWithOtherOptionDialog {
            // Kept by this instance only; one the system recreates has none and calls nothing.
            return LoginWithOtherOptionDialog().apply { onDismissDialog = dismissParentDialog }
        }
    }

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): DialogLoginWithOtherOptionBinding {
        return DialogLoginWithOtherOptionBinding.inflate(layoutInflater, container, attachToParent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null stored email becomes an empty field instead of failing.
        binding.etEmail.setText(viewModel.email ?: "")

        updateDialogHeight(true)

        addListener()
        intiObservers()
    }

    private fun addListener() {
        binding.btDismiss.setOnClickListener {
            dismiss()
        }
        binding.btNext.setOnClickListener {
            // When validation fails, nothing is sent; validInputs has already put the error
            // messages on the input layouts.
            if (validInputs()){
                viewModel.setLoginCredentials(binding.etEmail.text.toString(),binding.etPassword.text.toString())
            }
        }


        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Clears any message left by validInputs as soon as the user edits the email
                // field.
                binding.lyEmail.error = null
            }
        })

        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Same reset for the password field's message.
                binding.lyPassword.error = null
            }
        })
    }

    private fun intiObservers(){
        viewModel.loginCredentialsObserver.observe(
            viewLifecycleOwner
        ) { response: Resource<Any?> ->
            when (response.status) {
                Status.LOADING -> {
                    // Every other branch hides this indicator first, so it never outlives the
                    // request.
                    showProgressDialog()
                }
                Status.ERROR -> {
                    hideProgressDialog()
                    Toasty.error(
                        requireContext(),
                        "${response.message}",
                        Toasty.LENGTH_LONG
                    ).show()
                }
                Status.SUCCESS -> {
                    hideProgressDialog()
                    // The header is updated and hasPassword is set before dismiss, so the callback
                    // from newInstance runs after both changes.
                    sharedViewModel.setHeader(true)
                    viewModel.hasPassword = true
                    dismiss()
                }
                else -> {
                    hideProgressDialog()
                    Toasty.error(
                        requireContext(),
                        "${response.message}",
                        Toasty.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    private fun validInputs():Boolean{

        // Both fields are always checked, with no early return, so the user sees both messages at
        // once. For example, an empty email with password "x" sets the required-email error,
        // clears the password error and returns false.
        var isValid = true
        if (binding.etEmail.text.isNullOrEmpty()) {
            binding.lyEmail.error = getString(R.string.email_required_field)
            isValid = false
        } else if (!binding.etEmail.text.toString().isValidEmail) {
            binding.lyEmail.error = getString(R.string.not_valid_email)
            isValid = false
        } else binding.lyEmail.error = null


        // Only emptiness is checked here, so a password of spaces passes.
        if (binding.etPassword.text.toString().isEmpty()) {
            binding.lyPassword.error = getString(R.string.password_required_field)
            isValid = false
        } else binding.lyPassword.error = null

        return isValid
    }

}
