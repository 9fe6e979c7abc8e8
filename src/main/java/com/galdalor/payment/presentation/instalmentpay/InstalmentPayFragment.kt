/*
 * Shows an instalment payment page in a WebView and turns its redirects into app outcomes.
 * onViewCreated reads the redirect_url argument, sets up the WebView, attaches a client that
 * watches each history update and then loads the URL. When a visited URL carries a success query
 * parameter, the screen either records a Charge analytics event and shows a confirmation dialog,
 * or shows the page's message in a snackbar. The view model is shared with the activity, so the
 * amount reported is whatever was selected earlier.
 */
package com.galdalor.payment.presentation.instalmentpay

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
import com.galdalor.payment.R
import com.galdalor.payment.databinding.FragmentInstalmentPayBinding
import com.galdalor.payment.presentation.instalment.InstalmentViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InstalmentPayFragment : Hilt_InstalmentPayFragment<FragmentInstalmentPayBinding, InstalmentViewModel>() {

    /**
     * Set in onViewCreated before initWebView reads it; because it is lateinit, reading it earlier
     * would throw.
     */
    private lateinit var redirectUrl: String

    override val viewModel: InstalmentViewModel by activityViewModels()

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentInstalmentPayBinding = FragmentInstalmentPayBinding.inflate(
        inflater, container, attachToParent
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        redirectUrl = arguments?.getString("redirect_url") ?: ""
        initWebView()
    }

    private fun initWebView() {
        val webSettings = binding.webView.settings
        webSettings.loadsImagesAutomatically = true
        // JavaScript and DOM storage are turned on so that scripts and web storage on the loaded
        // page can run.
        webSettings.javaScriptEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.domStorageEnabled = true
        webSettings.useWideViewPort = true
        // The client is attached before loadUrl so that the first navigation and its redirects are
        // already observed.
        listenToUrlChanges()
        binding.webView.loadUrl(redirectUrl)
    }

    private fun listenToUrlChanges() {
        binding.webView.webViewClient = object : WebViewClient() {
            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                val uri = Uri.parse(url)
                // The result is carried in the redirect URL: success=true (in any letter case)
                // means success, any other value means failure, and a URL with no success
                // parameter is ignored.
                val success = uri.getQueryParameter("success")
                if (success != null) {
                    if (success.toBoolean())
                        handleSuccess(uri.getQueryParameter("data.message"))
                    else
                        handleFailure(uri.getQueryParameter("data.message"))
                }
                // Shown on each history change and hidden again by onPageFinished, so it covers
                // the time a new page takes to load.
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
        fireChargeEvent(viewModel.selectedAmount.toString())
        showConfirmationMessage(
            title = R.string.wallet_recharge,
            description = message ?: "",
            position = R.string.ok,
        ) {
            // Removes the instalment screen and everything above it, then performs a back press on
            // the activity.
            findNavController().popBackStack(R.id.instalmentFragment, true)
            requireActivity().onBackPressed()
        }
    }

    private fun handleFailure(message: String? = null) {
        // A failure with no data.message parameter shows nothing.
        message ?: return
        showSnackBar(binding.root, message)
    }

    private fun fireChargeEvent(chargeAmount: String) {
        val branchList = arrayListOf<BranchIOEventImp>()
        // The Branch sender is added only while the fragment is attached to an activity; otherwise
        // the event goes to an empty sender list.
        activity?.let { branchList.add(BranchIOEventImp(it)) }
        val clientAnalyticsEvents = ClientAnalyticsEvents(branchList)

        val properties = arrayListOf<Pair<String, String>>()
        properties.add(Pair("user_id", viewModel.userLogId.toString()))
        properties.add(Pair("charge_amount", chargeAmount))

        val customEvent = AnalyticsData.CustomEvent(
            eventName = "Charge",
            properties = properties,
        )
        clientAnalyticsEvents.fireEvents(customEvent)
    }

}
