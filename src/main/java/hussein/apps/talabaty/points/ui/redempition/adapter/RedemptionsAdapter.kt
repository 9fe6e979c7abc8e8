/*
 * Shows each Redemption reward as a row with its locale-formatted point cost, its title and a
 * progress bar of how much of that cost availablePoints covers. The redeem control is enabled only
 * when the cost is fully covered. Rows are matched by id and redrawn when any field differs.
 */
package hussein.apps.talabaty.points.ui.redempition.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.galdalor.core.base.BaseListAdapter
import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.AdapterRedemptionBinding
import hussein.apps.talabaty.points.data.model.Redemption
import java.text.NumberFormat
import java.util.Locale

class RedemptionsAdapter(
    private val availablePoints: Int = 0,
    private val onRedeemClicked: (Redemption) -> Unit
) :
    BaseListAdapter<Redemption, AdapterRedemptionBinding>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Redemption>() {
            override fun areItemsTheSame(oldItem: Redemption, newItem: Redemption): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Redemption, newItem: Redemption): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) = AdapterRedemptionBinding.inflate(inflater, parent, false)

    override fun onBindItem(
        binding: AdapterRedemptionBinding,
        item: Redemption,
        position: Int
    ) = binding.run {
        val context = root.context
        // This is the percentage of the cost that is covered: 250 available against 1000 points
        // gives 25.0, and 1500 available gives 150.0. A zero cost gives Infinity, or NaN when
        // availablePoints is also zero.
        val propProgress = availablePoints.toDouble() / item.points * 100
        pointsTextView.text = context.getString(
            R.string.points_format,
            NumberFormat.getInstance(Locale.getDefault()).format(item.points)
        )
        rewardTextView.text = item.awardTitle
        pointsProgress.progress = propProgress.toInt()
        // The control is enabled exactly when availablePoints is at least item.points, and a NaN
        // value never passes this check.
        redeemTextView.isEnabled = propProgress >= 100
        redeemTextView.setOnClickListener {
            onRedeemClicked.invoke(item)
        }
    }
}
