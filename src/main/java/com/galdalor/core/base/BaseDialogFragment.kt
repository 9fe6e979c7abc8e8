/*
 * A dialog base whose onCreateView inflates the subclass's view binding without attaching it,
 * passing the container only so the layout's root parameters apply; binding is set there, so
 * reading it earlier throws UninitializedPropertyAccessException.
 */
package com.galdalor.core.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

/** BaseFragment's counterpart for dialogs. */
abstract class BaseDialogFragment<VB : ViewBinding, VM : ViewModel> : DialogFragment(), FragmentMessages {
    abstract val viewModel: VM
    lateinit var binding: VB
    override var progressDialog: Dialog? = null

    abstract fun initBinding(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = initBinding(inflater, container, false)
        return binding.root
    }
}
