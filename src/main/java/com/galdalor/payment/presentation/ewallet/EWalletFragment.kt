/*
 * Runs the wallet top-up screen: an amount picker, a list of saved wallet numbers and a dialog for
 * adding a new number. onViewCreated reads a JSON-encoded RecentPaymentsResponse from the
 * arguments, fills the picker, builds the adapter and observers, then asks the activity-scoped
 * EWalletViewModel for the saved numbers. Tapping a saved number or confirming a typed one starts
 * a payment with the selected amount, and a successful result opens the pay screen with its
 * redirect URL. A successful delete makes the screen fetch the list again.
 */
package com.galdalor.payment.presentation.ewallet

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.input.input
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.galdalor.core.common.view.Status
import com.galdalor.payment.R
import com.galdalor.payment.data.model.EWalletResponse
import com.galdalor.payment.data.model.RecentPaymentsResponse
import com.galdalor.payment.databinding.FragmentEwalletBinding
import com.galdalor.payment.presentation.ewallet.adapter.EWalletAdapter
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EWalletFragment : Hilt_EWalletFragment<FragmentEwalletBinding, EWalletViewModel>() {

    /**
     * Scoped to the activity, so selectedAmount and the LiveData outlive this fragment's view and
     * are shared with other fragments of the same activity; this is why onDetach clears
     * selectedAmount.
     */
    override val viewModel: EWalletViewModel by activityViewModels()
    private lateinit var eWalletAdapter: EWalletAdapter
    /**
     * Assigned only by the input callback in openPhoneDialog and read by that dialog's positive
     * button.
     */
    private lateinit var mobileNumber: String
    private var walletAmount = 0.0
    private var recentPaymentsResponse: RecentPaymentsResponse? = null

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentEwalletBinding {
        return FragmentEwalletBinding.inflate(inflater, container, attachToParent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        getExtraData()
        setupAmountsWheel()
        // The adapter is created before setupObservers, because the wallet-numbers observer
        // submits into the lateinit eWalletAdapter.
        setupRecyclerView()
        setupObservers()
        viewModel.getWalletNumbers()

    }

    private fun initViews() {

        binding.addNewMobileNumberTextView.setOnClickListener {
            openPhoneDialog()
        }

    }

    private fun getExtraData() {
        arguments?.apply {
            // Bundle.getDouble yields 0.0 when the key is absent.
            walletAmount = getDouble("walletAmount")
            // If there is no "data" string, Gson returns null and setupAmountsWheel skips filling
            // the picker.
            recentPaymentsResponse = Gson().fromJson(
                getString("data"),
                RecentPaymentsResponse::class.java
            )
        }
    }

    private fun setupAmountsWheel() {
        // Seeds the amount only when the shared ViewModel holds none, falling back to "500" if the
        // response or its default is null; an earlier choice survives until onDetach clears it.
        if (viewModel.selectedAmount == null) {
            viewModel.selectedAmount =
                recentPaymentsResponse?.defaultChargeAmount ?: "500"
        }

        recentPaymentsResponse?.chargeAmounts?.let { chargeAmounts ->
            binding.amountNumberPicker.submitList(chargeAmounts)
            // Each picker change is written straight into the ViewModel, which is where
            // mobileWalletPay reads the amount.
            binding.amountNumberPicker.selectedItem = { viewModel.selectedAmount = it }

            viewModel.selectedAmount?.let {
                // selectedAmount is a String, so it is converted with toInt before its position is
                // looked up; indexOf gives -1 when the amount is not in the list.
                binding.amountNumberPicker.setCurrentItem(
                    chargeAmounts.indexOf(it.toInt())
                )
            }
        }

    }

    /**
     * All three observers follow one pattern: LOADING shows the progress dialog, the other handled
     * statuses hide it, ERROR shows the server message or an empty string, NETWORK_ERROR shows a
     * generic text, and any other status is ignored.
     */
    private fun setupObservers() {
        viewModel.walletNumbersResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    showProgressDialog()
                }
                Status.SUCCESS -> {
                    hideProgressDialog()
                    eWalletAdapter.submitList(it.data)
                }
                Status.ERROR -> {
                    hideProgressDialog()
                    showSnackBar(binding.root, it.message ?: "")
                }
                Status.NETWORK_ERROR -> {
                    hideProgressDialog()
                    showSnackBar(binding.root, R.string.error_occurred)
                }
                else -> {

                }
            }
        }

        viewModel.mobileWalletPayResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    showProgressDialog()
                }
                Status.SUCCESS -> {
                    hideProgressDialog()
                    // A success carrying null data hides the progress dialog but does not
                    // navigate.
                    it.data?.let { response -> openEWalletPayFragment(response) }
                }
                Status.ERROR -> {
                    hideProgressDialog()
                    showSnackBar(binding.root, it.message ?: "")
                }
                Status.NETWORK_ERROR -> {
                    hideProgressDialog()
                    showSnackBar(binding.root, R.string.error_occurred)
                }
                else -> {

                }
            }
        }

        viewModel.deleteNumberResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    showProgressDialog()
                }
                Status.SUCCESS -> {
                    hideProgressDialog()
                    // The list is fetched again rather than edited locally, so
                    // walletNumbersResponse stays the single source for the adapter.
                    viewModel.getWalletNumbers()
                }
                Status.ERROR -> {
                    hideProgressDialog()
                    showSnackBar(binding.root, it.message ?: "")
                }
                Status.NETWORK_ERROR -> {
                    hideProgressDialog()
                    showSnackBar(binding.root, R.string.error_occurred)
                }
                else -> {

                }
            }
        }
    }

    private fun openEWalletPayFragment(response: EWalletResponse) {
        findNavController().navigate(
            R.id.EWalletPayFragment,
            bundleOf(
                "redirect_url" to response.redirectUrl
            )
        )
    }

    private fun setupRecyclerView() {

        // The first callback pays with a tapped saved number; the second asks for confirmation and
        // deletes only when the user confirms.
        eWalletAdapter = EWalletAdapter({ walletNumber ->
            mobileWalletPay(walletNumber.mobileNumber)
        }, { walletNumber ->
            showConfirmationMessage(
                R.string.warning,
                R.string.are_u_sure_delete_number,
                R.string.remove,
                R.string.cancel
            ) {
                viewModel.deleteNumber(walletNumber)
            }
        })

        binding.usedNumbersRecyclerview.adapter = eWalletAdapter
    }

    private fun openPhoneDialog() {
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            title(R.string.add_new_wallet_number)
            input(
                hint = getString(R.string.mobile_number),
                inputType = InputType.TYPE_CLASS_PHONE,
            ) { _, text ->
                mobileNumber = text.toString()
            }
            positiveButton(R.string.ok) {
                mobileWalletPay(mobileNumber)
            }
            negativeButton(R.string.cancel)
            lifecycleOwner(viewLifecycleOwner)
        }

    }

    private fun mobileWalletPay(mobileNumber: String) {
        // The amount comes from the ViewModel rather than the picker, so it is the last picker
        // selection or the default seeded in setupAmountsWheel.
        viewModel.mobileWalletPay(mobileNumber, viewModel.selectedAmount.toString())
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing here makes the next attach seed the default amount again instead of keeping the
        // old choice in the activity-scoped ViewModel.
        viewModel.selectedAmount = null
    }

}
