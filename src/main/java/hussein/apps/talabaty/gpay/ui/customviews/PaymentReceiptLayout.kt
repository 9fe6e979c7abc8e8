/*
 * A receipt view that inflates its own layout into this ConstraintLayout and fills it from a
 * nullable PaymentReceipt. The init block gives the price and fee rows their titles, and
 * bindReceipt then passes each receipt field to a private setter. Text rows for name, customer and
 * months are hidden when their value is null or empty, while the amount rows stay visible and show
 * formatted decimals. The phone number is set separately through setMobileNumber, because it is
 * not part of the receipt.
 */
package hussein.apps.talabaty.gpay.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.galdalor.core.common.toFormattedDecimal
import com.galdalor.core.extentions.hide
import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.LayoutPaymentReceiptBinding
import hussein.apps.talabaty.gpay.data.model.PaymentReceipt

class PaymentReceiptLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this view;
     * property initializers run before init, so binding is ready there.
     */
    private val binding: LayoutPaymentReceiptBinding =
        LayoutPaymentReceiptBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.billAmount.titleLabel.setText(R.string.service_price)
        binding.serviceFees.titleLabel.setText(R.string.service_fee)
    }

    /**
     * With a null receipt, every optional text row is hidden and each amount label gets null text;
     * the total comes from the receipt's own totalAmount().
     */
    fun bindReceipt(paymentReceipt: PaymentReceipt?) {
        setServiceName(paymentReceipt?.serviceDescription)
        setBillAmount(paymentReceipt?.servicePrice)
        setServiceFees(paymentReceipt?.serviceFees)
        setCustomerName(paymentReceipt?.customerName)
        setBillMonths(paymentReceipt?.billMonths)
        setTotalAmount(paymentReceipt?.totalAmount())
    }

    private fun setServiceName(name: String?) {
        if (name.isNullOrEmpty()) binding.serviceNameTextview.hide()
        else binding.serviceNameTextview.text = name
    }

    /**
     * Only null hides the row: an empty string is shown as empty text, unlike the name setters,
     * which use isNullOrEmpty.
     */
    fun setMobileNumber(number: String?) {
        if (number == null) binding.phoneNumberTextview.hide()
        else binding.phoneNumberTextview.text = number
    }

    private fun setCustomerName(name: String?) {
        if (name.isNullOrEmpty()) binding.customerNameTextview.hide()
        else binding.customerNameTextview.text = name
    }

    private fun setBillMonths(billMonths: String?) {
        // The value is put into the bill_for_months format string, so "3" becomes that string with
        // 3 substituted.
        if (billMonths.isNullOrEmpty()) binding.billMonthsTextview.hide()
        else binding.billMonthsTextview.text = context.getString(R.string.bill_for_months, billMonths)
    }

    /**
     * A null amount sets the text to null, which a TextView shows as empty; the row itself is not
     * hidden.
     */
    private fun setBillAmount(amount: Double?) {
        binding.billAmount.detailsLabel.text = amount?.toFormattedDecimal()
    }

    private fun setServiceFees(fees: Double?) {
        binding.serviceFees.detailsLabel.text = fees?.toFormattedDecimal()
    }

    private fun setTotalAmount(total: Double?) {
        binding.totalAmountValue.text = total?.toFormattedDecimal()
    }
}
