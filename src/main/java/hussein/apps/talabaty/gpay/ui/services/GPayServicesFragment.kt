/*
 * Shows two linked dropdowns: a list of service providers loaded through the activity-scoped view
 * model, then the services of whichever provider is picked. On view creation it sets the toolbar
 * title, asks the view model for providers and observes three streams; a successful load builds
 * the provider dropdown, whose clicks rebuild the service dropdown. The chosen provider and
 * service are pushed to the view model and mirrored back into local fields, so a recreated view
 * can restore both selections from them.
 */
package hussein.apps.talabaty.gpay.ui.services

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import hussein.apps.talabaty.HomeActivity
import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.FragmentGpayServicesBinding
import hussein.apps.talabaty.gpay.data.model.Services
import hussein.apps.talabaty.gpay.data.model.ServicesProvider
import com.galdalor.core.common.view.Status

@AndroidEntryPoint
class GPayServicesFragment : Hilt_GPayServicesFragment<FragmentGpayServicesBinding, GPayServiceViewModel>() {

    /**
     * Scoped to the activity, so selections survive this fragment's view being recreated.
     */
    override val viewModel: GPayServiceViewModel by activityViewModels()
    private lateinit var providersAdapter: ArrayAdapter<String>
    private lateinit var servicesAdapter: ArrayAdapter<String>


    /**
     * Filled from the view model's observers and read when the dropdowns are rebuilt, to re-apply
     * the previous choice.
     */
    private var selectedServices: Services?=null
    private var selectedProvider: ServicesProvider?=null

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = FragmentGpayServicesBinding.inflate(inflater, container, attachToParent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initObservers()
    }


    private fun initViews() {
        (activity as? HomeActivity)?.toolbar?.title = viewModel.selectedCategory.value?.name
        // If the "servicesId" argument is absent, toString on null passes the literal text "null".
        viewModel.loadServiceProvider(arguments?.getString("servicesId").toString())

    }

    private fun initSpinners(data: List<ServicesProvider>) {

        val dropDownList = arrayListOf<String>()
        data.forEach { dropDownList.add(it.name.toString()) }

        providersAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line, dropDownList
        )
        binding.avProviderList.setAdapter(providersAdapter)

        // Picking a provider clears the service text and the remembered service, so a service from
        // the old provider cannot stay selected.
        binding.avProviderList.setOnItemClickListener { _, _, position, _ ->

            binding.avServiceList.text?.clear()
            viewModel.resetService()
            selectedServices=null
            setupServiceDropDown(data[position])

        }
        binding.avServiceList.setOnItemClickListener { _, _, position, _ ->
            viewModel.resetService()
            // Positions match because the service adapter is built from selectedProvider.services
            // in the same order.
            selectedProvider?.services?.get(position)?.let { viewModel.selectService(it) }

        }


        // Restores a remembered provider by equality; if it is no longer in the loaded list, only
        // the service dropdown is rebuilt and the provider text stays empty.
        if (selectedProvider!=null) {
            val index = data.indexOf(selectedProvider)
            if (index > -1) {
                binding.avProviderList.setText(providersAdapter.getItem(index), false)
            }
            selectedProvider?.let { setupServiceDropDown(it) }
        }else{
            viewModel.resetService()
        }

    }

    private fun setupServiceDropDown(item: ServicesProvider) {
        // The service field is shown only when the provider has at least one service.
        binding.tvServiceList.isVisible = !item.services.isNullOrEmpty()

        val servicesDropdown = arrayListOf<String>()
        item.services?.forEach {
            servicesDropdown.add(it.name.toString())
        }
        selectedProvider = item
        servicesAdapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, servicesDropdown)
        binding.avServiceList.setAdapter(servicesAdapter)

        selectedProvider?.let { viewModel.selectProvider(it) }

        Log.e("xxxxxxxx",selectedServices.toString())
        // With services [A, B, C] and B remembered, index is 1 and the field shows B; passing
        // false to setText keeps the dropdown from filtering or opening.
        if (selectedServices!=null) {
            val index = item.services?.indexOf(selectedServices)
            Log.e("xxxxxxxx",index.toString())
            if (index != null) {
                if (index > -1) {
                    binding.avServiceList.setText(servicesAdapter.getItem(index), false)
                }
            }
        }

    }


    private fun initObservers() {
        viewModel.serviceProvideObserver.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.LOADING -> showProgressDialog()

                Status.SUCCESS -> {
                    response.data?.let {
                        initSpinners(it)
                    }
                    // The progress dialog is hidden even when the response carries no data.
                    hideProgressDialog()
                }
                Status.ERROR -> {
                    showSnackBar(binding.root, response.message ?: "")
                    hideProgressDialog()
                }
                Status.NETWORK_ERROR -> {
                    showSnackBar(binding.root, R.string.error_occurred)
                    hideProgressDialog()
                }
                else -> {

                }
            }

        }

        // Null values are ignored, so the fields keep their last non-null selection.
        viewModel.selectedService.observe(viewLifecycleOwner){
            it?.let { selectedServices=it }
        }

        viewModel.selectedProvider.observe(viewLifecycleOwner){
            it?.let { selectedProvider=it }
        }

    }

}
