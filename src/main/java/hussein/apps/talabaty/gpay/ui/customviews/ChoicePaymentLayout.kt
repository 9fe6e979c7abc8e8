/*
 * A payment form where the amount is picked from a list of options in a dialog instead of being
 * typed. The caller supplies the options through setAmountOptions and can show a phone reference
 * field with enableReferenceNum; until that call, requests carry the fixed reference from
 * getReferenceNumber. The review button is enabled once an option is chosen and, when the
 * reference field is showing, a valid phone number has been entered. On click, the chosen option's
 * id is sent as both amountOptionId and externalId, with the optional typed amount as
 * billReference2, to onRequestBill as a CHOICE.
 */
package hussein.apps.talabaty.gpay.ui.customviews

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.galdalor.core.extentions.isValidPhoneNumber
import com.galdalor.core.extentions.show
import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.LayoutChoicePaymentBinding
import hussein.apps.talabaty.gpay.data.model.AmountOption
import hussein.apps.talabaty.gpay.data.model.PaymentDetails
import hussein.apps.talabaty.gpay.ui.voucheramounts.VoucherAmountsDialog

/**
 * No constructor has the (Context, AttributeSet) form that inflation calls, so the view is built
 * in code. The fragmentManager is used only by the amount click listener, which shows the dialog
 * with it.
 */
class ChoicePaymentLayout @JvmOverloads constructor(
    context: Context, fragmentManager: FragmentManager,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    onSelectContactClick: () -> Unit
) : PaymentLayout(context, attrs, defStyleAttr) {

    /**
     * These options are handed to each new dialog, and the field stays null until setAmountOptions
     * is called.
     */
    private var amounts: List<AmountOption>? = null
    /**
     * Only the dialog's callback sets this field; the button check, getAmountId and the externalId
     * sent on click all read it.
     */
    private var selectedAmountOption: AmountOption? = null

    var binding: LayoutChoicePaymentBinding

    init {
        binding = LayoutChoicePaymentBinding.inflate(LayoutInflater.from(context), this, true)

        binding.selectContactImageview.setOnClickListener {
            onSelectContactClick.invoke()
        }

        binding.amountsInput.setOnClickListener {
            // Each tap builds a new dialog, gives it the current options list and shows it under a
            // fixed tag.
            VoucherAmountsDialog { amount ->
                binding.amountsInput.setText(amount.amount)
                selectedAmountOption = amount

                // Picking an option does not change the phone text, so no watcher fires, and the
                // button has to be rechecked here.
                binding.billReviewBtn.isEnabled = isButtonEnabled()
            }.apply {
                setAmountOptions(amounts)
            }.show(fragmentManager, "AMOUNTS_DIALOG_FRAGMENT_TAG")
        }

        binding.billReviewBtn.setOnClickListener {
            // With no option chosen, getAmountId returns null and the click sends nothing.
            getAmountId()?.let { amount ->
                val paymentDetails = PaymentDetails(
                    amountOptionId = amount,
                    phone = getReferenceNumber(),
                    externalId = selectedAmountOption?.optionId,
                    billReference2 = getBillReference2()
                )
                onRequestBill?.invoke(paymentDetails, PaymentType.CHOICE)
            }

        }
    }

    private fun showHideAmountInput(isShow: Boolean) {
        binding.amountInputLayout.visibility = if (!isShow) GONE else VISIBLE
    }

    fun enableReferenceNum() {
        // This overwrites any hint set earlier through setAmountHint, so setAmountHint must be
        // called after this to keep a custom hint.
        binding.amountsInputLayout.setHint(R.string.amount_hint)
        binding.referenceNumInputLayout.show()
        binding.selectContactImageview.show()
        // Each call adds another watcher, and each watcher only recomputes the button state.
        binding.mobileNumInput
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    binding.billReviewBtn.isEnabled = isButtonEnabled()
                }
            })
    }

    fun setAmountOptions(amounts: List<AmountOption>) {
        this.amounts = amounts
    }

    override fun setSelectedPhoneNumber(phoneNumber: String) {
        binding.mobileNumInput.setText(phoneNumber)
    }

    override fun setReferenceNumberHint(hint: String) {
        binding.referenceNumInputLayout.hint = hint
    }

    override fun setAmountHint(hint: String) {
        binding.amountsInputLayout.hint = hint
    }

    override fun setInquireButtonText(buttonText: String) {
        binding.billReviewBtn.text = buttonText
    }

    // Without a reference number field the request is sent as a top-up
    override fun getReferenceNumber(): String {
        return if (binding.referenceNumInputLayout.isVisible)
            binding.mobileNumInput.text.toString() else "topup"
    }

    override fun getAmountId(): String? {
        return selectedAmountOption?.optionId
    }

    private fun isButtonEnabled(): Boolean {
        val phone = binding.mobileNumInput.text
        return if (binding.referenceNumInputLayout.isVisible) {
            // This uses isValidPhoneNumber, not the digit-and-length check of the balance recharge
            // form.
            !(phone == null || !phone.toString().isValidPhoneNumber || selectedAmountOption == null)
        } else selectedAmountOption != null
    }

    // Entered amount in hundredths, or null when the amount field is hidden
    override fun getBillReference2(): String? {
        // For example "7.25" gives "725"; text that is not a number gives null.
        return if (!binding.amountInputLayout.isVisible)
            null
        else binding.amountInput.text.toString().toDoubleOrNull()?.times(
            100
        )?.let { Math.round(it).toInt() }?.toString()
    }
}
