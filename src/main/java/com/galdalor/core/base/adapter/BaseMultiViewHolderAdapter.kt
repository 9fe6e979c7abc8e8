package com.galdalor.core.base.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding

/** A list of several row kinds: subclasses make each kind's holder in onCreateViewHolder. */
abstract class BaseMultiViewHolderAdapter<T>(diff: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, BindingViewHolder<ViewBinding>>(diff) {

    abstract fun onBindItem(holder: BindingViewHolder<out ViewBinding>, binding: ViewBinding, item: T, position: Int)

    override fun onBindViewHolder(holder: BindingViewHolder<ViewBinding>, position: Int) =
        onBindItem(holder, holder.binding, getItem(position), position)
}
