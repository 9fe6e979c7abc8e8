/*
 * Loads a wallet top-up page in a WebView and turns the page's redirect into an in-app result.
 * onViewCreated reads the redirect_url argument and loads it. A WebViewClient checks every history
 * update for a success query parameter: true leads to a confirmation dialog and an analytics
 * event, and any other value leads to a snackbar. The amount and user id come from the
 * EWalletViewModel scoped to the host activity, which other fragments of that activity share.
 */
package com.galdalor.payment.presentation.ewalletpay

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.galdalor.core.analytics.AnalyticsData
import com.galdalor.core.analytics.BranchIOEventImp
import com.galdalor.core.analytics.ClientAnalyticsEvents
import com.galdalor.core.base.BaseFragment
import com.galdalor.payment.R
import com.galdalor.payment.databinding.FragmentEwalletPayBinding
import com.galdalor.payment.presentation.ewallet.EWalletViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EWalletPayFragment :
    Hilt_EWalletPayFragment<FragmentEwalletPayBinding, EWalletViewModel>() {
    private lateinit var redirectUrl: String
    override val viewModel: EWalletViewModel by activityViewModels()

    override fun initBinding(
        inflater: LayoutInflater, container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentEwalletPayBinding =
        FragmentEwalletPayBinding.inflate(inflater, container, attachToParent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument falls back to an empty string, so the lateinit property is always set
        // before initWebView reads it.
        redirectUrl = arguments?.getString("redirect_url") ?: ""
        initWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        binding.webView.settings.apply {
            loadsImagesAutomatically = true
            javaScriptEnabled = true
            loadWithOverviewMode = true
            domStorageEnabled = true
            useWideViewPort = true
        }
        // The client is installed before loadUrl so that the very first navigation is already
        // observed.
        listenToUrlChanges()
        binding.webView.loadUrl(redirectUrl)
    }

    private fun listenToUrlChanges() {
        binding.webView.webViewClient = object : WebViewClient() {
            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                val uri = Uri.parse(url)
                // Only URLs that carry success are acted on; toBoolean is true only for "true" in
                // any letter case, so for example success=1 goes to handleFailure. The text comes
                // from a parameter literally named data.message.
                uri.getQueryParameter("success")?.let { successValue ->
                    if (successValue.toBoolean()) handleSuccess(uri.getQueryParameter("data.message"))
                    else handleFailure(uri.getQueryParameter("data.message"))
                }
                // The spinner is shown on every history update and hidden in onPageFinished, so it
                // covers each navigation inside the page.
                setProgressBarVisibility(View.VISIBLE)
                super.doUpdateVisitedHistory(view, url, isReload)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                setProgressBarVisibility(View.GONE)
            }
        }
    }

    private fun setProgressBarVisibility(visibility: Int) {
        binding.progressBar.visibility = visibility
    }

    private fun handleSuccess(message: String?) {
        // The event is fired before the dialog opens, so it is recorded even if the user never
        // taps OK.
        fireChargeEvent(viewModel.selectedAmount.toString())
        showConfirmationMessage(
            R.string.wallet_recharge,
            message.orEmpty(),
            R.string.ok
        ) {
            // Pops up to and including EWalletFragment, then sends a back press to the activity to
            // step past the screen underneath as well.
            findNavController().popBackStack(R.id.EWalletFragment, true)
            activity?.onBackPressed()
        }
    }

    private fun fireChargeEvent(chargeAmount: String) {
        // A sender is added only while the fragment is attached to an activity; otherwise
        // fireEvents receives an empty list.
        val eventsList = ArrayList<BranchIOEventImp>()
        activity?.let {
            eventsList.add(BranchIOEventImp(it))
        }
        val data = ArrayList<Pair<String, String>>()
        data.add(Pair("user_id", viewModel.userLogId.toString()))
        data.add(Pair("charge_amount", chargeAmount))

        ClientAnalyticsEvents(eventsList).fireEvents(AnalyticsData.CustomEvent("Charge", data))
    }

    private fun handleFailure(message: String? = null) {
        // A failure without a message shows nothing and leaves the user on the web page.
        message?.let { binding.root.showSnackBar(it) }
    }

}
