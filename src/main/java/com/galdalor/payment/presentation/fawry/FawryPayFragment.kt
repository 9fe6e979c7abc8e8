/*
 * Lets the user pick a charge amount on a wheel, requests a payment reference code for it, and
 * shows that code in a dialog. onViewCreated wires the click, reads the wallet amount and a
 * JSON-encoded RecentPaymentsResponse from the arguments, fills the wheel and then starts
 * observing. getExtraData must run before setupAmountsWheel, because the wheel is filled from the
 * parsed response. The selected amount is kept in the activity-scoped FawryPayViewModel, and its
 * fawryPayResponse LiveData drives the progress dialog, the error snackbars and the result dialog.
 */
package com.galdalor.payment.presentation.fawry

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.galdalor.core.base.BaseFragment
import com.galdalor.core.common.view.Status
import com.galdalor.core.extentions.formatToServerDateTimeDefaults
import com.galdalor.payment.R
import com.galdalor.payment.data.model.FawryPaymentResponse
import com.galdalor.payment.data.model.InstallmentProvidersItem
import com.galdalor.payment.data.model.RecentPaymentsResponse
import com.galdalor.payment.databinding.DialogFawryPaymentBinding
import com.galdalor.payment.databinding.FragmentFawryBinding
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FawryPayFragment : Hilt_FawryPayFragment<FragmentFawryBinding, FawryPayViewModel>() {

    override val viewModel: FawryPayViewModel by activityViewModels()

    private var recentPaymentsResponse: RecentPaymentsResponse? = null
    private var selectedProvider: InstallmentProvidersItem? = null

    private var walletAmount : Double = 0.0

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentFawryBinding {
        return FragmentFawryBinding.inflate(inflater,container,attachToParent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClicks()

        getExtraData()
        setupAmountsWheel()
        setupObservers()
    }

    private fun initClicks(){
        binding.layoutPayAtFawry.root.setOnClickListener {
            // The same wheel value is stored in the view model and sent with the request, so both
            // see one amount.
            viewModel.setSelectedAmount(binding.amountNumberPicker.getSelectedAmount())
            viewModel.fawryPay(binding.amountNumberPicker.getSelectedAmount())
        }
    }

    private fun getExtraData(){
        arguments?.let {
            // getDouble returns 0.0 when the key is absent.
            walletAmount = it.getDouble("walletAmount")
            // If the data string is missing, Gson's fromJson returns null and the response stays
            // null, which the wheel setup handles through its fallbacks.
            recentPaymentsResponse = Gson().fromJson(it.getString("data"),RecentPaymentsResponse::class.java)
        }
    }

    private fun setupAmountsWheel() {
        // The default comes from the response's defaultChargeAmount, or is 500 when no response
        // was passed; this overwrites any earlier selection each time the view is created.
        viewModel.setSelectedAmount(
            recentPaymentsResponse?.defaultChargeAmount ?: "500"
        )
        recentPaymentsResponse?.chargeAmounts?.let { chargeAmounts ->
            binding.amountNumberPicker.submitList(
                chargeAmounts
            )
            // The stored amount is parsed with toInt and looked up among the charge amounts. For
            // example, 500 in [100, 500, 1000] selects index 1. A value not in the list makes
            // indexOf return -1, which is passed on unchanged.
            viewModel.selectedAmount?.let {
                binding.amountNumberPicker.setCurrentItem(
                    chargeAmounts.indexOf(it.toInt()))
            }
        }
    }

    private fun setupObservers() {
        // LiveData redelivers its latest value to a new observer, so a result that is still held
        // is handled again when the view is recreated.
        viewModel.fawryPayResponse.observe(viewLifecycleOwner) { resource ->
        when (resource.status) {
            Status.LOADING -> showProgressDialog()

            Status.SUCCESS -> {
                hideProgressDialog()
                // A success without data only hides the progress dialog.
                resource.data?.let {
                    showFawryConfirmationDialog(it)
                }
            }

            Status.ERROR -> {
                hideProgressDialog()
                binding.root.showSnackBar(resource.message.orEmpty())
            }

            Status.NETWORK_ERROR -> {
                hideProgressDialog()
                binding.root.showSnackBar(R.string.error_occurred)
            }
            else -> {}
        }
    }
    }

    private fun showFawryConfirmationDialog(response: FawryPaymentResponse) {
        MaterialDialog(requireContext()).apply {
            val fawryBinding = DialogFawryPaymentBinding.inflate(layoutInflater)
            customView(view = fawryBinding.root)


            val toPayString = getString(R.string.to_pay)
            val forGaldaLorString = getString(R.string.for_galdalor)
            val pleaseUserCodeString = getString(R.string.please_use_code)
            val beforeString = getString(R.string.before_string)
            val atFawryAppString = getString(R.string.at_fawry_or_fawry_app)
            val eGpString = getString(R.string.currency)

            // The message is assembled as HTML so that the reference number, prefixed with #, and
            // the reformatted expiry time are shown in red inside the localized sentence.
            val message = toPayString + " " + response.paymentAmount + " " + eGpString +
                    " "+ forGaldaLorString  +  " "  + pleaseUserCodeString +
                    " <font color=#cc0029>#"+ response.fawryRefNumber+ "</font>" + " " +
                    beforeString+  " " +
                    "<font color=#cc0029>" +
                    response.expirationTime.formatToServerDateTimeDefaults()+ "</font>" + " "+
                    atFawryAppString

            fawryBinding.messageTextView.text = Html.fromHtml(message,Html.FROM_HTML_MODE_LEGACY)


            fawryBinding.okButton.setOnClickListener {
                // OK pops back past fawryFragment, including it, before dismissing the dialog.
                findNavController().popBackStack(R.id.fawryFragment, true)
                dismiss()
            }
            // Tying the dialog to the view lifecycle closes it when the fragment's view is
            // destroyed.
            lifecycleOwner(viewLifecycleOwner)
            show()
        }
    }

}
