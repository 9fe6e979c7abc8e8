/*
 * Shows a grid of payment categories, a banner carousel, and loading, offline, error or
 * service-unavailable states, all driven by one LiveData resource. Loading starts in onCreate and
 * starts again from either retry button. The observer registered in onViewCreated toggles the
 * views by resource status. On success it either fills the banners and the list or shows the
 * unavailable image and text. A category tap stores the selection in the activity-scoped service
 * view model, clears its service and provider, relabels the services destination and navigates
 * there with the category id.
 */
package hussein.apps.talabaty.gpay.ui.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import coil.imageLoader
import coil.load
import coil.request.ImageRequest
import com.galdalor.core.common.view.Status
import com.galdalor.core.extentions.show
import dagger.hilt.android.AndroidEntryPoint
import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.FragmentCategoriesBinding
import hussein.apps.talabaty.gpay.data.model.PaymentBanner
import hussein.apps.talabaty.gpay.data.model.PaymentCategory
import hussein.apps.talabaty.gpay.ui.categories.adapter.GPayCategoriesAdapter
import hussein.apps.talabaty.gpay.ui.services.GPayServiceViewModel

@AndroidEntryPoint
class CategoriesFragment : Hilt_CategoriesFragment<FragmentCategoriesBinding, CategoriesViewModel>() {

    /**
     * Both view models are activity scoped, so every fragment in the activity that requests them
     * gets the same instances.
     */
    override val viewModel: CategoriesViewModel by activityViewModels()
    private val paymentServicesViewModel : GPayServiceViewModel by activityViewModels()

    /**
     * Lazy, so one adapter is built per fragment instance and kept when the view is recreated.
     */
    private val categoriesAdapter by lazy {
        GPayCategoriesAdapter(GPayCategoriesAdapter.CategoryViewType.GRID,::onPaymentCategoryClicked)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate rather than onViewCreated, so a return from the back stack, which
        // recreates only the view, does not trigger a reload.
        viewModel.loadPaymentCategories()
    }

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ) = FragmentCategoriesBinding.inflate(inflater, container, attachToParent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupRecyclerView()
        observePaymentCategories()
    }

    private fun initViews() {
        binding.noInternetView.setOnStatusActionClickListener {
            viewModel.loadPaymentCategories()
        }
        binding.errorView.setOnStatusActionClickListener {
            viewModel.loadPaymentCategories()
        }
    }

    private fun bindPaymentBanners(slider: List<PaymentBanner>) {
        with(binding.bannerCarousel) {
            show()
            // The carousel asks for each page's image by position, and Coil loads it
            // asynchronously straight into the given ImageView.
            setImageListener { position, imageView ->
                imageView?.let {
                    val image = slider[position].image
                    it.context.imageLoader.enqueue(
                        ImageRequest.Builder(it.context).data(image).target(it).build()
                    )
                }
            }
            pageCount = slider.size
        }
    }

    private fun setupRecyclerView() {
        binding.categoriesRecycler.adapter = categoriesAdapter
    }

    private fun observePaymentCategories() {
        // Observing with the view lifecycle removes the observer when the view is destroyed, and a
        // recreated view receives the latest resource again.
        viewModel.paymentCategories.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                // Every status other than LOADING, success included, dismisses the progress
                // dialog.
                Status.LOADING -> showProgressDialog()
                else -> hideProgressDialog()
            }
            // SUCCESS, NETWORK_ERROR and ERROR each show exactly one of these three views; LOADING
            // hides all three.
            binding.categoriesRecycler.visibility =
                if (resource.status == Status.SUCCESS) View.VISIBLE else View.GONE

            binding.noInternetView.visibility =
                if (resource.status == Status.NETWORK_ERROR) View.VISIBLE else View.GONE

            binding.errorView.visibility =
                if (resource.status == Status.ERROR) View.VISIBLE else View.GONE

            if (resource.status == Status.SUCCESS) {
                // Only a status type of "normal" shows the catalogue; any other type, including a
                // null status, shows the unavailable image and description instead.
                resource.data?.let { paymentServicesList ->
                    if (paymentServicesList.servicesStatus?.type == "normal") {
                        // The carousel is revealed only when the response carries at least one
                        // banner.
                        if (!paymentServicesList.paymentBanners.isNullOrEmpty())
                            bindPaymentBanners(paymentServicesList.paymentBanners ?: emptyList())
                        categoriesAdapter.submitList(paymentServicesList.paymentCategorys)
                    } else {
                        binding.serviceNotAvailableImageView.show()
                        binding.serviceNotAvailableTextView.show()
                        binding.serviceNotAvailableImageView.load(paymentServicesList.servicesStatus?.image)
                        binding.serviceNotAvailableTextView.text = paymentServicesList.servicesStatus?.description
                    }
                }
            }
        }
    }

    // clicks
    private fun onPaymentCategoryClicked(category: PaymentCategory) {
        // A category with a null or empty name is ignored, so the label set below is never blank;
        // the id passed on is not checked.
        val serviceId = category.name
        if (serviceId.isNullOrEmpty()) return
        paymentServicesViewModel.selectCategory(category)
        // Clearing the earlier service and provider means each category tap starts the following
        // screens with nothing chosen.
        paymentServicesViewModel.resetService()
        paymentServicesViewModel.resetProvider()
        val bundle = Bundle()
        bundle.putString("servicesId", category.id)
        // The label is changed on the graph node itself, so it stays until another tap replaces
        // it.
        findNavController()
            .graph
            .findNode(R.id.GPayServicesFragment)?.label = category.name
        findNavController().navigate(
            R.id.action_categoriesFragment_to_paymentServices,
            bundle
        )
    }
}
