/*
 * A bill-payment form with only a reference number field. Its review button wraps that number and
 * the fixed amount from getAmountId in PaymentDetails and passes them to onRequestBill as a BILL.
 * No watcher gates the button, so it sends whatever text is in the field, even when the field is
 * empty.
 */
package hussein.apps.talabaty.gpay.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.galdalor.core.extentions.hideKeyboard
import hussein.apps.talabaty.databinding.LayoutServiceBillBinding
import hussein.apps.talabaty.gpay.data.model.PaymentDetails

class BillPaymentLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : PaymentLayout(context, attrs, defStyleAttr) {

    var binding: LayoutServiceBillBinding

    init {
        binding = LayoutServiceBillBinding.inflate(LayoutInflater.from(context), this, true)

        initViews()
    }

    private fun initViews() {
        binding.billReviewBtn.setOnClickListener {
            val paymentDetails = PaymentDetails(
                amountOptionId = getAmountId(),
                phone = getReferenceNumber()
            )
            // The keyboard is hidden before the request, but focus stays on the field, unlike in
            // the balance recharge form.
            it.hideKeyboard()
            onRequestBill?.invoke(paymentDetails, PaymentType.BILL)
        }
    }

    /**
     * This is always "0.0", because this form has no user-entered amount; the other layouts send
     * hundredths strings instead.
     */
    override fun getAmountId(): String {
        return "0.0"
    }

    override fun setSelectedPhoneNumber(phoneNumber: String) {
        binding.layoutBillPhone.referenceNumInput.setText(phoneNumber)
    }

    override fun setReferenceNumberHint(hint: String) {
        binding.layoutBillPhone.mobileNumInputLayout.hint = hint
    }

    // This layout has no amount field
    override fun setAmountHint(hint: String) {

    }

    override fun setInquireButtonText(buttonText: String) {
        binding.billReviewBtn.text = buttonText
    }

    override fun getReferenceNumber(): String {
        return binding.layoutBillPhone.referenceNumInput.text.toString()
    }

}
