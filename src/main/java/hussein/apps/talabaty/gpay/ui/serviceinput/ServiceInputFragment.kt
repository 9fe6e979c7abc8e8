/*
 * Builds an input form for the payment service currently selected in the view model it shares with
 * its activity, and sends an inquiry when the pay button is pressed. Each emission of
 * selectedService rebuilds the form with one input view per service input. Each view's callback
 * writes its value and validity back into that input and re-runs validateOptions, which shows or
 * hides the pay button. Pressing pay packs the filled values into an InquiryRequest. The inquiry
 * response observer then manages a progress dialog, stores receipt items and navigates to the
 * receipt screen.
 */
package hussein.apps.talabaty.gpay.ui.serviceinput

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.galdalor.core.base.BaseFragment
import com.galdalor.core.common.view.Status
import com.galdalor.core.extentions.toEnglishNumbers
import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.FragmentServiceInputBinding
import hussein.apps.talabaty.gpay.data.model.PaymentDetails
import hussein.apps.talabaty.gpay.data.model.PaymentReceipt
import hussein.apps.talabaty.gpay.data.model.PaymentService
import hussein.apps.talabaty.gpay.data.model.Services
import hussein.apps.talabaty.gpay.data.model.ServicesInput
import hussein.apps.talabaty.gpay.data.model.resuests.InquiryRequest
import hussein.apps.talabaty.gpay.ui.customviews.ChoicePaymentLayout
import hussein.apps.talabaty.gpay.ui.customviews.PaymentLayout
import hussein.apps.talabaty.gpay.ui.serviceinput.insertinputs.ServicesInputType
import hussein.apps.talabaty.gpay.ui.serviceinput.insertinputs.ServicesInputsViewFactory
import hussein.apps.talabaty.gpay.ui.services.GPayServiceViewModel

class ServiceInputFragment : BaseFragment<FragmentServiceInputBinding, GPayServiceViewModel>() {

    /**
     * Scoped to the activity, so selectedService and the inquiry responses are the same instances
     * that other fragments of this activity read and write.
     */
    override val viewModel: GPayServiceViewModel by activityViewModels()
    private var serviceLayout: View? = null

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = FragmentServiceInputBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every new service clears the old input views and hides the details text and pay button
        // before inflateServiceLayout decides them again; a null service leaves the form empty.
        viewModel.selectedService.observe(viewLifecycleOwner) { service ->
            binding.views.removeAllViews()
            binding.tvServicesDetails.visibility = View.GONE
            binding.btPay.visibility = View.GONE
            service?.let { inflateServiceLayout(it) }
        }
        observerListener()
    }

    private fun observerListener() {
        viewModel.inquiryResponseObserver.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> showProgressDialog()
                Status.SUCCESS -> {
                    hideProgressDialog()
                    // Receipt items are stored only when both the response data and the service's
                    // inquiryOutputs are non-null, but the navigation below runs on every success
                    // either way.
                    it.data?.data?.let { output ->
                        viewModel.selectedService.value?.inquiryOutputs?.let { inquiryOutputs ->
                            viewModel.setReceiptItems(output, inquiryOutputs)
                        }
                    }
                    findNavController().navigate(R.id.paymentReceiptFragment)
                }
                Status.NETWORK_ERROR -> {
                    showSnackBar(binding.root, R.string.error_occurred)
                    hideProgressDialog()
                }
                Status.ERROR -> {
                    // Falls back to an empty message when the error carries none.
                    showSnackBar(binding.root, it.message ?: "")
                    hideProgressDialog()
                }
                else -> {}
            }
        }
    }

    private fun inflateServiceLayout(paymentService: Services) {
        // With no inputs there is nothing to validate, so pay is shown at once; with inputs it
        // stays hidden until validateOptions passes.
        binding.tvServicesDetails.visibility =
            if (paymentService.inputs.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.btPay.visibility =
            if (paymentService.inputs.isNullOrEmpty()) View.VISIBLE else View.GONE
        paymentService.inputs?.forEach { input ->
            val view =
                if (input.hasChoices != false) {
                    // Taken when hasChoices is true or null; only an explicit false selects the
                    // plain text field below.
                    ServicesInputsViewFactory().getView(
                        ServicesInputType.AutoCompleteTextView(
                            input,
                            requireContext()
                        ) { output, valid ->
                            input.output = output
                            input.valid = valid
                            // The whole input list is re-checked on every change, so one field
                            // turning invalid hides pay even if other fields are fine.
                            paymentService.inputs?.let { validateOptions(it) }
                        }
                    )
                } else {
                    ServicesInputsViewFactory().getView(
                        ServicesInputType.EditTextView(
                            input,
                            requireContext()
                        ) { output, valid ->
                            input.output = output
                            input.valid = valid
                            paymentService.inputs?.let { validateOptions(it) }
                        }
                    )
                }
            binding.views.addView(view)
        }

        // Values are read at click time from the inputs the field callbacks have been mutating.
        binding.btPay.setOnClickListener {
            val request = InquiryRequest(
                paymentService.id.toString(),
                paymentService.inputs?.mapNotNull {
                    // Only inputs whose output has a non-null second element are sent, keyed by
                    // name. For example, an input named a with output (x, "123") and an input b
                    // with null output give {a=123}.
                    if (it.output?.second != null) "${it.name}" to (it.output?.second ?: " ") else null
                }?.toMap() ?: mapOf()
            )
            // True selects feesInquiry; false or null falls through to the full inquiry.
            if (paymentService.feesInquiryOnly == true) {
                viewModel.feesInquiry(request)
            } else {
                viewModel.inquiry(request)
            }
        }
    }

    /**
     * Stops at the first failing input and hides pay; pay is shown only if every input passes. A
     * mandatory input fails when its value is null or empty, or when valid is false. A valid of
     * null does not count as a failure.
     */
    internal fun validateOptions(inputs: List<ServicesInput>) {
        inputs.forEach {
            if (it.mandatory == true) {
                if (it.output?.second.isNullOrEmpty() || it.valid == false) {
                    binding.btPay.visibility = View.GONE
                    return
                }
            } else {
                // Optional inputs only block payment when filled in with an invalid value
                if (it.output?.second.toString().isNotEmpty() && it.valid == false) {
                    binding.btPay.visibility = View.GONE
                    return
                }
            }
        }
        binding.btPay.visibility = View.VISIBLE
    }

    /**
     * Each hint is applied only when it is non-null and serviceLayout is a PaymentLayout;
     * otherwise this does nothing.
     */
    private fun bindViewsHints(paymentService: PaymentService) {
        paymentService.billReferenceHint?.let {
            (serviceLayout as? PaymentLayout)?.setReferenceNumberHint(it)
        }
        paymentService.amountHint?.let {
            (serviceLayout as? PaymentLayout)?.setAmountHint(it)
        }
        paymentService.inquireButtonText?.let {
            (serviceLayout as? PaymentLayout)?.setInquireButtonText(it)
        }
    }

    /**
     * The layout's callback opens the contact picker; reference-number entry is turned on only
     * when enableRefNum is true.
     */
    private fun getChoicePaymentLayout(enableRefNum: Boolean = false): View {
        return ChoicePaymentLayout(
            requireContext(),
            childFragmentManager
        ) {
            selectContact()
        }.also {
            if (enableRefNum) it.enableReferenceNum()
        }
    }

    private fun selectContact() {
        val contactPickerIntent =
            Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        // Limiting the type to phone entries makes the returned URI point at a row that has a
        // NUMBER column.
        contactPickerIntent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE // Show user only contacts w/ phone numbers
        startForResult.launch(contactPickerIntent)
    }

    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * created, which the Activity Result API requires.
     */
    private val startForResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val contactData = result.data?.data
            val c: Cursor? = contactData?.let {
                requireActivity().contentResolver.query(
                    it, arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
                    null, null, null
                )
            }
            // use closes the cursor afterwards; only the first row is read.
            c?.use { if (c.moveToFirst()) {
                var number =
                    c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                // Spaces and dashes are removed and the last 11 characters kept. For example, "+20
                // 100-123-4567" becomes "+201001234567", then "01001234567".
                number = number.filter { s -> !s.isWhitespace() }
                number = number.replace("-", "")
                (serviceLayout as PaymentLayout).setSelectedPhoneNumber(number.takeLast(11))
            } }
        }
    }
    /**
     * Forwards each bill request to loadPaymentReceipt.
     */
    private val requestBillListener: (PaymentDetails, PaymentLayout.PaymentType) -> Unit =
        { paymentDetails, paymentType ->
            loadPaymentReceipt(paymentDetails, paymentType)
        }

    private fun loadPaymentReceipt(
        paymentDetails: PaymentDetails,
        paymentType: PaymentLayout.PaymentType
    ) {
        // CHOICE keeps the reference as entered; other types strip spaces and convert digits with
        // toEnglishNumbers.
        val mobileNumberOrRefNum =
            if (paymentType == PaymentLayout.PaymentType.CHOICE) {
                paymentDetails.refNumber
            } else {
                paymentDetails.refNumber?.replace(" ", "")?.toEnglishNumbers()
            }
        // Digit conversion applies to amountId only for BALANCE_RECHARGE.
        val amountId =
            if (paymentType == PaymentLayout.PaymentType.BALANCE_RECHARGE) {
                paymentDetails.amountId?.toEnglishNumbers()
            } else {
                paymentDetails.amountId
            }
        val amountKey = paymentDetails.amountKey
        val servicePeriod = paymentDetails.donationAmount
        // The literal "topup" is passed on as null, so no mobile number is stored for it.
        viewModel.setMobileNumber(
            if (mobileNumberOrRefNum == "topup") null
            else mobileNumberOrRefNum
        )
    }

    /**
     * The receipt data is not read; success simply navigates to the receipt screen.
     */
    private fun onLoadReceiptSuccess(data: PaymentReceipt) {
        onBillAvailable()
    }

    private fun onBillAvailable() {
        findNavController().navigate(R.id.paymentReceiptFragment)
    }
}
