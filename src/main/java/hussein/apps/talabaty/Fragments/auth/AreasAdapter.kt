/*
 * Shows a list of areas as rows and reports a tapped area through clickedItem. The companion diff
 * callback lets the list adapter match rows by id and rebind only rows whose data changed.
 */
package hussein.apps.talabaty.Fragments.auth

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.galdalor.core.base.BaseListAdapter
import com.galdalor.core.data.model.changeaddress.AreaResponse

import hussein.apps.talabaty.databinding.ItemAreaBinding

import javax.inject.Inject

class AreasAdapter @Inject constructor(
    val lang: String,
    val clickedItem: (AreaResponse) -> Unit
) : BaseListAdapter<AreaResponse, ItemAreaBinding>(diffCallback) {
    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemAreaBinding {
        return ItemAreaBinding.inflate(inflater, parent, false)
    }

    override fun onBindItem(binding: ItemAreaBinding, item: AreaResponse, position: Int) {
        binding.apply {
            // Any lang value other than exactly "en" shows arabicName.
            tvName.text = if (lang == "en") item.name else item.arabicName
            root.setOnClickListener {
                clickedItem.invoke(item)
            }
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<AreaResponse>() {

            // Rows with the same id are treated as the same area, even if other fields changed.
            override fun areItemsTheSame(oldItem: AreaResponse, newItem: AreaResponse): Boolean {
                return oldItem.id == newItem.id
            }

            // Uses equals on the whole item; false triggers a rebind of that row.
            override fun areContentsTheSame(oldItem: AreaResponse, newItem: AreaResponse): Boolean {
                return oldItem == newItem

            }
        }
    }
}
