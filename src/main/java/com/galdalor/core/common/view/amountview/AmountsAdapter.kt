/*
 * Keeps its own copy of the amounts and feeds the wheel their count and text.
 */
package com.galdalor.core.common.view.amountview

import android.content.Context
import kankan.wheel.widget.adapters.AbstractWheelTextAdapter

/** The recharge amounts a wheel offers, shown as whole numbers. */
class AmountsAdapter(context: Context) : AbstractWheelTextAdapter(context) {
    private val amounts = mutableListOf<Int>()

    /**
     * Tells the wheel to redraw; the caller's later edits to its list are not seen.
     */
    fun submitList(list: List<Int>) {
        amounts.clear()
        amounts.addAll(list)
        notifyDataChangedEvent()
    }

    override fun getItemsCount() = amounts.size

    override fun getItemText(index: Int): CharSequence = amounts[index].toString()

    /**
     * Same text as getItemText; an index outside 0 until the count throws
     * IndexOutOfBoundsException.
     */
    fun getSelectedAmount(index: Int) = amounts[index].toString()
}
