/*
 * Binds PointsHistoryItem rows into AdapterPointsHistoryBinding views for a BaseListAdapter, which
 * gets diffCallback to compare list updates. Each bind formats the points with the default
 * locale's number format. It picks the sign and color from whether the value is positive, negative
 * or zero.
 */
package hussein.apps.talabaty.points.ui.history.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.galdalor.core.base.BaseListAdapter
import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.AdapterPointsHistoryBinding
import hussein.apps.talabaty.points.data.model.PointsHistoryItem
import java.text.NumberFormat
import java.util.Locale

/** One row per change of the balance; earned points show with a plus sign. */
class PointsHistoryAdapter : BaseListAdapter<PointsHistoryItem, AdapterPointsHistoryBinding>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<PointsHistoryItem>() {
            // Same id means the same row, so an edited entry is rebound in place rather than
            // removed and added; full equality decides whether it needs a rebind.
            override fun areItemsTheSame(oldItem: PointsHistoryItem, newItem: PointsHistoryItem) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: PointsHistoryItem, newItem: PointsHistoryItem) = oldItem == newItem
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup) =
        AdapterPointsHistoryBinding.inflate(inflater, parent, false)

    override fun onBindItem(binding: AdapterPointsHistoryBinding, item: PointsHistoryItem, position: Int) = binding.run {
        val points = NumberFormat.getInstance(Locale.getDefault()).format(item.points)
        titleTextView.text = item.title
        dateTextView.text = item.date
        // Example: 150 shows as "+150", -30 keeps its own minus and 0 gets no sign, each placed
        // into points_format.
        pointsTextView.text = root.context.getString(R.string.points_format, if (item.points > 0) "+$points" else points)
        // Only negatives are orange; zero and positive values use colorPrimary.
        pointsTextView.setTextColor(root.context.getColor(if (item.points < 0) R.color.orange else R.color.colorPrimary))
    }
}
