/*
 * Feeds a wheel widget a replaceable list of time strings.
 */
package hussein.apps.talabaty.Fragments.orderreminder.adapters

import android.content.Context
import kankan.wheel.widget.adapters.AbstractWheelTextAdapter

/** The reminder times a wheel offers, as the texts given. */
class TimeAdapter(context: Context) : AbstractWheelTextAdapter(context) {
    private val times = mutableListOf<String>()

    fun submitList(list: List<String>) {
        times.clear()
        times.addAll(list)
        // Tells the wheel the items changed, so it redraws from the new list.
        notifyDataChangedEvent()
    }

    override fun getItemsCount() = times.size

    override fun getItemText(index: Int): CharSequence = times[index]
}
