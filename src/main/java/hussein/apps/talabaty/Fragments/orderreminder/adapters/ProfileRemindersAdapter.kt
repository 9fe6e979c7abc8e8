/*
 * Binds each profile to a row showing its name and one nested view per reminder. The reminder
 * views are added by hand to a LinearLayout inside the row. The delete icon passes the reminder's
 * id as a string to onDelete. Rows are matched by profile id and redrawn when the profile objects
 * are not equal.
 */
package hussein.apps.talabaty.Fragments.orderreminder.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.galdalor.core.base.BaseListAdapter
import com.galdalor.core.common.EVERY_DAY
import com.galdalor.core.data.model.reminder.ReminderProfileResponse
import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.ItemProfileRemindersBinding
import hussein.apps.talabaty.databinding.ItemReminderBinding
import java.text.DateFormatSymbols

/** One row per profile with its reminders (time and days); a reminder's delete icon reports its id. */
class ProfileRemindersAdapter(private val onDelete: (String) -> Unit) :
    BaseListAdapter<ReminderProfileResponse, ItemProfileRemindersBinding>(diffCallback) {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup) =
        ItemProfileRemindersBinding.inflate(inflater, parent, false)

    override fun onBindItem(binding: ItemProfileRemindersBinding, item: ReminderProfileResponse, position: Int) {
        // Null name parts are dropped before joining, so a profile with only a first name shows it
        // with no trailing space.
        binding.tvProfileName.text = listOfNotNull(item.firstName, item.lastName).joinToString(" ")
        // Rows are recycled, so the reminders of the previously bound profile must be removed
        // first.
        binding.llReminders.removeAllViews()
        val days = DateFormatSymbols.getInstance().weekdays
        item.reminders.orEmpty().forEach { reminder ->
            ItemReminderBinding.inflate(LayoutInflater.from(binding.root.context), binding.llReminders, true).apply {
                tvTime.text = reminder.time
                tvDays.text = if (reminder.repetitionType == EVERY_DAY) root.context.getString(R.string.every_day)
                else reminder.specificDays.orEmpty().sorted().joinToString(", ") { days[it] }
                ivDelete.setOnClickListener { onDelete(reminder.id.toString()) }
            }
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<ReminderProfileResponse>() {
            // Comparing whole items means any change to a profile's reminders rebinds its row.
            override fun areItemsTheSame(oldItem: ReminderProfileResponse, newItem: ReminderProfileResponse) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: ReminderProfileResponse, newItem: ReminderProfileResponse) = oldItem == newItem
        }
    }
}
