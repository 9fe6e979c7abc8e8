/*
 * Loads the user's redemption options and available points, then shows one pager tab per
 * redemption type. Fetching starts when the view is created, and the observer switches between
 * progress, no-internet, error and content states based on each status it receives. On success the
 * data is stored in redemptionData, and the pager is built from it. Child pages report redeemed
 * points through a callback, which subtracts them from the stored total and refreshes the label.
 */
package hussein.apps.talabaty.points.ui.redempition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galdalor.core.common.view.Status
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import hussein.apps.talabaty.Model.Logger
import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.FragmentRedemptionTypesBinding
import hussein.apps.talabaty.points.data.model.RedemptionData
import hussein.apps.talabaty.points.ui.redempition.adapter.ViewPagerAdapter
import java.text.NumberFormat
import java.util.Locale

@AndroidEntryPoint
class RedemptionsTypesFragment :
    Hilt_RedemptionsTypesFragment<FragmentRedemptionTypesBinding, RedemptionsViewModel>() {
    private val args: RedemptionsTypesFragmentArgs by navArgs()
    override val viewModel: RedemptionsViewModel by viewModels()
    /**
     * Holds the latest successful result, so that later redemptions subtract from an already
     * reduced total.
     */
    private var redemptionData: RedemptionData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentRedemptionTypesBinding {
        return FragmentRedemptionTypesBinding.inflate(inflater, container, attachToParent)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getRedemptions()
        initViews()
        observeRedemptions()
    }

    private fun setupViewPager(redemptionData: RedemptionData) {
        val adapter = ViewPagerAdapter(
            childFragmentManager,
            lifecycle
        ) { updateAvailablePoints(it) }
        binding.viewPager.adapter = adapter
        adapter.setRedemptionsTypes(redemptionData.redemptions)
        // Pages get the starting balance. Later deductions go only to redemptionData through the
        // callback.
        adapter.availablePoints = redemptionData.points
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position ->
            tab.text = redemptionData.redemptions[position].name
        }.attach()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Logs the selected tab's text, which is the redemption type's name.
                Logger.getInstance().logLoyaltySelectRedemptionBenefitGroup(tab?.text?.toString())
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })


    }

    /**
     * Reduces the stored points and shows the result. For example, 500 points minus 120 redeemed
     * stores and displays 380, and the next redemption starts from 380.
     */
    private fun updateAvailablePoints(redeemedPoints: Int) {
        binding.availablePointsTextView.text =
            NumberFormat.getInstance(Locale.getDefault()).format(redemptionData?.run { points -= redeemedPoints; points })
    }

    private fun initViews() {
        // Sets the destination's label in the navigation graph to the title passed in the
        // arguments.
        findNavController().graph.findNode(R.id.redemptionsTypesFragment)?.label = args.title
        binding.noInternetView.setOnStatusActionClickListener { viewModel.getRedemptions() }

        binding.errorView.setOnStatusActionClickListener { viewModel.getRedemptions() }
    }

    private fun observeRedemptions() {
        viewModel.redemptions.observe(viewLifecycleOwner, { resource ->
            if (resource.status == Status.LOADING) {
                showProgressDialog()
            } else {
                hideProgressDialog()
            }
            binding.noInternetView.visibility =
                if (resource.status == Status.NETWORK_ERROR) View.VISIBLE else View.GONE

            binding.errorView.visibility =
                if (resource.status == Status.ERROR) View.VISIBLE else View.GONE

            if (resource.status == Status.SUCCESS) {
                // Nothing is shown when either nested data level is null.
                resource.data?.data?.let {
                    // Stored before the pager is built, so page callbacks find a value to subtract
                    // from.
                    this@RedemptionsTypesFragment.redemptionData = it
                    setupViewPager(it)
                    binding.availablePointsTextView.text =
                        NumberFormat.getInstance(Locale.getDefault()).format(it.points)
                }
            }
        })
    }

}
