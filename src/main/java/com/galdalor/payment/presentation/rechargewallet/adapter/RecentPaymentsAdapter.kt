/*
 * Shows LatestPaymentsItem rows in a list. It inflates one AdapterRecentPaymentsBinding per row
 * and fills it in onBindItem. The companion diffCallback lets the base list adapter match rows by
 * orderid and rebind a row only when its item changed.
 */
package com.galdalor.payment.presentation.rechargewallet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.galdalor.core.base.BaseListAdapter
import com.galdalor.payment.R
import com.galdalor.payment.data.model.LatestPaymentsItem
import com.galdalor.payment.databinding.AdapterRecentPaymentsBinding

/** The latest wallet charges: date, amount and state. */
class RecentPaymentsAdapter :
    BaseListAdapter<LatestPaymentsItem, AdapterRecentPaymentsBinding>(diffCallback) {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup) =
        AdapterRecentPaymentsBinding.inflate(inflater, parent, false)

    /**
     * Date and status are shown as the item holds them; only the price is formatted.
     */
    override fun onBindItem(binding: AdapterRecentPaymentsBinding, item: LatestPaymentsItem, position: Int) {
        with(binding) {
            dateTextView.text = item.date
            // The price is turned into text first, so price_format receives it as a String
            // argument and its placeholder must accept one.
            priceTextView.text = root.context.getString(R.string.price_format, item.price.toString())
            statusTextView.text = item.status
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<LatestPaymentsItem>() {
            // A row keeps its identity across list updates while its orderid stays the same.
            override fun areItemsTheSame(oldItem: LatestPaymentsItem, newItem: LatestPaymentsItem) =
                oldItem.orderid == newItem.orderid

            // Uses the item's equals, so any difference that equals detects causes the row to be
            // rebound.
            override fun areContentsTheSame(oldItem: LatestPaymentsItem, newItem: LatestPaymentsItem) =
                oldItem == newItem
        }
    }
}
