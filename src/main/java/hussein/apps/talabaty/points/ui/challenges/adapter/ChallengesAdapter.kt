/*
 * Binds each ChallengeItem to one grid cell through BaseListAdapter, which creates the cell with
 * onCreateBinding and fills it with onBindItem. DiffUtil uses diffCallback to find which cells
 * changed. Each bound cell loads the item's icon as a circle, shows its title and points, and
 * passes the item to onChallengeClicked when tapped.
 */
package hussein.apps.talabaty.points.ui.challenges.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.galdalor.core.base.BaseListAdapter
import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.AdapterChallengeGridBinding
import hussein.apps.talabaty.points.data.model.ChallengeItem

class ChallengesAdapter(
    private val onChallengeClicked: (ChallengeItem) -> Unit
) :
    BaseListAdapter<
            ChallengeItem,
            AdapterChallengeGridBinding
            >(diffCallback) {

    companion object {
        /**
         * Items count as the same cell when their ids match. Their contents count as unchanged
         * only when equals() holds, so any changed field rebinds the cell.
         */
        val diffCallback = object : DiffUtil.ItemCallback<ChallengeItem>() {
            override fun areItemsTheSame(oldItem: ChallengeItem, newItem: ChallengeItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ChallengeItem, newItem: ChallengeItem): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): AdapterChallengeGridBinding {
        return AdapterChallengeGridBinding.inflate(inflater, parent, false)
    }

    override fun onBindItem(binding: AdapterChallengeGridBinding, item: ChallengeItem, position: Int) {

        // An item with no points is dimmed to half opacity but still shown and clickable.
        binding.root.alpha = if (item.points == null) 0.5f else 1f

        val imageLoader = Coil.imageLoader(binding.logoImageView.context)
        val request = ImageRequest.Builder(binding.logoImageView.context)
            .data(item.icon)
            .target(binding.logoImageView)
            .transformations(CircleCropTransformation())
            .build()
        imageLoader.enqueue(request)
        binding.titleTextView.text = item.title

        // The raw points value is the single argument to the points_format resource.
        binding.tvPointsNum.text = String.format(binding.root.context.getString(R.string.points_format), item.points)
        // The listener is set again on every bind, so a recycled view always reports the item it
        // currently shows.
        binding.root.setOnClickListener {
            onChallengeClicked(item)
        }


    }
}
