/*
 * A bottom sheet that shows the receipt of a finished payment. Callers build it with newInstance,
 * which packs a SuccessfulTransactionUi into the fragment's arguments Bundle. Each value is then
 * read back lazily from that Bundle when the view is set up. onViewCreated resizes the sheet and
 * then fills each row, hiding optional rows that have no value. When a voucher code is present,
 * its row is shown: tapping the call icon opens the dialer with the code, and tapping the code
 * copies it to the clipboard.
 */
package hussein.apps.talabaty.gpay.ui.paymentsuccess

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.galdalor.core.base.BaseBottomSheetFragment
import com.galdalor.core.common.toFormattedDecimal
import com.galdalor.core.extentions.formatToServerDateTimeDefaults
import com.galdalor.core.extentions.hide
import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.DialogSuccessfulTransactionBinding
import hussein.apps.talabaty.gpay.ui.paymentsuccess.model.SuccessfulTransactionUi
import hussein.apps.talabaty.gpay.ui.services.GPayServiceViewModel

class SuccessfulTransactionDialog :
    BaseBottomSheetFragment<DialogSuccessfulTransactionBinding, GPayServiceViewModel>() {

    override val viewModel: GPayServiceViewModel by activityViewModels()
    /**
     * These lazy reads run on first access, which happens in initViews after newInstance has
     * already set the arguments, so each Bundle key is read once per fragment instance.
     */
    private val referenceNumber: String? by lazy { arguments?.getString(REFERENCE_NUMBER) }
    private val serviceName: String? by lazy { arguments?.getString(SERVICE_NAME) }
    /**
     * getDouble returns 0.0 for a missing key, so these three amounts are null only when arguments
     * itself is null; otherwise an absent amount shows up as zero, not as a blank.
     */
    private val servicePrice: Double? by lazy { arguments?.getDouble(SERVICE_PRICE) }
    private val serviceFee: Double? by lazy { arguments?.getDouble(SERVICE_FEE) }
    private val totalAmount: Double? by lazy { arguments?.getDouble(TOTAL_AMOUNT) }
    private val customerName: String? by lazy { arguments?.getString(CUSTOMER_NAME) }
    private val serviceDescription: String? by lazy { arguments?.getString(SERVICE_DESCRIPTION) }
    private val billMonths: String? by lazy { arguments?.getString(BILL_MONTHS) }
    private val mobileNumber: String? by lazy { arguments?.getString(MOBILE_NUMBER) }
    private val voucherRefCode: String? by lazy { arguments?.getString(VOUCHER_CODE) }
    private val trxTime: String? by lazy { arguments?.getString(TRX_TIME) }


    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ) = DialogSuccessfulTransactionBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // updateDialogHeight runs before the rows are filled, so the sheet is sized before any
        // views are hidden.
        updateDialogHeight()
        initViews()
    }

    private fun initViews() {
        binding.closeBtn.setOnClickListener {
            dismiss()
        }

        // Both price rows reuse the same item layout, so only their titles are set here; the
        // setters below fill their detailsLabel values.
        binding.billAmount.titleLabel.setText(R.string.service_price)
        binding.serviceFees.titleLabel.setText(R.string.service_fee)

        setMobileNumber(mobileNumber)
        setServiceName(serviceName)
        setServiceDescription(serviceDescription)
        setBillAmount(servicePrice)
        setServiceFees(serviceFee)
        setTotalAmount(totalAmount)
        setRefNumber(referenceNumber)
        setTrxTime(trxTime)
        setBillMonths(billMonths)
        setCustomerName(customerName)

        // The voucher row is made visible and gets its click listeners only for a non-empty code,
        // so with no code neither the dialer nor the clipboard can be reached.
        if (!voucherRefCode.isNullOrEmpty()) {
            binding.voucherRef.root.isVisible = true
            binding.voucherRef.voucherCode.text = voucherRefCode
            initVoucherCodeListeners()
        }
    }

    private fun initVoucherCodeListeners() {
        with(binding.voucherRef) {
            callIcon.setOnClickListener {
                // The voucher code itself is used as the number to dial, and ACTION_DIAL only
                // fills in the dialer without placing a call.
                openDialer(voucherRefCode)
            }

            voucherCode.setOnClickListener {
                copyToClipboard(voucherRefCode)
            }
        }
    }

    private fun openDialer(voucherCode: String?) {
        val dialIntent = Intent(Intent.ACTION_DIAL)
        dialIntent.data = Uri.parse("tel:$voucherCode")
        startActivity(dialIntent)
    }

    private fun copyToClipboard(voucherCode: String?) {
        // The "Acme" label is the clip's description, not part of the copied text; a short toast
        // confirms the copy.
        val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Acme", voucherCode)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
    }


    private fun setServiceName(name: String?) {
        binding.serviceNameTextView.text = name
    }

    private fun setServiceDescription(description: String?) {
        binding.serviceDescriptionTextview.text = description
    }

    /**
     * A null or empty number hides the row instead of leaving an empty line; setBillMonths and
     * setCustomerName follow the same rule.
     */
    private fun setMobileNumber(number: String?) {
        if (number.isNullOrEmpty()) {
            binding.phoneNumberTextview.hide()
        } else {
            binding.phoneNumberTextview.text = number
        }
    }

    private fun setBillAmount(amount: Double?) {
        // For example, a null servicePrice is stored as 0.0 by newInstance and comes back from
        // getDouble as 0.0, so toFormattedDecimal still runs here.
        binding.billAmount.detailsLabel.text = amount?.toFormattedDecimal()
    }

    private fun setServiceFees(fees: Double?) {
        binding.serviceFees.detailsLabel.text = fees?.toFormattedDecimal()
    }

    private fun setTotalAmount(total: Double?) {
        binding.totalAmountValue.text = total?.toFormattedDecimal()
    }

    private fun setRefNumber(refNumber: String?) {
        // The reference row is always shown, wrapped in the ref_number template, even when
        // refNumber is null.
        binding.trxRefNum.text = getString(R.string.ref_number, refNumber)
    }

    private fun setTrxTime(s: String?) {
        // The raw time is reformatted with formatToServerDateTimeDefaults, and a null time leaves
        // the text empty.
        binding.trxTime.text = s?.formatToServerDateTimeDefaults()
    }

    private fun setBillMonths(s: String?) {
        if (s.isNullOrEmpty()) {
            binding.billMonthsTextview.hide()
        } else {
            binding.billMonthsTextview.text = s
        }
    }

    private fun setCustomerName(name: String?) {
        if (name.isNullOrEmpty()) {
            binding.customerNameTextview.hide()
        } else {
            binding.customerNameTextview.text = name
        }
    }


    companion object {
        const val TAG = "SUCCESSFUL_TRANSACTION_DIALOG_FRAGMENT_TAG"
        private const val REFERENCE_NUMBER = "reference_number"
        private const val SERVICE_NAME = "service_name"
        private const val SERVICE_PRICE = "service_price"
        private const val SERVICE_FEE = "service_fee"
        private const val TOTAL_AMOUNT = "total_amount"
        private const val CUSTOMER_NAME = "customer_name"
        private const val SERVICE_DESCRIPTION = "service_description"
        private const val BILL_MONTHS = "bill_months"
        private const val MOBILE_NUMBER = "mobile_number"
        private const val VOUCHER_CODE = "voucher_code"
        private const val TRX_TIME = "trx_time"

        /**
         * This is the only path shown that fills the arguments Bundle. The three amounts fall back
         * to 0.0 because they are stored with putDouble, while null strings are stored as they are
         * and later hide their rows or leave them empty.
         */
        fun newInstance(
            successfulTransactionUi: SuccessfulTransactionUi,
        ): SuccessfulTransactionDialog {
            val bundle = Bundle().apply {
                putString(REFERENCE_NUMBER, successfulTransactionUi.referenceNumber)
                putString(SERVICE_NAME, successfulTransactionUi.serviceName)
                putDouble(SERVICE_PRICE, successfulTransactionUi.servicePrice ?: 0.0)
                putDouble(SERVICE_FEE, successfulTransactionUi.serviceFee ?: 0.0)
                putDouble(TOTAL_AMOUNT, successfulTransactionUi.totalAmount ?: 0.0)
                putString(CUSTOMER_NAME, successfulTransactionUi.customerName)
                putString(SERVICE_DESCRIPTION, successfulTransactionUi.serviceDescription)
                putString(BILL_MONTHS, successfulTransactionUi.billMonths)
                putString(MOBILE_NUMBER, successfulTransactionUi.mobileNumber)
                putString(VOUCHER_CODE, successfulTransactionUi.voucherCode)
                putString(TRX_TIME, successfulTransactionUi.trxTime)
            }
            return SuccessfulTransactionDialog().apply {
                arguments = bundle
            }
        }
    }
}
