/*
 * A fragment shows the receipt of a GPay inquiry and carries out the payment, reading its
 * provider, service and inquiry values from an activity-scoped GPayServiceViewModel, so earlier
 * screens must have set them. Pressing pay runs account and subscription checks, then a local
 * balance check, then a server balance check through a LiveData. If both checks pass, confirmTrx
 * builds a PaymentRequest and calls payService. The result arrives in paidServiceResponseObserver,
 * which rebuilds the receipt items shown by the adapter and opens the success sheet.
 */
package hussein.apps.talabaty.gpay.ui.paymentreceipt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdalor.core.base.BaseFragment
import com.galdalor.core.common.view.Status
import hussein.apps.talabaty.HomeActivity
import hussein.apps.talabaty.R
import hussein.apps.talabaty.Utils.SubscriptionAlertManager
import hussein.apps.talabaty.Utils.Utils
import hussein.apps.talabaty.databinding.FragmentPaymentReceiptBinding
import hussein.apps.talabaty.dialog.fastcharge.FastChargeDialog
import hussein.apps.talabaty.gpay.data.model.resuests.PaymentRequest
import hussein.apps.talabaty.gpay.ui.paymentreceipt.adapter.ServiceReceiptAdapter
import hussein.apps.talabaty.gpay.ui.paymentsuccess.PaymentSuccessfulSheet
import hussein.apps.talabaty.gpay.ui.services.GPayServiceViewModel
import hussein.apps.talabaty.services.FastOrderSinglton

class PaymentReceiptFragment :
    BaseFragment<FragmentPaymentReceiptBinding, GPayServiceViewModel>() {

    /**
     * activityViewModels shares one instance with the other fragments of the host activity, which
     * is where the selected service and inquiry outputs come from.
     */
    override val viewModel: GPayServiceViewModel by activityViewModels()

    private val serviceReceiptAdapter: ServiceReceiptAdapter by lazy {
        ServiceReceiptAdapter()
    }

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentPaymentReceiptBinding {
        // The attachToParent argument is ignored and false is passed, because the fragment manager
        // adds the returned view itself.
        return FragmentPaymentReceiptBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
        initObserver()
    }

    private fun initViews() {
        (activity as? HomeActivity)?.toolbar?.apply {
            // The safe cast leaves the toolbar title unchanged when the host is not a
            // HomeActivity.
            title = viewModel.selectedProvider.value?.name
        }
        binding.tvServiceNameText.text = viewModel.selectedService.value?.name
        binding.rvOutputs.layoutManager = LinearLayoutManager(context)
        binding.rvOutputs.adapter = serviceReceiptAdapter
        // If the inquiry output or its field is null, toString() on null yields the text "null",
        // and that text is put into the currency format.
        binding.tvFeesAmount.text = String.format(
            getString(R.string.currency_formate),
            viewModel.inquiryOutPutsItemsObserve.value?.fees.toString()
        )
        binding.tvServiceAmount.text = String.format(
            getString(R.string.currency_formate),
            viewModel.inquiryOutPutsItemsObserve.value?.amount.toString()
        )
        binding.totalAmountValue.text = String.format(
            getString(R.string.currency_formate),
            viewModel.inquiryOutPutsItemsObserve.value?.totalAmount.toString()
        )
    }

    private fun initObserver() {
        // The list updates whenever the view model's receipt items change, including after
        // setReceiptItems runs on payment success.
        viewModel.receiptItemsObserve.observe(viewLifecycleOwner) { result ->
            serviceReceiptAdapter.submitList(result)
        }
        viewModel.paidServiceResponseObserver.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Status.LOADING -> showProgressDialog()
                Status.SUCCESS -> {
                    hideProgressDialog()
                    // Receipt items are rebuilt only when both the response payload and the
                    // selected service's paymentOutputs are non-null; the success sheet opens
                    // either way.
                    result.data?.data?.also { data->
                        viewModel.selectedService.value?.paymentOutputs?.also { outputs ->
                            viewModel.setReceiptItems(data, outputs)
                        }
                    }
                    onTrxConfirmationSuccess()
                }
                Status.ERROR -> {
                    showSnackBar(
                        binding.root,
                        result.message ?: ""
                    )
                    hideProgressDialog()
                }

                Status.NETWORK_ERROR -> {
                    showSnackBar(
                        binding.root,
                        R.string.error_occurred
                    )
                    hideProgressDialog()
                }
                else -> {
                }
            }
        }

    }

    private fun initListeners() {
        binding.btPay.setOnClickListener { payButtonClicked() }
    }

    private fun payButtonClicked() {
        // An addressId of 0 is treated as an inactive account and stops the payment before any
        // balance check.
        if (viewModel.addressId == 0L) {
            Utils.showUnActiveAccountDialog(requireContext())
            return
        }
        if (SubscriptionAlertManager.getInstance().isSubscriptionExpired()) {
            SubscriptionAlertManager.getInstance()
                .showSubscriptionAlertDialog(activity)
            return
        }
        // Locally known balance is checked first, then the server confirms it
        val balance: Double = FastOrderSinglton.REMAINING_BALANCE
        // A missing total counts as 0.0, so this check passes and the server check decides; with a
        // balance of 50 and a total of 75, the charge dialog opens instead.
        if (balance < (viewModel.inquiryOutPutsItemsObserve.value?.totalAmount ?: 0.0)) {
            chargeWalletDialog()
            return
        }

        val isSufficientBalance =
            viewModel.haveSufficientBalance(viewModel.inquiryOutPutsItemsObserve.value?.totalAmount)
        isSufficientBalance.observe(viewLifecycleOwner) { response ->
            if (response.status == Status.LOADING) showProgressDialog() else hideProgressDialog()
            when (response.status) {
                Status.SUCCESS ->
                    if (response.data == true)
                        confirmTrx()
                    else  chargeWalletDialog()

                Status.ERROR ->
                    showSnackBar(
                        binding.root,
                        response.message ?: ""
                    )
                Status.NETWORK_ERROR ->
                    showSnackBar(
                        binding.root,
                        R.string.error_occurred
                    )
                else -> {

                }
            }
        }
    }

    private fun chargeWalletDialog() {
        val dialogFragment = FastChargeDialog.newInstance("payment_service");
        // Shown on parentFragmentManager under the tag "fast_charge".
        dialogFragment.show(
            parentFragmentManager, "fast_charge"
        )
    }

    private fun confirmTrx() {
        // Built from the selected service id and the current inquiry; a null inquiryId becomes the
        // string "null" through toString().
        val request = PaymentRequest(viewModel.selectedService.value?.id,
            viewModel.inquiryOutPutsItemsObserve.value?.inquiryId.toString(),
            viewModel.inquiryOutPutsItemsObserve.value?.amount?.toDouble(),
            viewModel.inquiryOutPutsItemsObserve.value?.fees?.toDouble()
        )
        // The outcome is handled by the paidServiceResponseObserver observer registered in
        // initObserver.
        viewModel.payService(request)

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so it repeats each time the fragment returns to the foreground.
        FastOrderSinglton.getInstance().getTomorrowOrdersConnection()
    }



    private fun onTrxConfirmationSuccess() {
        // Shown on childFragmentManager, so the sheet belongs to this fragment rather than its
        // parent.
        PaymentSuccessfulSheet.newInstance()
            .show(
                childFragmentManager,
                "SUCCESSFUL_TRANSACTION_DIALOG_FRAGMENT_TAG"
            )
    }


}
