/*
 * Shows the user's points balance and loyalty action buttons, or a service-unavailable message,
 * from a points LiveData in the view model. Points are requested once in onCreate, and
 * observePoints rebuilds the screen on each emission. The status chooses the progress dialog and
 * error views, and on success the state type decides between the balance layout and the
 * unavailable image and text. Button labels and enabled and hidden flags come from the response,
 * and the earn and redeem listeners are attached only then because they pass those labels to the
 * next screen. The history link and retry actions need no data, so they are wired when the view is
 * created.
 */
package hussein.apps.talabaty.points.ui.points

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import coil.Coil
import coil.request.ImageRequest
import com.galdalor.core.common.view.Status
import com.galdalor.core.extentions.show
import dagger.hilt.android.AndroidEntryPoint
import hussein.apps.talabaty.Model.Logger
import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.FragmentPointsBinding
import hussein.apps.talabaty.points.data.model.Buttons
import java.text.NumberFormat
import java.util.Locale

@AndroidEntryPoint
class PointsFragment : Hilt_PointsFragment<FragmentPointsBinding, PointsViewModel>() {
    override val viewModel: PointsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getPoints()
    }

    override fun initBinding(inflater: LayoutInflater,
                             container: ViewGroup?,
                             attachToParent: Boolean): FragmentPointsBinding {
        return FragmentPointsBinding.inflate(inflater, container, attachToParent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
        observePoints()
    }

    private fun initListeners() {
        // This link needs no loaded data, so it works even while points are loading or have
        // failed.
        binding.historyTextView.setOnClickListener {
            Logger.getInstance().logLoyaltyHistoryClicked()
            findNavController().navigate(R.id.action_pointsFragment_to_pointsHistoryFragment)
        }
    }

    private fun initViews() {
        binding.noInternetView.setOnStatusActionClickListener {
            viewModel.getPoints()
        }
        binding.errorView.setOnStatusActionClickListener {
            viewModel.getPoints()
        }
    }

    private fun observePoints() {
        viewModel.points.observe(viewLifecycleOwner) { resource ->
            when (resource?.status) {
                Status.LOADING -> showProgressDialog()
                else -> hideProgressDialog()
            }
            // The layout is shown only for a successful result whose state type is exactly
            // "normal". A missing type falls back to "" and counts as unavailable, as does any
            // other status.
            val isResultAvailable = if (resource?.status == Status.SUCCESS) {
                var type = resource.data?.data?.state?.type ?: ""
                type=="normal"
            } else {
                false
            }
            binding.pointsLayout.visibility = if (isResultAvailable) View.VISIBLE else View.GONE
            binding.noInternetView.visibility =
                if (resource?.status == Status.NETWORK_ERROR) View.VISIBLE else View.GONE
            binding.errorView.visibility =
                if (resource?.status == Status.ERROR) View.VISIBLE else View.GONE

            when (resource?.status) {
                Status.SUCCESS -> {
                    resource.data?.let {

                        if (it.data.state.type == "normal") {
                            binding.availablePointsTextView.text =
                                NumberFormat.getInstance(Locale.getDefault()).format(it.data.points)
                            bindActionButtons(it.data.buttons)
                        } else {
                            binding.serviceNotAvailableImageView.show()
                            binding.serviceNotAvailableTextView.show()
                            val imageView: ImageView = binding.serviceNotAvailableImageView
                            Coil.imageLoader(imageView.context).enqueue(
                                ImageRequest.Builder(imageView.context)
                                    .data(it.data.state.image)
                                    .target(imageView)
                                    .build())
                            binding.serviceNotAvailableTextView.text = it.data.state.description
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    private fun bindActionButtons(buttons: Buttons) {
        binding.earnButton.text = buttons.earnPoints.label
        // The flags are integers. Only isEnabled == 1 enables a button and only isHidden == 0
        // shows it, so isHidden 1 or any other nonzero value removes the button with GONE.
        binding.earnButton.isEnabled = buttons.earnPoints.isEnabled == 1
        binding.earnButton.visibility = if (buttons.earnPoints.isHidden == 0) View.VISIBLE else View.GONE
        binding.redeemButton.text = buttons.redeemPoints.label
        binding.redeemButton.isEnabled = buttons.redeemPoints.isEnabled == 1
        binding.redeemButton.visibility = if (buttons.redeemPoints.isHidden == 0) View.VISIBLE else View.GONE
        binding.benefitsButton.text = buttons.benefits.label
        binding.benefitsButton.isEnabled = buttons.benefits.isEnabled == 1
        binding.benefitsButton.visibility = if (buttons.benefits.isHidden == 0) View.VISIBLE else View.GONE
        binding.benefitsButton.isClickable = true
        binding.redeemButton.isClickable = true
        binding.earnButton.isClickable = true
        // Runs on every successful "normal" emission and replaces the earlier listeners, so clicks
        // always use the latest labels.
        initListenersNeedsData(buttons)
    }

    private fun initListenersNeedsData(buttons: Buttons) {
        binding.earnButton.setOnClickListener {
            Logger.getInstance().logLoyaltyEarnClicked()
            // The earn label, converted with toString, is passed as the navigation argument to the
            // challenges destination, and the redeem label likewise to the redemption types
            // destination.
            findNavController().navigate(PointsFragmentDirections
                                                 .actionPointsFragmentToChallengesFragment(buttons.earnPoints.label.toString()))

        }
        binding.redeemButton.setOnClickListener {
            Logger.getInstance().logLoyaltyRedeemClicked()
            findNavController().navigate(PointsFragmentDirections
                                                 .actionPointsFragmentToRedemptionsTypesFragment(
                                                         buttons.redeemPoints.label.toString()))
        }
    }
}
