/*
 * Lists the user's order reminders, opens the reminder creation screen, and deletes a reminder
 * after a confirmation dialog. When the view is created, it requests the list, observes the list
 * and delete results, then attaches the adapter and the add button listener. Both observers follow
 * the same pattern: they show a progress dialog while loading, then hide it and show either the
 * data or an error toast.
 */
package hussein.apps.talabaty.Fragments.orderreminder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.galdalor.core.common.view.Status

import dagger.hilt.android.AndroidEntryPoint

import es.dmoral.toasty.Toasty

import hussein.apps.talabaty.R
import hussein.apps.talabaty.Fragments.orderreminder.adapters.ProfileRemindersAdapter
import hussein.apps.talabaty.databinding.FragmentOrderReminderBinding
import hussein.apps.talabaty.dialog.lovelydialog.LovelyStandardDialog

@AndroidEntryPoint
class OrderReminderFragment : Hilt_OrderReminderFragment<FragmentOrderReminderBinding, OrderReminderViewModel>() {

    override val viewModel : OrderReminderViewModel by viewModels()

    /**
     * Created on first access in setupRecycler, with confirmDeleteReminder as its callback, so a
     * delete request from a row always goes through the confirmation dialog first.
     */
    private val remindersAdapter by lazy { ProfileRemindersAdapter(::confirmDeleteReminder) }

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = FragmentOrderReminderBinding.inflate(layoutInflater, container, attachToParent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requesting before observing loses nothing, because LiveData hands a newly started
        // observer its latest value.
        viewModel.getRemindersList()
        observeListener()
        setupRecycler()
        addListenerToView()
    }

    private fun addListenerToView() {
        binding.btAddReminder.setOnClickListener { findNavController().navigate(R.id.createReminderFragment) }
    }

    private fun setupRecycler() = binding.apply {
        rvReminders.layoutManager = LinearLayoutManager(activity)
        rvReminders.adapter = remindersAdapter
    }

    private fun observeListener() {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed rather
        // than when the fragment is.
        viewModel.remindersResponse.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.LOADING -> {
                    showProgressDialog()
                }

                Status.SUCCESS -> {
                    hideProgressDialog()
                    remindersAdapter.submitList(response.data)
                    // The empty-state image appears only for a non-null empty list, and null data
                    // hides it just like a non-empty list. For example, an empty list shows it and
                    // a list of three hides it.
                    binding.ivNoData.visibility = if (response.data?.isEmpty() == true) View.VISIBLE else View.GONE
                }
                Status.ERROR -> {
                    hideProgressDialog()
                    Toasty.error(requireContext(), response.message ?: getString(R.string.error_has_been_occurred), Toasty.LENGTH_LONG)
                        .show()
                }
                else -> {
                    // Any other status, such as NETWORK_ERROR, is reported as a missing
                    // connection, and no server message is shown.
                    hideProgressDialog()
                    Toasty.error(requireContext(), getString(R.string.no_internet_connection), Toasty.LENGTH_LONG)
                        .show()
                }
            }
        }

        viewModel.deleteReminderResponse.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.LOADING -> {
                    showProgressDialog()

                }

                // A successful delete only dismisses the progress dialog; nothing here resubmits
                // the list.
                Status.SUCCESS -> {
                    hideProgressDialog()
                }
                Status.ERROR -> {
                    hideProgressDialog()
                    Toasty.error(requireContext(), response.message ?: getString(R.string.error_has_been_occurred), Toasty.LENGTH_LONG)
                        .show()
                }
                else -> {
                    hideProgressDialog()
                    Toasty.error(requireContext(), getString(R.string.no_internet_connection), Toasty.LENGTH_LONG)
                        .show()
                }
            }
        }
    }

    /**
     * Public so it can be passed by reference to the adapter; the reminder id reaches
     * deleteReminder only when the user presses OK.
     */
    fun confirmDeleteReminder(id: String) {
        LovelyStandardDialog(activity, LovelyStandardDialog.ButtonLayout.HORIZONTAL)
            .setTopColorRes(R.color.dialog_header_color)
            .setButtonsColorRes(R.color.order_creation_txt_color)
            .setIcon(R.drawable.ic_error_outline)
            .setMessage(R.string.confirm_delete_reminder)
            .configureMessageView { headTv -> headTv.textAlignment = View.TEXT_ALIGNMENT_CENTER }
            .setCancelable(true)
            .configureTitleView { v -> v.visibility = View.GONE }
            .setPositiveButton(android.R.string.ok) {
                viewModel.deleteReminder(id)
            }
            .setNegativeButton(android.R.string.cancel) {
            }
            .show()
    }
}
