/*
 * Fills the amount wheel from the "chargeAmounts" int array and the provider list from the
 * "providers" parcelables. Tapping a provider calls redeem, which checks the mobile number,
 * records provider, amount and number in fields, and asks the view model to start the redemption.
 * On success, the navigation bundle joins those fields with the request id and token from the
 * response. The fields are therefore the values from the last redeem call that passed the mobile
 * check.
 */
package com.galdalor.payment.presentation.pointsredemption

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.galdalor.core.common.view.Status
import com.galdalor.payment.R
import com.galdalor.payment.data.model.PointsRedemptionProvidersItem
import com.galdalor.payment.databinding.FragmentPointsRedemptionBinding
import com.galdalor.payment.presentation.pointsredemption.adapter.PointsRedemptionAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * Points to wallet: an amount, the mobile number registered with the provider, then a provider;
 * the provider's code is confirmed in the payment OtpFragment. Reads "providers" and "chargeAmounts".
 */
@AndroidEntryPoint
class PointsRedemptionFragment :
    Hilt_PointsRedemptionFragment<FragmentPointsRedemptionBinding, PointsRedemptionViewModel>() {

    /**
     * Scoped to this fragment, so its response stream ends with the fragment.
     */
    override val viewModel: PointsRedemptionViewModel by viewModels()

    /**
     * Read by the success handler. It holds 0 until redeem passes the mobile check.
     */
    private var providerId = 0
    private var amount = ""
    private var mobileNumber = ""

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) =
        FragmentPointsRedemptionBinding.inflate(inflater, container, attachToParent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without "chargeAmounts" the wheel gets no list.
        arguments?.getIntArray("chargeAmounts")?.let { binding.amountNumberPicker.submitList(it.toList()) }
        // The adapter's item callback is the only path into redeem.
        val adapter = PointsRedemptionAdapter { redeem(it) }
        binding.providersRecyclerView.adapter = adapter
        // A missing "providers" argument passes null to the adapter.
        adapter.submitList(arguments?.getParcelableArrayList<PointsRedemptionProvidersItem>("providers"))

        viewModel.pointsRedemptionResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> showProgressDialog()
                Status.SUCCESS -> {
                    hideProgressDialog()
                    // request_id and token come from this response and are null when it carries no
                    // data.
                    findNavController().navigate(
                        R.id.paymentOtpFragment, bundleOf(
                            "provider_id" to providerId, "amount" to amount, "mobile_number" to mobileNumber,
                            "request_id" to it.data?.requestId, "token" to it.data?.token
                        )
                    )
                }
                Status.ERROR -> {
                    hideProgressDialog()
                    // A null message shows an empty snackbar.
                    showSnackBar(binding.root, it.message.orEmpty())
                }
                Status.NETWORK_ERROR -> {
                    hideProgressDialog()
                    // Network failures always show the same string resource.
                    showSnackBar(binding.root, R.string.error_occurred)
                }
            }
        }
    }

    private fun redeem(provider: PointsRedemptionProvidersItem) {
        // Trimmed, so whitespace-only input counts as empty. The field is updated even when the
        // check below rejects it.
        mobileNumber = binding.mobileNumberEditText.text.toString().trim()
        if (mobileNumber.isEmpty()) {
            showSnackBar(binding.root, R.string.enter_mobile_number)
            return
        }
        // providerId and amount change only after the number passes, so a rejected tap leaves
        // their earlier values.
        providerId = provider.id
        // Taken from the wheel at tap time, as a string.
        amount = binding.amountNumberPicker.getSelectedAmount()
        viewModel.pointsRedemption(providerId, mobileNumber, amount)
    }
}
