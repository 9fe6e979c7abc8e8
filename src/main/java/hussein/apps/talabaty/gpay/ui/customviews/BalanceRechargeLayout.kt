/*
 * A balance top-up form: the user types a phone number and an amount, and the review button sends
 * them as one payment request. Two text watchers recompute the button's enabled state on each
 * change to either field, using the checks in isButtonEnabled. The contact icon only calls back to
 * the caller, which can pass a picked number back through setSelectedPhoneNumber. On click,
 * getAmountId turns the amount into hundredths, and that value and the phone text are wrapped in
 * PaymentDetails and passed to onRequestBill as a BALANCE_RECHARGE.
 */
package hussein.apps.talabaty.gpay.ui.customviews

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import com.galdalor.core.extentions.hideKeyboard
import hussein.apps.talabaty.databinding.LayoutBalanceRechargeBinding
import hussein.apps.talabaty.gpay.data.model.PaymentDetails

class BalanceRechargeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    onSelectContactClick: () -> Unit
) : PaymentLayout(context, attrs, defStyleAttr) {

    var binding: LayoutBalanceRechargeBinding

    init {
        // The inflated layout is attached to this view, and binding must be set before any
        // listener below reads it.
        binding = LayoutBalanceRechargeBinding.inflate(LayoutInflater.from(context), this, true)

        binding.layoutBalanceRechargePhone.mobileNumInput
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // This runs on every text change, so the button always follows the current
                    // text; the setText in setSelectedPhoneNumber also lands here.
                    binding.billReviewBtn.isEnabled = isButtonEnabled()
                }
            })

        binding.layoutBalanceRechargeAmount.amountInput
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    binding.billReviewBtn.isEnabled = isButtonEnabled()
                }
            })

        binding.layoutBalanceRechargePhone.selectContactImageview.setOnClickListener {
            onSelectContactClick.invoke()
        }

        binding.billReviewBtn.setOnClickListener {
            // An amount that is not a number gives null, and the click sends nothing.
            getAmountId()?.let { amount ->
                val paymentDetails = PaymentDetails(
                    amountOptionId = amount,
                    phone = getReferenceNumber()
                )
                // The keyboard is hidden and both fields lose focus before the request is handed
                // on.
                it.hideKeyboard()
                binding.layoutBalanceRechargeAmount.amountInput.clearFocus()
                binding.layoutBalanceRechargePhone.mobileNumInput.clearFocus()
                onRequestBill?.invoke(paymentDetails, PaymentType.BALANCE_RECHARGE)
            }
        }
    }

    private fun isButtonEnabled(): Boolean {
        val phone = binding.layoutBalanceRechargePhone.mobileNumInput.text
        val amount = binding.layoutBalanceRechargeAmount.amountInput.text
        // The button is enabled only when the phone is 9 to 12 digits and the amount is non-empty;
        // for example "07701234567" (11 digits) with "5" passes, while "0770-123" fails the digit
        // check. The amount is not parsed here, so "abc" still enables the button.
        return !(phone.isNullOrEmpty() || !TextUtils.isDigitsOnly(phone)
                || (amount.isNullOrEmpty())
                || (phone.length !in 9..12))
    }

    override fun setSelectedPhoneNumber(phoneNumber: String) {
        // setText fires the phone watcher, so the button state is rechecked right after a number
        // is filled in.
        binding.layoutBalanceRechargePhone.mobileNumInput.setText(phoneNumber)
    }

    override fun setReferenceNumberHint(hint: String) {
        binding.layoutBalanceRechargePhone.mobileNumInputLayout.hint = hint
    }

    override fun setAmountHint(hint: String) {
        binding.layoutBalanceRechargeAmount.amountInputLayout.hint = hint
    }

    override fun setInquireButtonText(buttonText: String) {
        binding.billReviewBtn.text = buttonText
    }

    override fun getReferenceNumber(): String {
        return binding.layoutBalanceRechargePhone.mobileNumInput.text.toString()
    }

    // Entered amount in hundredths, as text (null when it is not a number)
    override fun getAmountId(): String? {
        // Math.round smooths the floating-point error of the multiplication: "0.29" times 100 is
        // 28.999999999999996, which rounds to 29 and returns "29".
        return (binding.layoutBalanceRechargeAmount.amountInput.text.toString().toDoubleOrNull()?.times(
            100
        )?.let { Math.round(it).toInt() })?.toString()
    }
}
