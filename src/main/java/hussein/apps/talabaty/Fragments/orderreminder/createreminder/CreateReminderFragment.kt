/*
 * Lets the user build an order reminder from a half-hour time wheel and a repetition choice, then
 * hands it to CreateReminderViewModel and reacts to the result. onViewCreated fills three
 * index-aligned time lists and binds the wheel. It then sets the initial day-panel visibility and
 * wires listeners that keep selectedHour, repetitionType and selectedDays in fields. Save checks
 * those fields and calls createReminder. observeListener turns each posted Resource status into a
 * progress dialog, a toast or navigation back.
 */
package hussein.apps.talabaty.Fragments.orderreminder.createreminder

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.galdalor.core.base.BaseFragment
import com.galdalor.core.common.EVERY_DAY
import com.galdalor.core.common.FRI
import com.galdalor.core.common.MON
import com.galdalor.core.common.SAT
import com.galdalor.core.common.SPECIFIC_DAY
import com.galdalor.core.common.SUN
import com.galdalor.core.common.THU
import com.galdalor.core.common.TUE
import com.galdalor.core.common.WED
import com.galdalor.core.common.view.Status

import dagger.hilt.android.AndroidEntryPoint

import es.dmoral.toasty.Toasty

import hussein.apps.talabaty.R
import hussein.apps.talabaty.Fragments.orderreminder.adapters.TimeAdapter
import hussein.apps.talabaty.databinding.FragmentCreateReminderBinding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class CreateReminderFragment :
    Hilt_CreateReminderFragment<FragmentCreateReminderBinding, CreateReminderViewModel>() {

    override val viewModel: CreateReminderViewModel by viewModels()

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentCreateReminderBinding =
        FragmentCreateReminderBinding.inflate(layoutInflater, container, attachToParent)

    /**
     * Lazy because the adapter needs requireContext(), which only works once the fragment is
     * attached; createListOfTime is the first place that touches it.
     */
    val timeAdapter: TimeAdapter by lazy { TimeAdapter(requireContext()) }
    /**
     * The three lists are filled in lockstep from the same Calendar instants, so one wheel index
     * means the same time in each; the wheel shows listOf24Hour or listOf12Hour, while
     * listOf24HourEnglish supplies the value that is sent.
     */
    private val listOf24Hour = mutableListOf<String>()
    private val listOf24HourEnglish = mutableListOf<String>()
    private val listOf12Hour = mutableListOf<String>()

    private val selectedDays = mutableListOf<Int>()
    /**
     * Matches the wheel's starting index 11 set in setupWheel, so saving without scrolling sends
     * 12:30.
     */
    private var selectedHour: String = "12:30"
    /**
     * Stays empty until a repetition radio button is checked; the save check treats empty the same
     * as SPECIFIC_DAY.
     */
    private var repetitionType: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupWheel must run before the listeners are added, because the changing listener reads
        // listOf24HourEnglish by index.
        setupWheel()
        setupView()
        addListenerToView()
        observeListener()
    }

    private fun addListenerToView() {

        // Only this listener changes svDays visibility after startup; setupView covers the initial
        // state because the listener fires only on a change.
        binding.rvSpecificDays.setOnCheckedChangeListener { _, isChecked ->
            binding.svDays.visibility = if (isChecked) View.VISIBLE else View.GONE
            if (isChecked) repetitionType = SPECIFIC_DAY
        }

        // Choosing every day does not clear selectedDays, so any days ticked earlier are still
        // passed to createReminder.
        binding.rvEveryDay.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) repetitionType = EVERY_DAY
        }


        // newValue is the wheel index, looked up in the English-locale list so the saved time does
        // not depend on the device locale.
        binding.pvTimeSelector.addChangingListener { wheel, oldValue, newValue ->
            selectedHour = listOf24HourEnglish[newValue]
        }

        // Each day box adds its constant when checked and removes it when unchecked, so
        // selectedDays mirrors the ticked boxes; on a MutableList<Int>, remove takes the element,
        // not an index.
        binding.cvSun.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) selectedDays.add(SUN) else selectedDays.remove(SUN)
        }
        binding.cvMon.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) selectedDays.add(MON) else selectedDays.remove(MON)
        }
        binding.cvTue.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) selectedDays.add(TUE) else selectedDays.remove(TUE)
        }
        binding.cvWed.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) selectedDays.add(WED) else selectedDays.remove(WED)
        }
        binding.cvThu.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) selectedDays.add(THU) else selectedDays.remove(THU)
        }
        binding.cvFri.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) selectedDays.add(FRI) else selectedDays.remove(FRI)
        }
        binding.cvSat.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) selectedDays.add(SAT) else selectedDays.remove(SAT)
        }

        binding.btSave.setOnClickListener {

            // Blocks saving when specific days is chosen, or no type yet, and no day is ticked.
            // EVERY_DAY passes even with an empty list, and a blank type with ticked days also
            // passes.
            if ((repetitionType == SPECIFIC_DAY || repetitionType.isEmpty()) && selectedDays.isEmpty()) {
                Toasty.error(
                    requireActivity(),
                    getString(R.string.please_select_repetition_days),
                    Toasty.LENGTH_LONG
                ).show()
            } else {

                // The outcome arrives later through reminderResponse and is handled in
                // observeListener.
                viewModel.createReminder(selectedHour, repetitionType, selectedDays)
            }
        }
    }

    private fun setupView() {
        binding.svDays.visibility =
            if (binding.rvSpecificDays.isChecked) View.VISIBLE else View.GONE
    }

    private fun setupWheel() {
        createListOfTime()
        binding.pvTimeSelector.setViewAdapter(timeAdapter)
        // Index 11 is 12:30: the list starts at 07:00 in 30-minute steps, so 07:00 + 11 × 30 min =
        // 12:30.
        binding.pvTimeSelector.currentItem = 11

    }

    private fun createListOfTime() {
        // Only the time fields are reset and the date stays today's, which is harmless since only
        // HH:mm is formatted.
        val calendar = Calendar.getInstance()

        calendar.apply {
            set(Calendar.HOUR_OF_DAY, 7)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        val formatter24 = SimpleDateFormat("HH:mm", Locale.getDefault())
        val englishFormatter24 = SimpleDateFormat("HH:mm", Locale("en"))
        val formatter =
            SimpleDateFormat("hh:mm a", Locale.getDefault()) // Example: 05:30 AM / 05:30 ØµØŒ


        // Produces 07:00, 07:30 … 21:30, 22:00. At 22:00 the hour is no longer below 22, so it
        // jumps to 23 and ends the loop instead of adding 22:30, giving 31 entries (indices 0 to
        // 30).
        while (calendar.get(Calendar.HOUR_OF_DAY) <= 22) {
            listOf12Hour.add(formatter.format(calendar.time))
            listOf24Hour.add(formatter24.format(calendar.time))
            listOf24HourEnglish.add(englishFormatter24.format(calendar.time))

            if (calendar.get(Calendar.HOUR_OF_DAY) < 22) {
                calendar.add(Calendar.MINUTE, 30)
            } else
                calendar.set(Calendar.HOUR_OF_DAY, 23)

        }

        // Set time adapter depending on the system's 24-hour format setting
        if (DateFormat.is24HourFormat(requireContext())) {
            timeAdapter.submitList(listOf24Hour)
        } else {
            timeAdapter.submitList(listOf12Hour)
        }
    }


    private fun observeListener() {

        // Observing with viewLifecycleOwner ties the observer to the view, so it is removed when
        // the view is destroyed.
        viewModel.reminderResponse.observe(viewLifecycleOwner) { result ->
            when (result.status) {

                Status.LOADING -> {
                    showProgressDialog()
                }

                Status.ERROR -> {
                    hideProgressDialog()

                    // ServerError and IgnoredError arrive with a null message, so the generic
                    // error text is shown for them.
                    Toasty.error(
                        requireActivity(),
                        result.message ?: getString(R.string.error_has_been_occurred),
                        Toasty.LENGTH_LONG
                    ).show()
                }

                Status.SUCCESS -> {
                    hideProgressDialog()
                    // Success closes this screen by returning to the previous destination.
                    findNavController().popBackStack()

                }

                else -> {
                    // Reached for any other status, which includes NETWORK_ERROR as posted by the
                    // view model.
                    hideProgressDialog()
                    Toasty.error(requireContext(), getString(R.string.no_internet_connection), Toasty.LENGTH_LONG)
                        .show()
                }
            }
        }

    }

}
