/*
 * List adapter that shows one string per item in an AdapterProgressDetailBinding, whose root view
 * receives the text. Diffing compares only the plain text.
 */
package hussein.apps.talabaty.points.ui.dialogs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.galdalor.core.base.BaseListAdapter
import hussein.apps.talabaty.databinding.AdapterProgressDetailBinding

/** The cells of the progress table, row after row; the grid's span makes the columns. */
class ChallengeProgressDetailsAdapter : BaseListAdapter<String, AdapterProgressDetailBinding>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<String>() {
            // Identity and contents both compare the text, so a cell whose text changes diffs as a
            // removal plus an insertion rather than an update.
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup) =
        AdapterProgressDetailBinding.inflate(inflater, parent, false)

    /**
     * position is not used; each cell shows only its own string.
     */
    override fun onBindItem(binding: AdapterProgressDetailBinding, item: String, position: Int) {
        binding.root.text = item
    }
}
