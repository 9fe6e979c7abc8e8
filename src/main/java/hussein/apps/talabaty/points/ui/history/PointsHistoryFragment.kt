/*
 * Displays the user's points history as a list, driven by a view model whose pointsHistory
 * LiveData carries a status plus data. The fetch starts in onCreate, so it runs once per fragment
 * instance rather than each time the view is recreated. The observer is tied to the view lifecycle
 * and is registered again whenever the view is built. Each emission sets the progress dialog and
 * the visibility of the list, no-internet and error views from its status, and both retry actions
 * request the history again.
 */
package hussein.apps.talabaty.points.ui.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.galdalor.core.common.view.Status
import dagger.hilt.android.AndroidEntryPoint
import hussein.apps.talabaty.databinding.FragmentPointsHistoryBinding
import hussein.apps.talabaty.points.ui.history.adapter.PointsHistoryAdapter

@AndroidEntryPoint
class PointsHistoryFragment : Hilt_PointsHistoryFragment<FragmentPointsHistoryBinding, PointsHistoryViewModel>() {
    override val viewModel: PointsHistoryViewModel by viewModels()
    /**
     * Created lazily and held on the fragment, so the same adapter is reattached whenever the view
     * is recreated.
     */
    private val pointsHistoryAdapter by lazy { PointsHistoryAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getPointsHistory()
    }

    override fun initBinding(inflater: LayoutInflater,
                             container: ViewGroup?,
                             attachToParent: Boolean): FragmentPointsHistoryBinding {
        return FragmentPointsHistoryBinding.inflate(inflater, container, attachToParent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupRecyclerView()
        observePointsHistory()
    }

    private fun initViews() {
        binding.noInternetView.setOnStatusActionClickListener {
            viewModel.getPointsHistory()
        }
        binding.errorView.setOnStatusActionClickListener {
            viewModel.getPointsHistory()
        }
    }

    private fun setupRecyclerView() {
        binding.historyRecyclerView.adapter = pointsHistoryAdapter
    }

    private fun observePointsHistory() {
        viewModel.pointsHistory.observe(
            viewLifecycleOwner) { resource ->
            when (resource?.status) {
                Status.LOADING -> showProgressDialog()
                else -> hideProgressDialog()
            }
            binding.historyRecyclerView.visibility = if (resource?.status == Status.SUCCESS) View.VISIBLE else View.GONE
            binding.noInternetView.visibility = if (resource?.status == Status.NETWORK_ERROR) View.VISIBLE else View.GONE
            binding.errorView.visibility =
                if (resource?.status == Status.ERROR ) View.VISIBLE else View.GONE

            when (resource?.status) {
                Status.SUCCESS -> {
                    resource.data?.let {
                        // Set only on a successful emission with data. An empty list shows this
                        // empty-state text alongside the empty recycler view.
                        binding.noHistoryTextView.visibility = if(it.pointsHistory.isEmpty()) View.VISIBLE else View.GONE

                        pointsHistoryAdapter.submitList(it.pointsHistory)
                    }
                }
                else -> {
                }
            }
        }
    }
}
