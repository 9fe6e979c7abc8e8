/*
 * Shows a list of challenges and opens a details dialog for the one the user taps. The fragment
 * requests the list once and then observes two LiveData streams from its view model. The list
 * response switches between progress, content, no-internet and error views. The details response
 * is triggered by adapter item clicks and either opens the dialog or shows a snackbar. Retry
 * actions on both status views request the list again.
 */
package hussein.apps.talabaty.points.ui.challenges

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galdalor.core.common.view.Status
import dagger.hilt.android.AndroidEntryPoint
import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.FragmentChallengesBinding
import hussein.apps.talabaty.points.data.model.ChallengeItem
import hussein.apps.talabaty.points.ui.challenges.adapter.ChallengesAdapter
import hussein.apps.talabaty.points.ui.dialogs.ChallengeDetailsDialog

@AndroidEntryPoint
class ChallengesFragment :
    Hilt_ChallengesFragment<FragmentChallengesBinding, ChallengesViewModel>() {

    override val viewModel: ChallengesViewModel by viewModels()
    /**
     * The adapter is created lazily on its first use in setupRecyclerView. Each item click
     * requests details, and the result comes back through the challengeDetails observer.
     */
    private val challengesAdapter by lazy {
        ChallengesAdapter { challenge ->
            viewModel.getChallengeDetails(challenge.id)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list is fetched in onCreate, so recreating only the view, as on return from the back
        // stack, does not refetch it. The new observer instead receives the latest LiveData value.
        viewModel.getChallenges()
    }

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentChallengesBinding {
        return FragmentChallengesBinding.inflate(inflater, container, attachToParent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        setupRecyclerView()
        // The adapter is attached before the observers are registered, so a delivered list always
        // has an adapter to go to.
        observeChallenges()
        observeChallengeDetails()
    }

    private val challengesFragmentArgs by navArgs<ChallengesFragmentArgs>()

    private fun initViews() {
        // Setting the graph node's label changes the title shown for this destination. If the node
        // is not found, nothing changes.
        findNavController().graph.findNode(R.id.challengesFragment)?.label =
            challengesFragmentArgs.title

        binding.noInternetView.setOnStatusActionClickListener {
            viewModel.getChallenges()
        }
        binding.errorView.setOnStatusActionClickListener {
            viewModel.getChallenges()
        }
    }

    private fun setupRecyclerView() {
        binding.challengesRecyclerView.adapter = challengesAdapter
    }

    private fun observeChallenges() {
        viewModel.challenges.observe(viewLifecycleOwner) { response ->
            if (response.status == Status.LOADING) {
                showProgressDialog()
            } else {
                hideProgressDialog()
            }

            // At most one of these three views is visible. During LOADING all three are gone, and
            // only the progress dialog shows.
            binding.contentGroup.visibility = if (response.status == Status.SUCCESS) View.VISIBLE else View.GONE
            binding.noInternetView.visibility = if (response.status == Status.NETWORK_ERROR) View.VISIBLE else View.GONE
            binding.errorView.visibility = if (response.status == Status.ERROR) View.VISIBLE else View.GONE

            if (response.status == Status.SUCCESS) {
                // If the success payload or its nested data is null, the content group is still
                // shown, but its texts and list keep their previous values.
                response.data?.data?.let { data ->
                    binding.expensesRateTitleTextView.text = data.expensesRateTitle
                    binding.expensesRateDescriptionTextView.text = data.expensesRateDescription
                    challengesAdapter.submitList(data.challenges)
                }
            }
        }
    }

    private fun observeChallengeDetails() {
        viewModel.challengeDetails.observe(viewLifecycleOwner) { response ->
            if (response.status == Status.LOADING) {
                showProgressDialog()
            } else {
                hideProgressDialog()
            }


            // LOADING needs no extra handling here and falls to the else branch.
            when (response.status) {
                Status.SUCCESS -> {
                    response.data?.let { data ->
                        data.challengeItem?.let {
                            showChallengeDetailsDialog(it)
                        }
                    }
                }

                Status.ERROR -> {
                    // The server's message is preferred, with the generic server error text as the
                    // fallback.
                    binding.root.showSnackBar(response.message ?: getString(R.string.server_error))
                }

                Status.NETWORK_ERROR -> {
                    binding.root.showSnackBar(R.string.no_internet_connection)
                }

                else -> Unit
            }
        }
    }

    private fun showChallengeDetailsDialog(challenge: ChallengeItem) {
        val dialog = ChallengeDetailsDialog()
        val args = Bundle().apply {
            // The challenge is passed as a Parcelable under this key, so ChallengeItem must stay
            // Parcelable.
            putParcelable("challenge_details", challenge)
        }
        dialog.arguments = args
        // Using childFragmentManager ties the dialog to this fragment rather than to the activity.
        dialog.show(childFragmentManager, ChallengeDetailsDialog.TAG)
    }
}
