package hussein.apps.talabaty.gpay.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import hussein.apps.talabaty.gpay.data.model.PaymentDetails

/** A payment form (phone or reference, amount, review button) that asks for a bill through onRequestBill. */
abstract class PaymentLayout(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(context, attrs, defStyleAttr) {

    var onRequestBill: ((PaymentDetails, PaymentType) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    abstract fun setSelectedPhoneNumber(phoneNumber: String)
    abstract fun setReferenceNumberHint(hint: String)
    abstract fun setAmountHint(hint: String)
    abstract fun setInquireButtonText(buttonText: String)
    abstract fun getReferenceNumber(): String
    abstract fun getAmountId(): String?

    /** A second reference some forms send (the entered amount in piastres); none by default. */
    open fun getBillReference2(): String? = null

    enum class PaymentType { BALANCE_RECHARGE, BILL, CHOICE }
}
