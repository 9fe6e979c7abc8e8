/*
 * Shows saved wallet phone numbers as list rows and hands row taps and delete-icon taps to the two
 * callbacks the owner passes in. The base list adapter inflates each row through onCreateBinding
 * and fills it through onBindItem. When a new list is submitted, diffCallback decides which rows
 * are the same and which need rebinding.
 */
package com.galdalor.payment.presentation.ewallet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.galdalor.core.base.BaseListAdapter
import com.galdalor.payment.data.model.WalletNumber
import com.galdalor.payment.databinding.AdapterUsedNumbersBinding

class EWalletAdapter(
    private val onNumberClick: (item: WalletNumber) -> Unit,
    private val removeNumber: (item: WalletNumber) -> Unit

) : BaseListAdapter<WalletNumber, AdapterUsedNumbersBinding>(diffCallback) {
    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): AdapterUsedNumbersBinding =
        AdapterUsedNumbersBinding.inflate(inflater, parent, false)

    /**
     * Both listeners are set again on every bind because rows are recycled; each lambda captures
     * the item of this bind, so a reused row reports its current number.
     */
    override fun onBindItem(binding: AdapterUsedNumbersBinding, item: WalletNumber,position: Int) {
        binding.phoneNumberTextView.text = item.mobileNumber

        binding.root.setOnClickListener {
            onNumberClick.invoke(item)
        }

        binding.deleteNumberImageView.setOnClickListener {
            removeNumber.invoke(item)
        }
    }


    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<WalletNumber>() {
            override fun areItemsTheSame(
                oldItem: WalletNumber,
                newItem: WalletNumber
            ): Boolean {
                // Rows are matched by mobile number alone, so two entries with the same number
                // count as the same item even if other fields differ.
                return oldItem.mobileNumber == newItem.mobileNumber
            }

            override fun areContentsTheSame(
                oldItem: WalletNumber,
                newItem: WalletNumber
            ): Boolean {
                // A matched row is rebound only when WalletNumber equality says the old and new
                // entries differ.
                return oldItem == newItem
            }
        }
    }
}
