/*
 * Shows a dialog where the user picks a wallet top-up amount on a wheel and pays it. There are two
 * ways to pay: charge the settings' latest card through the view model, or, when there is no card,
 * create a payment session over Volley and open the card entry screen. onViewCreated fills the
 * wheel from the view model's FastChargeSettings, then sets up the views, listeners and observer.
 * setupAmountsWheel must run before setupView, because setupView reads the lateinit
 * selectedAmount. The wheel listener writes selectedAmount, and the confirm button, the receipt
 * dialog and the session intent read it. Both payment paths end by reading FastOrderSinglton's
 * tomorrowOrdersConnection and dismissing.
 */
package hussein.apps.talabaty.dialog.fastcharge

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.galdalor.core.common.generateUniqueID
import com.galdalor.core.common.view.Status
import com.galdalor.core.common.view.amountview.AmountsAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import es.dmoral.toasty.Toasty
import hussein.apps.talabaty.GaldaLorApp
import hussein.apps.talabaty.MPGS.CreateSessionResponse
import hussein.apps.talabaty.Model.Logger
import hussein.apps.talabaty.Model.userStatus.FastChargeSettings
import hussein.apps.talabaty.R
import hussein.apps.talabaty.Utils.URls
import hussein.apps.talabaty.Utils.Utils
import hussein.apps.talabaty.Utils.volley.CustomStringRequest
import hussein.apps.talabaty.Utils.volley.VolleySingleton
import hussein.apps.talabaty.databinding.DialogFastChargeBinding
import hussein.apps.talabaty.dialog.lovelydialog.LovelyStandardDialog
import hussein.apps.talabaty.paymentgateway.CollectCardInfoActivity
import hussein.apps.talabaty.services.FastOrderSinglton
import java.lang.reflect.Modifier

@AndroidEntryPoint
class FastChargeDialog : Hilt_FastChargeDialog<DialogFastChargeBinding, FastChargeDialogViewModel>() {

    /**
     * The base class reaches this view model through the viewModel override below.
     */
    private val vm: FastChargeDialogViewModel by viewModels()
    override val viewModel: FastChargeDialogViewModel
        get() = vm
    /**
     * Becomes -1 when the default amount is not in the wheel list, because indexOfFirst returns -1
     * when nothing matches.
     */
    private var selectedIndex = 0
    private var remainingBalance: Double = 0.0

    private var fastChargeSettings: FastChargeSettings? = null
    private val wheelList: MutableList<Int> by lazy { mutableListOf<Int>() }
    private val amountsAdapter: AmountsAdapter by lazy { AmountsAdapter(requireContext()) }
    /**
     * Set first from the default amount and later from the adapter's text for the chosen row, so
     * it can carry a suffix after a space.
     */
    private lateinit var selectedAmount: String

    /**
     * Registered as a field initializer, because the Activity Result API needs registration before
     * the fragment is created. A result code of 200 is accepted the same way as RESULT_OK.
     */
    var startPaymentForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK || result.resultCode == 200
            ) {
                // Only the getter is evaluated; its value is not kept.
                FastOrderSinglton.getInstance().tomorrowOrdersConnection
                dismiss()
            }
        }


    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): DialogFastChargeBinding {
        return DialogFastChargeBinding.inflate(inflater, container, attachToParent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the settings are null, or have no charge_amounts, the wheel list stays empty.
        fastChargeSettings = viewModel.fastCharge
        fastChargeSettings?.charge_amounts?.let { wheelList.addAll(it) }
        setupAmountsWheel()
        setupView()
        addListnerToViews()
        initObserver()
    }

    private fun initObserver() {

        with(viewModel) {
            // Tied to viewLifecycleOwner, so updates stop once the dialog's view is destroyed.
            onlinePaymentResponse.observe(viewLifecycleOwner) { resp ->
                when (resp.status) {
                    Status.LOADING -> {
                        showProgressDialog()
                    }
                    Status.SUCCESS -> {
                        hideProgressDialog()
                        FastOrderSinglton.getInstance().tomorrowOrdersConnection
                        // The receipt number is the id of the first item in the response data.
                        // When data is null, the text becomes "null". The dialog is built on the
                        // activity, so it stays up after this fragment dismisses.
                        showWalletRechargedDialog(resp.data?.get(0)?.id.toString())
                        dismiss()
                    }
                    Status.ERROR -> {
                        hideProgressDialog()
                        activity?.let {
                            Toasty.error(
                                it, resp.message.toString(),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    Status.NETWORK_ERROR -> {
                        hideProgressDialog()
                        activity?.let {
                            Toasty.error(
                                it, getString(R.string.error_occurred),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    private fun addListnerToViews() {
        binding.btDismiss.setOnClickListener {
            dismiss()
            // The action is logged with the static currentView and currentTap values.
            saveChargeWalletDialogAction("laterClicked")
        }
        binding.tvChargeOthers.setOnClickListener {
            activity?.let { it1 ->
                Navigation.findNavController(it1, R.id.nav_host_container)
                    .navigate(R.id.chargeWalletFragment)
            }
            dismiss()
        }
        binding.btConfirm.setOnClickListener {
            if (fastChargeSettings?.latest_card != null) {
                val transactionId: String
                val orderId: String
                // Fresh order and transaction ids are made only when the card is marked new
                // (is_new == 1). Otherwise both are sent as empty strings.
                if (fastChargeSettings?.latest_card?.is_new == 1) {
                    orderId = generateUniqueID().toString()
                    transactionId = generateUniqueID().toString()
                } else {
                    orderId = ""
                    transactionId = ""
                }
                saveChargeWalletDialogAction("confirmClicked")
                // The amount is sent without its currency suffix
                viewModel.chargeWallet(
                    fastChargeSettings?.latest_card?.id.toString(),
                    Utils.convertArabicDigitsToEnglish(
                        selectedAmount.split(" ".toRegex())
                            .dropLastWhile { it.isEmpty() }
                            .toTypedArray()[0]).toString(),
                    GaldaLorApp.getInstance().preferencesUtils.profileId.toString(),
                    orderId, transactionId
                )
            } else {
                // With no saved card, the user goes through a new gateway session and card entry
                // instead.
                createSession()
            }
        }
    }

    private fun setupAmountsWheel() {
        // Example: amounts [250, 500, 1000] with a default of 500 give index 1, which the wheel
        // then shows as the current item.
        selectedIndex = wheelList.indexOfFirst { value ->
            value == fastChargeSettings?.default_charge_amount
        }
        amountsAdapter.submitList(wheelList)

        binding.amountNumberPicker.isCyclic = false
        binding.amountNumberPicker.viewAdapter = amountsAdapter
        // Taken from the default number, not from the adapter, so it has no suffix until the wheel
        // moves. It is "null" when the settings are missing.
        selectedAmount = fastChargeSettings?.default_charge_amount.toString()
        binding.amountNumberPicker.currentItem = selectedIndex

        binding.amountNumberPicker.addChangingListener { _, oldValue, newValue ->
            selectedAmount = amountsAdapter.getSelectedAmount(newValue)
            binding.btConfirm.text = String.format(
                getString(R.string.charge_500),
                selectedAmount
            )
        }
        binding.amountNumberPicker.interpolator = AnticipateOvershootInterpolator()
        binding.amountNumberPicker.refreshDrawableState()
    }

    private fun showWalletRechargedDialog(receiptNumber: String) {
        // The wallet reload flag is set even if the activity is gone and no dialog is shown.
        GaldaLorApp.reloadWallet = true
        // Showing the dialog on a missing or finishing activity is skipped.
        if (activity != null && !requireActivity().isFinishing) {
            val dialog = LovelyStandardDialog(activity)
            dialog
                .setTopColorRes(R.color.dialog_header_color)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setIcon(R.drawable.done)
                .setCancelable(false)
                .setTitle(R.string.wallet_recharged)
                .setMessage(
                    resources.getString(R.string.amount) + selectedAmount +
                            resources.getString(R.string.receipt_number) + receiptNumber
                )
                .setPositiveButton(android.R.string.ok) { view: View? -> dialog.dismiss() }
                .show()
        }
    }

    private fun setupView() {
        // Without a comeFrom argument, the text shows the singleton's REMAINING_BALANCE. With
        // "payment_service", it shows BALANCE minus all of tomorrow's orders' total. Any other
        // value leaves the layout's text as it is.
        if (arguments == null || requireArguments().isEmpty) {
            binding.tvFastChargeInfo.text = String.format(
                getString(R.string.charge_your_wallet_to_order_this_product),
                Utils.convertDoubleToString(
                    FastOrderSinglton.REMAINING_BALANCE, false
                )
            )
        } else {
            when (arguments?.getString("comeFrom")) {
                "payment_service" -> {
                    binding.tvFastChargeInfo.text = String.format(
                        getString(R.string.charge_your_wallet_to_continue),
                        Utils.convertDoubleToString(
                            (FastOrderSinglton.BALANCE -
                                    FastOrderSinglton.getInstance().tomorrowOrdersTotalPriceForAll),
                            false
                        )
                    )
                }
            }
        }
        // The card image, mask and name are shown only when the settings hold a latest card.
        binding.cardImageView.visibility =
            if (fastChargeSettings?.latest_card != null) View.VISIBLE else View.GONE
        binding.cardMaskTextView.visibility =
            if (fastChargeSettings?.latest_card != null) View.VISIBLE else View.GONE
        binding.cardNameTextView.visibility =
            if (fastChargeSettings?.latest_card != null) View.VISIBLE else View.GONE
        binding.btConfirm.text = String.format(
            getString(R.string.charge_500),
            selectedAmount
        )
        // A null card type turns into the string "null" and falls to the else branch, like any
        // type other than the two named ones.
        when (fastChargeSettings?.latest_card?.cardtype.toString()) {
            "MASTERCARD" -> {
                binding.cardImageView.setImageDrawable(
                    activity?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.mc
                        )
                    }
                )
                binding.cardNameTextView.setText(R.string.master_card)
            }
            "VISA" -> {
                binding.cardImageView.setImageDrawable(
                    activity?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.visa
                        )
                    }
                )
                binding.cardNameTextView.setText(R.string.visa)
            }
            else -> {
                binding.cardImageView.setImageDrawable(
                    activity?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.meeza
                        )
                    }
                )
                binding.cardNameTextView.setText(R.string.meeza)
            }
        }
        // Reads "null" when there is no card, but the view is hidden in that case.
        binding.cardMaskTextView.text = fastChargeSettings?.latest_card?.maskedcardnumber.toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The window layout and flags are set before the binding is inflated. requestFeature has
        // to be called before the dialog's content is set, which is why it runs here.
        val wlp = dialog?.window?.attributes
        wlp?.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        wlp?.gravity = Gravity.CENTER
        dialog?.window?.attributes = wlp
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The inflated view is not attached to the container; the dialog attaches it.
        binding = initBinding(inflater, container, false)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // By onResume the dialog is showing, so width and height are set again on the live window.
        val wlp = dialog?.window?.attributes
        wlp?.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = wlp
    }

    companion object {
        /**
         * Stored in the companion, so every instance shares these values. They are passed to the
         * logger with each dialog action.
         */
        var currentView = "Fast_Order"
        var currentTap = "shop"
        /**
         * The comeFrom argument set here picks the info text in setupView.
         */
        fun newInstance(comeFrom: String): FastChargeDialog {
            val args = Bundle()
            args.putString("comeFrom", comeFrom)
            val fragment =
                FastChargeDialog()
            fragment.arguments = args
            return fragment
        }
    }

    private fun saveChargeWalletDialogAction(action: String?) {
        Logger.getInstance().saveChargeWalletDialogAction(action, currentView, currentTap)
    }


    fun createSession() {
        // The progress dialog is closed in both the success and the error callbacks.
        val progressDialog = Utils.getProgressDialog(activity)
        Log.w("url", URls.BASE_URL + URls.CREATE_PAYMENT_SESSION)
        // POST to the session endpoint. On success the raw body goes to onCreateSessionSuccess,
        // and on failure a toast is shown.
        val stringRequest: StringRequest = CustomStringRequest(
            Request.Method.POST,
            URls.BASE_URL + URls.CREATE_PAYMENT_SESSION,
            Response.Listener { response ->
                Log.w("response", response)
                progressDialog.dismiss()
                onCreateSessionSuccess(response)
            },
            Response.ErrorListener { error ->
                Log.w("response", error.toString())
                progressDialog.dismiss()
                activity?.let {
                    Toasty.error(
                        it,
                        getString(R.string.pay_error_unable_to_create_session),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        )

        VolleySingleton.getInstance(activity).addToRequestQueue(stringRequest)
    }

    private fun onCreateSessionSuccess(response: String) {
        // Fields marked final, transient or static are skipped while parsing. serializeNulls only
        // changes writing JSON, not reading it.
        val gson: Gson = GsonBuilder()
            .excludeFieldsWithModifiers(
                Modifier.FINAL,
                Modifier.TRANSIENT,
                Modifier.STATIC
            )
            .serializeNulls()
            .create()
        val createSessionResponse: CreateSessionResponse =
            gson.fromJson<CreateSessionResponse>(response, CreateSessionResponse::class.java)
        // When status is false, nothing happens after the progress dialog closes.
        if (createSessionResponse.status) {
            val intent = Intent(activity, CollectCardInfoActivity::class.java)
            // Unlike the saved-card path, the full selectedAmount is sent here, suffix included,
            // with only its digits converted.
            intent.putExtra("amount", Utils.convertArabicDigitsToEnglish(selectedAmount))
            intent.putExtra("sessionId", createSessionResponse.data.sessionId)
            intent.putExtra("apiVersion", createSessionResponse.data.gatewayAPIVersion)
            intent.putExtra("region", createSessionResponse.data.region)
            intent.putExtra("merchantId", createSessionResponse.data.merchantId)
            // The payment result comes back to the startPaymentForResult callback, which dismisses
            // this dialog on success.
            startPaymentForResult.launch(intent)
        }
    }
}
