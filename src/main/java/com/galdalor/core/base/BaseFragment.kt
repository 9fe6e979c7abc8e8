/*
 * Inflates the subclass's view binding in onCreateView and returns its root for the fragment to
 * attach, so binding is readable only from then on; it also gives views snack-bar shortcuts.
 */
package com.galdalor.core.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

/**
 * A screen built from one view binding (made by initBinding) and one view model.
 */
abstract class BaseFragment<VB : ViewBinding, VM : ViewModel> : Fragment(), FragmentMessages {
    abstract val viewModel: VM
    lateinit var binding: VB
    override var progressDialog: Dialog? = null

    abstract fun initBinding(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = initBinding(inflater, container, false)
        return binding.root
    }

    /**
     * On the JVM a receiver becomes the first parameter, so without this name these would clash
     * with the inherited showSnackBar(View, ...) methods; the two share the name but differ in
     * parameter type.
     */
    @JvmName("showViewSnackBar")
    fun View.showSnackBar(msg: String) = showSnackBar(this, msg)

    @JvmName("showViewSnackBar")
    fun View.showSnackBar(@StringRes res: Int) = showSnackBar(this, res)
}
