/*
 * Builds an amount wheel and one button per provider from the parsed arguments. Each wheel pick is
 * stored in the activity-scoped InstalmentViewModel, and a provider click sends that stored amount
 * with the provider id. The view model's instalmentPayResponse then drives the screen: a progress
 * dialog while loading, navigation carrying the redirect URL on success, and a snackbar for either
 * error kind.
 */
package com.galdalor.payment.presentation.instalment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.galdalor.core.common.view.Status
import com.galdalor.payment.R
import com.galdalor.payment.data.model.RecentPaymentsResponse
import com.galdalor.payment.databinding.FragmentInstalmentBinding
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

/**
 * Charge in instalments: an amount from the wheel and a provider; the provider's page opens in
 * InstalmentPayFragment. Reads "data" (the charge-wallet screen's RecentPaymentsResponse as JSON).
 */
@AndroidEntryPoint
class InstalmentFragment : Hilt_InstalmentFragment<FragmentInstalmentBinding, InstalmentViewModel>() {

    /**
     * Scoped to the activity, so selectedAmount and the response are shared with other fragments
     * of that activity and outlive this fragment's view.
     */
    override val viewModel: InstalmentViewModel by activityViewModels()

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) =
        FragmentInstalmentBinding.inflate(inflater, container, attachToParent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gson returns null for a null string, so a missing "data" argument gives null data, and
        // the safe calls below skip their work.
        val data = Gson().fromJson(arguments?.getString("data"), RecentPaymentsResponse::class.java)
        // Example: when data is missing or has no defaultChargeAmount, the amount starts as "500".
        viewModel.selectedAmount = data?.defaultChargeAmount ?: "500"
        data?.chargeAmounts?.let { amounts ->
            binding.amountNumberPicker.submitList(amounts)
            // Each wheel pick overwrites the stored amount, and provider clicks read whatever was
            // picked last.
            binding.amountNumberPicker.selectedItem = { viewModel.selectedAmount = it }
            // The stored text is parsed to Int before the lookup. "500" in [100, 500, 1000] gives
            // index 1; non-numeric text or an absent amount gives -1.
            binding.amountNumberPicker.setCurrentItem(amounts.indexOf(viewModel.selectedAmount?.toIntOrNull()))
        }
        // One plain Button per provider, added in list order. With no providers the layout stays
        // empty.
        data?.installmentProviders?.forEach { provider ->
            binding.providersLayout.addView(Button(requireContext()).apply {
                text = provider.name
                // The amount is read at click time, not when the button was built.
                setOnClickListener { viewModel.instalmentPay(provider.id, viewModel.selectedAmount.toString()) }
            })
        }
        // Tied to viewLifecycleOwner, so the observer goes away with the view.
        viewModel.instalmentPayResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> showProgressDialog()
                Status.SUCCESS -> {
                    hideProgressDialog()
                    // The redirect URL is put in the bundle as is and is null when the response
                    // carries no data.
                    findNavController().navigate(
                        R.id.instalmentPayFragment, bundleOf("redirect_url" to it.data?.redirectUrl)
                    )
                }
                Status.ERROR -> {
                    hideProgressDialog()
                    // A null message shows an empty snackbar.
                    showSnackBar(binding.root, it.message.orEmpty())
                }
                Status.NETWORK_ERROR -> {
                    hideProgressDialog()
                    // A network failure always shows the same string resource.
                    showSnackBar(binding.root, R.string.error_occurred)
                }
            }
        }
    }
}
