/*
 * Shows a receipt in a bottom sheet after a successful payment, sharing GPayServiceViewModel with
 * the hosting activity. When built with a TransactionHistory, the sheet stores it in its arguments
 * and hands it to the view model once the view exists. The view model then publishes receipt
 * items, and the observer fills the list and reads the provider and service labels from the view
 * model's current selections. Closing returns to the categories screen.
 */
package hussein.apps.talabaty.gpay.ui.paymentsuccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.galdalor.core.base.BaseBottomSheetFragment

import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.SheetPaymentSuccessfulBinding
import hussein.apps.talabaty.gpay.data.model.TransactionHistory
import hussein.apps.talabaty.gpay.ui.paymentreceipt.adapter.ServiceReceiptAdapter
import hussein.apps.talabaty.gpay.ui.services.GPayServiceViewModel

class PaymentSuccessfulSheet :
    BaseBottomSheetFragment<SheetPaymentSuccessfulBinding, GPayServiceViewModel>() {

    companion object {
        const val TAG = "SUCCESSFUL_TRANSACTION_DIALOG_FRAGMENT_TAG"
        private const val PAYMENT_SERVICE = "payment_service"
        /**
         * With no arguments, the sheet shows only what the shared view model already holds.
         */
        fun newInstance(): PaymentSuccessfulSheet {
            return PaymentSuccessfulSheet()
        }

        fun newInstance(transactionHistory: TransactionHistory): PaymentSuccessfulSheet {
            val fragment = PaymentSuccessfulSheet()
            val args = Bundle()
            args.putSerializable(PAYMENT_SERVICE, transactionHistory)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Activity scope gives this sheet the same instance as earlier screens, so their provider and
     * service selections are visible here.
     */
    override val viewModel: GPayServiceViewModel by activityViewModels()

    private val serviceReceiptAdapter: ServiceReceiptAdapter by lazy { ServiceReceiptAdapter() }

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): SheetPaymentSuccessfulBinding {
        return SheetPaymentSuccessfulBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The transaction is passed to the view model before the observer attaches, and the
        // observer then receives the latest receipt items.
        updateDialogHeight()
        initViews()
        initObserver()
    }

    private fun initViews() {
        // Arguments are null when the sheet comes from the no-argument factory, and
        // requireArguments would throw in that case.
        if (arguments != null) {
            if (requireArguments().containsKey(PAYMENT_SERVICE)) {
                // The cast expects a TransactionHistory, which is what newInstance stores under
                // this key.
                viewModel.setReceiptItems(
                    requireArguments().getSerializable(PAYMENT_SERVICE) as TransactionHistory
                )
            }
        }
        binding.closeBtn.setOnClickListener {
            // With inclusive set to false, categoriesFragment stays on the back stack and becomes
            // the current screen.
            findNavController().popBackStack(R.id.categoriesFragment, false)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and taps outside do not close the sheet, so the close button is the only
        // way to dismiss it in this code.
        isCancelable = false
    }

    private fun initObserver() {
        viewModel.successReceiptItemsObserve.observe(viewLifecycleOwner) {
            serviceReceiptAdapter.submitList(it)
            // If no provider or service is selected, these labels receive null.
            binding.tvProviderName.text = viewModel.selectedProvider.value?.name
            binding.tvServiceNameText.text = viewModel.selectedService.value?.name
            binding.tvPoweredByText.text = viewModel.selectedService.value?.receiptFooter
            binding.rvOutputs.layoutManager = LinearLayoutManager(context)
            binding.rvOutputs.adapter = serviceReceiptAdapter
        }
    }
}
