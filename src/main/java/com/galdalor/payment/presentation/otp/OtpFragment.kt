/*
 * Collects a four-digit OTP to confirm a points redemption and reports the outcome. onViewCreated
 * first copies the navigation arguments into fields, then sets up the input, and finally observes
 * the view model; the confirmation call reads those fields. The request is sent either
 * automatically when the fourth digit is typed or when the confirm button is pressed. The observer
 * maps each response status to a progress dialog, a success dialog with a Charge analytics event,
 * or a snackbar.
 */
package com.galdalor.payment.presentation.otp

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.galdalor.core.analytics.AnalyticsData
import com.galdalor.core.analytics.BranchIOEventImp
import com.galdalor.core.analytics.ClientAnalyticsEvents
import com.galdalor.core.common.hideKeyboard
import com.galdalor.core.common.view.Status
import com.galdalor.payment.R
import com.galdalor.payment.databinding.FragmentOtpBinding
import com.galdalor.payment.presentation.pointsredemption.PointsRedemptionViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OtpFragment : Hilt_OtpFragment<FragmentOtpBinding, PointsRedemptionViewModel>() {

    /**
     * Scoped to this fragment, so each time the screen opens it gets its own view model instead of
     * sharing the activity's.
     */
    override val viewModel: PointsRedemptionViewModel by viewModels()

    /**
     * Filled from the arguments by getExtraData; providerId stays 0 and the strings stay null when
     * the arguments or keys are absent.
     */
    private var providerId = 0
    private var amount: String? = null
    private var mobileNumber: String? = null
    private var requestId: String? = null
    private var token: String? = null

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = FragmentOtpBinding.inflate(inflater, container, attachToParent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getExtraData()
        initViews()
        setupObservers()
    }

    private fun initViews() {
        // for 1st OTP field clicked by default
        Handler(Looper.getMainLooper()).postDelayed({
            binding.otpEditText.dispatchTouchEvent(
                MotionEvent.obtain(
                    SystemClock.uptimeMillis(),
                    SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_DOWN,
                    0f,
                    0f,
                    0
                )
            )
            binding.otpEditText.dispatchTouchEvent(
                MotionEvent.obtain(
                    SystemClock.uptimeMillis(),
                    SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_UP,
                    0f,
                    0f,
                    0
                )
            )
        }, 200)

        binding.otpEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Typing the fourth character, for example going from "123" to "1234", sends the
                // request without a button press; shorter or longer text does nothing here.
                if (s?.length == 4) redemptionConfirmation(s)
            }

        })

        binding.confirmButton.setOnClickListener {
            // Goes through the same four-character check, so pressing the button with fewer digits
            // shows a toast instead of sending.
            redemptionConfirmation(binding.otpEditText.text)
        }

    }

    private fun redemptionConfirmation(text: Editable?) {
        // The length check uses the text passed in, but the code that is sent is read from the
        // field again; in every caller here both come from the same EditText.
        if (text?.length == 4) {
            viewModel.pointsRedemptionConfirmation(
                providerId,
                mobileNumber ?: "",
                binding.otpEditText.text.toString(),
                token ?: "",
                requestId ?: ""
            )
        } else {
            showLongToast(getString(R.string.enter_otp_first))
        }
    }

    private fun getExtraData() {
        arguments?.let {
            providerId = it.getInt("provider_id")
            amount = it.getString("amount")
            mobileNumber = it.getString("mobile_number")
            requestId = it.getString("request_id")
            token = it.getString("token")
        }
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so binding
        // is not touched after that.
        viewModel.pointsRedemptionConfirmationResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> showProgressDialog()
                Status.SUCCESS -> {
                    hideKeyboard()
                    hideProgressDialog()
                    // The amount comes from the navigation arguments, not from the response.
                    fireChargeEvent(amount.toString())

                    val title = getString(R.string.wallet_recharged_successfully)
                    showConfirmationMessage(title, R.string.ok) {
                        requireActivity().onBackPressed()
                    }
                }
                Status.ERROR -> {
                    hideKeyboard()
                    hideProgressDialog()
                    // ERROR shows the message from the response itself, while NETWORK_ERROR below
                    // uses a fixed string resource.
                    showSnackBar(binding.root, it.message ?: "")
                }
                Status.NETWORK_ERROR -> {
                    hideKeyboard()
                    hideProgressDialog()
                    showSnackBar(binding.root, R.string.error_occurred)
                }
                else -> {
                    // no ops
                }
            }
        }
    }

    private fun fireChargeEvent(chargeAmount: String) {
        val branchList = arrayListOf<BranchIOEventImp>()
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
