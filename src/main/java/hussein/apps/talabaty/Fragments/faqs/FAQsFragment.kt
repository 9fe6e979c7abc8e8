/*
 * Shows the FAQ list. When the view is created, the fragment sets up the list, subscribes to the
 * view model's FAQ state and then requests the data. The progress dialog, the list and the error
 * toasts then follow the loading, success and error states.
 */
package hussein.apps.talabaty.Fragments.faqs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdalor.core.common.view.Status
import dagger.hilt.android.AndroidEntryPoint
import es.dmoral.toasty.Toasty
import hussein.apps.talabaty.Fragments.faqs.adapter.FAQsAdapter
import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.FragmentFaqsBinding

/** The frequently asked questions; a question's row opens its answer. */
@AndroidEntryPoint
class FAQsFragment : Hilt_FAQsFragment<FragmentFaqsBinding, FAQsViewModel>() {

    override val viewModel: FAQsViewModel by viewModels()

    /**
     * Lazy and held by the fragment, so one adapter is kept across view recreations.
     */
    private val faqsAdapter by lazy { FAQsAdapter() }

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) =
        FragmentFaqsBinding.inflate(inflater, container, attachToParent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvFaqs.layoutManager = LinearLayoutManager(activity)
        binding.rvFaqs.adapter = faqsAdapter
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not get a second one.
        viewModel.faqs.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.LOADING -> showProgressDialog()
                Status.SUCCESS -> {
                    hideProgressDialog()
                    faqsAdapter.submitList(response.data)
                }
                Status.ERROR -> {
                    hideProgressDialog()
                    // Shows the server's message when there is one, and a generic error text
                    // otherwise.
                    Toasty.error(requireContext(), response.message ?: getString(R.string.error_has_been_occurred), Toasty.LENGTH_LONG).show()
                }
                Status.NETWORK_ERROR -> {
                    hideProgressDialog()
                    Toasty.error(requireContext(), getString(R.string.no_internet_connection), Toasty.LENGTH_LONG).show()
                }
            }
        }
        // Called after subscribing, on every view creation, so returning to this screen fetches
        // the questions again.
        viewModel.getFaqs()
    }
}
