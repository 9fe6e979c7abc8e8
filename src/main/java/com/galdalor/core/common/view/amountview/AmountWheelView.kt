/*
 * Hosts an inflated wheel picker of integer amounts and shows or hides a select-amount label from
 * a styled boolean attribute, which defaults to shown. The constructor attaches the binding and
 * wires the adapter into the picker. submitList then feeds amounts and preselects one. Each wheel
 * change updates the stored selection and passes the amount as text to selectedItem.
 * getSelectedAmount needs a prior non-empty submitList or wheel change, because the lateinit field
 * is only set there.
 */
package com.galdalor.core.common.view.amountview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.FrameLayout

import com.galdalor.core.R
import com.galdalor.core.databinding.ViewAmountWheelBinding

class AmountWheelView @JvmOverloads constructor(context: Context, attributeset: AttributeSet) :
    FrameLayout(context, attributeset) {
    var amountsAdapter: AmountsAdapter
    private val binding = ViewAmountWheelBinding.inflate(LayoutInflater.from(context))
    var selectedItem: ((String) -> Unit) = {}
    private lateinit var selectedAmount: String

    init {
        this.addView(binding.root)
        val a =
            context.obtainStyledAttributes(attributeset, R.styleable.AmountWheel)
        binding.selectAmountTextView.visibility = if (a.getBoolean(
                R.styleable.AmountWheel_showSelectAmount,
                true
            )
        ) VISIBLE else GONE
        // The adapter is created before setupAmountsWheel because that setup hands it to the
        // picker.
        amountsAdapter = AmountsAdapter(context)
        setupAmountsWheel()
    }

    fun submitList(chargeAmounts: List<Int>) {
        // An empty list leaves the adapter, the selection and the wheel position unchanged.
        if (chargeAmounts.isNotEmpty()) {
            // Preselect 200 when it is offered, otherwise the first amount
            val index = chargeAmounts.indexOf(200).coerceAtLeast(0)
            amountsAdapter.submitList(chargeAmounts)
            // For [100, 500], indexOf gives -1, which is coerced to 0, so "100" is stored. For
            // [100, 200], index 1 stores "200".
            selectedAmount = chargeAmounts[index].toString()
            binding.amountNumberPicker.currentItem = index
        }
    }


    private fun setupAmountsWheel() {
        binding.amountNumberPicker.isCyclic = false
        binding.amountNumberPicker.viewAdapter = amountsAdapter
        binding.amountNumberPicker.addChangingListener { _, _, newVal ->
            selectedAmount = amountsAdapter.getSelectedAmount(newVal)
            selectedItem(amountsAdapter.getSelectedAmount(newVal))
        }
        binding.amountNumberPicker.interpolator = AnticipateOvershootInterpolator()
        binding.amountNumberPicker.refreshDrawableState()
    }

    fun setCurrentItem(index: Int) {
        binding.amountNumberPicker.currentItem = index
    }

    fun getSelectedAmount() = selectedAmount
}
