/*
 * Adapts a diffed list to one row kind: each holder wraps a binding from onCreateBinding, and each
 * bind passes that binding, the current item and its position to onBindItem.
 */
package com.galdalor.core.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding
import com.galdalor.core.base.adapter.BindingViewHolder

/** A list of one row kind: onCreateBinding makes a row, onBindItem fills it. */
abstract class BaseListAdapter<T, VB : ViewBinding>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, BindingViewHolder<VB>>(diffCallback) {

    abstract fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): VB

    abstract fun onBindItem(binding: VB, item: T, position: Int)

    /**
     * Inflates with the parent's context so its theme applies; viewType is ignored because there
     * is one row kind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder(onCreateBinding(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: BindingViewHolder<VB>, position: Int) =
        onBindItem(holder.binding, getItem(position), position)
}
