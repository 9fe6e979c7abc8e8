/*
 * Runs the wallet recharge screen, which loads recent payments through the view model, lists them
 * or shows an empty message, and can show a promotion dialog. In onViewCreated the click handlers
 * are wired first, then the adapter is created, then the observer is attached, and finally the
 * first request is sent; pull-to-refresh sends the request again. Each successful response is kept
 * in recentPaymentsResponse. The points-redemption button and the buttons that go through
 * openChargeScreen read that response and do nothing until a success has arrived.
 */
package com.galdalor.payment.presentation.rechargewallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.galdalor.core.base.BaseFragment
import com.galdalor.core.common.view.Status
import com.galdalor.payment.R
import com.galdalor.payment.data.model.PointsRedemptionProvidersItem
import com.galdalor.payment.data.model.RecentPaymentsResponse
import com.galdalor.payment.databinding.FragmentRechargeWalletBinding
import com.galdalor.payment.presentation.rechargewallet.adapter.RecentPaymentsAdapter
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RechargeWalletFragment :
    Hilt_RechargeWalletFragment<FragmentRechargeWalletBinding, RechargeWalletViewModel>() {

    override val viewModel: RechargeWalletViewModel by viewModels()

    private lateinit var recentPaymentsAdapter: RecentPaymentsAdapter
    /**
     * Holds the last successful response and stays null until then. Error results leave it
     * unchanged, so the buttons keep using the previous data.
     */
    private var recentPaymentsResponse: RecentPaymentsResponse? = null

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = FragmentRechargeWalletBinding.inflate(inflater, container, attachToParent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order of these calls matters: the observer's success branch uses the lateinit
        // adapter, so setupRecyclerView must run before setupObservers, and the request is sent
        // last.
        initViews()
        setupRecyclerView()
        setupObservers()
        viewModel.getRecentPayments()
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner stops the updates once the view is destroyed, so the
        // binding is not touched afterwards.
        viewModel.recentPaymentsResponse.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    recentPaymentsResponse = resource.data
                    // Null data and a null or empty list both show the empty message.
                    // submitList(null) then clears any rows shown before.
                    showEmptyList(resource.data?.latestPayments.isNullOrEmpty())
                    recentPaymentsAdapter.submitList(resource.data?.latestPayments)
                    checkForPromotion()
                }
                Status.ERROR -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    // If the message is null, the snackbar is shown with empty text.
                    showSnackBar(binding.root, resource.message ?: "")
                }
                Status.NETWORK_ERROR -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    showSnackBar(binding.root, R.string.error_occurred)
                }
                // Only the loading state shows the refresh spinner, and every other state hides
                // it.
                Status.LOADING -> binding.swipeRefreshLayout.isRefreshing = true
            }
        }
    }

    /**
     * Runs after every success, so each refresh shows the dialog again while isPromotion is true.
     */
    private fun checkForPromotion() {
        val recentPayments = recentPaymentsResponse
        if(recentPayments?.isPromotion == true) {
            showConfirmationMessage(
                recentPayments.promotionMessage,
                R.string.charge_online,
                R.string.cancel
            ) {}
        }
    }

    private fun setupRecyclerView() {
        recentPaymentsAdapter = RecentPaymentsAdapter()
        binding.recentPaymentsRecyclerView.adapter = recentPaymentsAdapter
    }

    private fun initViews() {
        with(binding) {
            pointsRedemptionPaymentButton.setOnClickListener {
                // A tap before the first success does nothing, because the response is still null.
                recentPaymentsResponse?.let { response ->
                    openPointsRedemptionFragment(
                        response.pointsRedemptionProviders,
                        chargeAmounts = response.chargeAmounts
                    )
                }
            }
            // The other ways to charge; the e-wallet, Fawry and instalment screens read this
            // screen's data.
            eWalletPaymentButton.setOnClickListener { openChargeScreen(R.id.action_global_EWalletPaymentFragment) }
            fawryPaymentButton.setOnClickListener { openChargeScreen(R.id.action_global_fawryPaymentFragment) }
            instalmentPaymentButton.setOnClickListener { openChargeScreen(R.id.action_global_instalmentFragment) }
            onlinePaymentButton.setOnClickListener {
                findNavController().navigate(R.id.action_chargeWalletScreen_to_onlinePayment)
            }
            boxPaymentButton.setOnClickListener {
                findNavController().navigate(R.id.action_chargeWalletScreen_to_boxPaymentFragment)
            }
            swipeRefreshLayout.setOnRefreshListener {
                viewModel.getRecentPayments()
            }
            // The box payment button is shown only when blockPayment is 0. This is checked once,
            // when the view is created, and not after later responses.
            boxPaymentButton.visibility =
                if (viewModel.blockPayment == 0) View.VISIBLE else View.GONE
        }
    }

    private fun openPointsRedemptionFragment(
        pointsRedemptionProviders: List<PointsRedemptionProvidersItem>,
        chargeAmounts: List<Int>
    ) {
        // The providers are copied into an ArrayList and the amounts are converted to an IntArray
        // so the Bundle can carry them; for example, a list of 50 and 100 becomes intArrayOf(50,
        // 100).
        findNavController().navigate(
            R.id.action_global_pointsRedemptionFragment,
            bundleOf("providers" to ArrayList(pointsRedemptionProviders), "chargeAmounts" to chargeAmounts.toIntArray())
        )
    }

    private fun openChargeScreen(action: Int) {
        recentPaymentsResponse?.let {
            // The whole cached response is serialized to a JSON string under the key "data".
            // Nothing happens while the response is null.
            findNavController().navigate(action, bundleOf("data" to Gson().toJson(it)))
        }
    }

    private fun showEmptyList(show: Boolean) {
        // Exactly one of the empty message and the list is visible at a time.
        if(show) {
            binding.nothingFoundTextView.visibility = View.VISIBLE
            binding.recentPaymentsRecyclerView.visibility = View.GONE
        } else {
            binding.nothingFoundTextView.visibility = View.GONE
            binding.recentPaymentsRecyclerView.visibility = View.VISIBLE
        }
    }
}
