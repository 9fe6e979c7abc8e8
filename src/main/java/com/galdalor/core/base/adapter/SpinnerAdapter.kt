/*
 * Feeds a Spinner with text labels built from typed items and reports each selection back as the
 * typed item. The public list and the adapter's own string entries are kept in step by index. When
 * a default label is given, a null item sits at index 0 to stand for it. forList builds the
 * adapter, fills it through setItems and then sets the callback, which the posted listener reads
 * on each selection.
 */
package com.galdalor.core.base.adapter

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

/**
 * The one layout is used for the closed view and, through setDropDownViewResource, for the
 * dropdown rows. It must contain a TextView with id android.R.id.text1.
 */
class SpinnerAdapter<T> private constructor(
    private val spinner: Spinner,
    function: ((ctx: Context, item: T?) -> String),
    private val defaultValue: String?,
    layout: Int
) : ArrayAdapter<String>(
    spinner.context,
    layout,
    android.R.id.text1
) {
    val list: ArrayList<T?> = ArrayList()
    var callback: Callback<T>? = null

    // A null item stands for the optional default entry
    private val transform: (T?) -> String? = { item ->
        when (item) {
            null -> defaultValue
            else -> function(context, item)
        }
    }

    init {
        setDropDownViewResource(layout)
        if (defaultValue != null) addItem(0, null)

        // Posting delays attaching the listener until the spinner's queue reaches it, which is
        // after forList has filled the items and set the callback.
        spinner.post {
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The same position indexes both the typed list and the labels, so the default
                    // slot arrives as a null item with defaultValue as its name.
                    callback?.onItemSelected(list[position], position, getItem(position))
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    fun addItem(position: Int, item: T?) {
        list.add(position, item)
        add(transform(item))
    }

    fun addItems(collection: Collection<T>) {
        list.addAll(collection)
        addAll(collection.map(transform))
    }

    fun setItems(collection: Collection<T>) {
        removeAllItems()
        addItems(collection)
    }

    /**
     * Clearing both collections and then re-adding the null slot keeps the default entry at index
     * 0 after every reset.
     */
    fun removeAllItems() {
        list.clear()
        clear()
        if (defaultValue != null) addItem(0, null)
    }

    /**
     * Counts the default slot too, so a default plus three items gives 4.
     */
    fun size(): Int = list.size

    /**
     * Takes an index among the real items only; with a default entry, select(0) calls
     * setSelection(1).
     */
    fun select(position: Int) {
        val offset = if (defaultValue == null) 0 else 1
        spinner.setSelection(position + offset)
    }

    /**
     * No offset is added here, because list already holds the default slot, so the first index
     * found by equals is already the spinner position.
     */
    fun select(value: T) {
        val index = list.indexOf(value)
        spinner.setSelection(index)
    }

    fun getSelected(): T? = list[spinner.selectedItemPosition]

    interface Callback<T> {
        fun onItemSelected(item: T?, position: Int, name: String?)
    }

    companion object {
        fun <T> forList(
            spinner: Spinner,
            list: List<T>,
            function: ((ctx: Context, item: T?) -> String) = { _, item ->
                item.toString()
            },
            defaultValue: String? = null,
            callback: Callback<T>? = null,
            layout: Int
        ): com.galdalor.core.base.adapter.SpinnerAdapter<T> =
            SpinnerAdapter<T>(spinner, function, defaultValue, layout).apply {
                setItems(list)
                this.callback = callback
            }
    }
}
