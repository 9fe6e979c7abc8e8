/*
 * Shows the redemption awards passed in through the fragment arguments and lets the user redeem
 * one after confirming. newInstance puts the list and available points into the arguments bundle
 * and keeps the callback on the instance. onViewCreated fills the adapter and starts observing the
 * view model's redeem result. A tapped item goes through redeemPoints, which asks for
 * confirmation, records the chosen redemption and calls the view model. The observer then reports
 * the spent points, logs the award and shows a success message.
 */
package hussein.apps.talabaty.points.ui.redempition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.galdalor.core.common.view.Status
import dagger.hilt.android.AndroidEntryPoint
import hussein.apps.talabaty.Model.Logger
import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.FragmentRedemptionsBinding
import hussein.apps.talabaty.points.data.model.Redemption
import hussein.apps.talabaty.points.ui.redempition.adapter.RedemptionsAdapter
import java.text.NumberFormat
import java.util.Locale

@AndroidEntryPoint
class RedemptionsFragment :
    Hilt_RedemptionsFragment<FragmentRedemptionsBinding, RedemptionsViewModel>() {

    override val viewModel: RedemptionsViewModel by viewModels()

    /**
     * Set only in the confirm action of redeemPoints and read in the SUCCESS branch, so a SUCCESS
     * result must follow a confirmed redemption.
     */
    lateinit var  pointsRedemption: Redemption

    private val redemptions: ArrayList<Redemption> by lazy {
        // Falls back to an empty list when there are no arguments or no list under the key, so the
        // adapter always gets a list.
        arguments?.getParcelableArrayList<Redemption>(REDEMPTIONS) ?: ArrayList()
    }

    private val availablePoints: Int? by lazy {
        // Null only when arguments is null, because Bundle.getInt returns 0 for a missing key.
        arguments?.getInt(AVAILABLE_POINTS)
    }

    private val redemptionsAdapter: RedemptionsAdapter by lazy {
        // A null point count reaches the adapter as 0, and tapping an item calls redeemPoints.
        RedemptionsAdapter(
            availablePoints ?: 0,
            this::redeemPoints
        )
    }

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentRedemptionsBinding {
        return FragmentRedemptionsBinding.inflate(inflater, container, attachToParent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeRedeemPoints()
    }

    private  fun setupRecyclerView(){
        binding.redemptionsRecyclerView.run {
            adapter = redemptionsAdapter
        }
        redemptionsAdapter.submitList(redemptions)
    }

    private fun observeRedeemPoints() {
        viewModel.redeemPoints.observe(viewLifecycleOwner) {
            // Any status other than LOADING hides the progress dialog, including SUCCESS with null
            // data.
            if (it.status == Status.LOADING)
                showProgressDialog()
            else
                hideProgressDialog()
            when (it.status) {
                Status.SUCCESS -> {
                    // A SUCCESS result with null data shows nothing and does not report points.
                    if (it.data != null) {
                        // The callback is absent on a recreated fragment, so the safe call skips
                        // reporting the points there.
                        onRedeemPoints?.invoke(pointsRedemption.points)
                        Logger.getInstance().logLoyaltyRedeemPoints(pointsRedemption.awardTitle)
                        showConfirmationMessage(
                            message = getString(
                                R.string.redemption_successfully_format,
                                pointsRedemption.awardTitle
                            ),
                            positiveBtnTxt = getString(R.string.ok)
                        )
                    }
                }
                Status.ERROR -> {
                    // With no message, the snackbar is shown with an empty string.
                    showSnackBar(binding.root, it.message ?: "")
                }
                Status.NETWORK_ERROR -> {
                    showSnackBar(binding.root, R.string.error_occurred)
                }
                else -> {}
            }
        }
    }

    private fun redeemPoints(redemption: Redemption) {
        // Formats using the default locale's digit grouping, so 1500 becomes "1,500" under a US
        // English locale.
        val points = NumberFormat.getInstance(Locale.getDefault()).format(redemption.points)
        showConfirmationMessage(
            title = getString(R.string.redeem_points),
            message = getString(R.string.points_redemption_format, points, redemption.awardTitle),
            positiveBtnTxt = R.string.confirm,
            negativeBtnTxt = R.string.cancel
        ) {
            // Remember the redemption so the success result can report it
            pointsRedemption = redemption
            // The outcome arrives through the redeemPoints LiveData observed in
            // observeRedeemPoints.
            viewModel.redemptionPoints(redemption.id)
        }

    }

    /**
     * Receives the spent points. Set by newInstance on this instance only; one the system
     * recreates has none.
     */
    private var onRedeemPoints: ((Int) -> Unit)? = null

    companion object {
        private const val REDEMPTIONS = "redemptions"
        private const val AVAILABLE_POINTS = "available_points"
        fun newInstance(
            redemptions: ArrayList<Redemption>,
            availablePoints: Int,
            onRedeemPoints:(Int)-> Unit
        ): RedemptionsFragment {
            return RedemptionsFragment().apply {
                // The callback stays out of the bundle, so it lives only on this instance.
                this.onRedeemPoints = onRedeemPoints
                arguments = Bundle().apply {
                    putParcelableArrayList(REDEMPTIONS, redemptions)
                    putInt(AVAILABLE_POINTS, availablePoints)
                }
            }
        }
    }
}
