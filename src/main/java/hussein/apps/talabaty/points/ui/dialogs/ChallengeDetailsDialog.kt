/*
 * Shows a bottom sheet with the details of one ChallengeItem, read from the fragment arguments.
 * After the view exists, onViewCreated sets up the close icon and then calls bindData. bindData
 * fills the texts, visibility, progress bar and icon, and builds a grid of progress details: a
 * header row followed by data rows, shown through ChallengeProgressDetailsAdapter. Its navigation
 * button closes the sheet and opens a destination through NotificationUtils.
 */
package hussein.apps.talabaty.points.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.galdalor.core.base.BaseBottomSheetFragment
import hussein.apps.talabaty.R
import hussein.apps.talabaty.Utils.NotificationUtils
import hussein.apps.talabaty.databinding.DialogChallengeDetailsBinding
import hussein.apps.talabaty.points.data.model.ChallengeItem
import hussein.apps.talabaty.points.ui.challenges.ChallengesViewModel
import hussein.apps.talabaty.points.ui.dialogs.adapter.ChallengeProgressDetailsAdapter
import java.text.NumberFormat
import java.util.Locale

class ChallengeDetailsDialog :
    BaseBottomSheetFragment<DialogChallengeDetailsBinding, ChallengesViewModel>() {

    override val viewModel: ChallengesViewModel by viewModels()

    private val challengeProgressDetailsAdapter: ChallengeProgressDetailsAdapter by lazy {
        ChallengeProgressDetailsAdapter()
    }

    /**
     * This is null when there are no arguments or no "challenge_details" entry. Every use goes
     * through safe calls, so a missing item leaves texts empty and numbers at 0.
     */
    private val challengeDetails: ChallengeItem? by lazy {
        arguments?.getParcelable<ChallengeItem>("challenge_details")
    }

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): DialogChallengeDetailsBinding {
        return DialogChallengeDetailsBinding.inflate(inflater, container, attachToParent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListeners()
        bindData()
    }

    private fun initListeners() {
        binding.closeBottomSheetIcon.setOnClickListener {
            dismiss()
        }
    }

    private fun bindData() {

        // Groups digits for the device locale; for example, 1500 becomes "1,500" under an English
        // locale. Missing points show as 0.
        val numberFormat = NumberFormat.getInstance(Locale.getDefault())
        binding.pointsTextView.text =
            getString(R.string.points_format, numberFormat.format(challengeDetails?.points ?: 0))
        bindChallengeProgressDetailsRecyclerView()

        // Shown only when isAchieved is exactly true; a null value hides the group.
        binding.completedChallengeGroup.isVisible = challengeDetails?.isAchieved == true

        binding.progressDetailsLabel.isVisible =
            challengeDetails?.progressDetails != null

        // Needs both a button title and isAchieved equal to false, so a null isAchieved also hides
        // the button.
        binding.navigationButton.isVisible =
            challengeDetails?.buttonAction?.title != null && challengeDetails?.isAchieved == false

        binding.navigationButton.text = challengeDetails?.buttonAction?.title
        binding.challengeNameTextView.text = challengeDetails?.title
        binding.rewardTextView.text = challengeDetails?.description
        binding.achievementTextView.text = challengeDetails?.achievedPercentageText
        // The same integer percentage drives both this label and the progress bar below.
        binding.percentageTextView.text =
            getString(R.string.percentage_format, challengeDetails?.achievedPercentage?.toInt() ?: 0)
        binding.pointsProgress.progress = challengeDetails?.achievedPercentage?.toInt() ?: 0

        val imageLoader = Coil.imageLoader(binding.iconImageView.context)
        val request = ImageRequest.Builder(binding.iconImageView.context)
            .data(challengeDetails?.icon)
            .target(binding.iconImageView)
            .transformations(CircleCropTransformation())
            .build()
        imageLoader.enqueue(request)
        binding.navigationButton.setOnClickListener {
            // The sheet closes before navigating. A missing typeId falls back to 0L.
            dismiss()
            NotificationUtils.getInstance().openSpecificFragment(
                activity,
                challengeDetails?.buttonAction?.navigator?.type,
                challengeDetails?.buttonAction?.navigator?.typeId?.toLong() ?: 0L,
                Navigation.findNavController(requireActivity(), R.id.nav_host_container)
            )
        }
    }

    private fun bindChallengeProgressDetailsRecyclerView() {
        // When progressDetails is null, neither branch runs and updateDialogHeight is never
        // called.
        challengeDetails?.progressDetails?.let {
            val headers = it.headers
            val rows = it.rows
            // The height is chosen before the headers are inserted, because after the insertion
            // the list is never empty. A missing headers or rows list counts as empty.
            if (headers != null && rows != null) {
                // Calculating Height of the Dialog as per the progressDetails list

                updateDialogHeight(rows.size > 0)

                // Insert the headers as the first row of the grid
                rows.add(0, headers)

                // Setup RecyclerView with a GridLayoutManager to display items in a grid
                binding.progressRecyclerView.layoutManager = GridLayoutManager(
                    requireContext(),
                    headers.size
                )

                // Set the adapter and submit the flattened list of cells
                binding.progressRecyclerView.adapter = challengeProgressDetailsAdapter
                // The grid has one column per header, so the flattened cells wrap back into rows.
                // For example, 3 headers and 2 rows give 9 cells, laid out 3 per line with the
                // headers on the first line.
                challengeProgressDetailsAdapter.submitList(rows.flatten())
            } else updateDialogHeight(false)
        }

    }

    companion object {
        const val TAG = "CHALLENGE_DETAILS_FRAGMENT_TAG"
    }
}
