/*
 * Shows receipt entries as "label: value" rows in a RecyclerView list adapter, where the base
 * adapter handles inflation and calls back here to bind each row. The diff callback matches rows
 * by title and compares their whole content, so a new value under the same title updates that row
 * in place.
 */
package hussein.apps.talabaty.gpay.ui.paymentreceipt.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.galdalor.core.base.BaseListAdapter

import hussein.apps.talabaty.gpay.ui.paymentreceipt.models.ReceiptItems

class ServiceReceiptAdapter :
    BaseListAdapter<ReceiptItems, hussein.apps.talabaty.databinding.ItemServiceReceiptBinding>(
        diffCallback
    ) {

    companion object {
        val diffCallback: DiffUtil.ItemCallback<ReceiptItems> =
            object : DiffUtil.ItemCallback<ReceiptItems>() {

                override fun areItemsTheSame(oldItem: ReceiptItems, newItem: ReceiptItems): Boolean {
                    // Rows are identified by title alone, so two entries with the same title count
                    // as the same item.
                    return oldItem.title == newItem.title
                }

                override fun areContentsTheSame(oldItem: ReceiptItems, newItem: ReceiptItems): Boolean {
                    // Content equality follows ReceiptItems' own equals.
                    return oldItem == newItem
                }
            }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): hussein.apps.talabaty.databinding.ItemServiceReceiptBinding {
        // The RecyclerView attaches the row itself, so inflation must not attach it to the parent.
        return hussein.apps.talabaty.databinding.ItemServiceReceiptBinding.inflate(
            inflater, parent, false
        )
    }

    override fun onBindItem(
        binding: hussein.apps.talabaty.databinding.ItemServiceReceiptBinding,
        item: ReceiptItems,
        position: Int
    ) {

        binding.apply {
            // A title of "Amount" is shown as "Amount:".
            titleLabel.text = item.title.plus(":")
            detailsLabel.text = item.value
        }

    }
}
