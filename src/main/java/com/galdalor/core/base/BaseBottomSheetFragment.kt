/*
 * A bottom-sheet base that inflates the subclass's view binding in onCreateView and can open the
 * sheet fully expanded or check a runtime permission. Subclasses supply the view model and
 * initBinding. The binding is usable only from onCreateView on, and updateDialogHeight does
 * nothing while the fragment has no bottom-sheet dialog.
 */
package com.galdalor.core.base

import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** BaseFragment's counterpart for bottom sheets. */
abstract class BaseBottomSheetFragment<VB : ViewBinding, VM : ViewModel> :
    BottomSheetDialogFragment(), FragmentMessages {
    abstract val viewModel: VM
    lateinit var binding: VB
    override var progressDialog: Dialog? = null

    abstract fun initBinding(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = initBinding(inflater, container, false)
        return binding.root
    }

    /** Opens the sheet fully expanded; full also stretches it to the whole screen height. */
    fun updateDialogHeight(full: Boolean = false) {
        // Returns silently when there is no dialog yet or it is not a BottomSheetDialog.
        val sheetDialog = dialog as? BottomSheetDialog ?: return
        // design_bottom_sheet is the Material sheet container; giving it MATCH_PARENT height and
        // requesting a new layout lets the sheet fill the screen.
        if (full) sheetDialog.findViewById<View>(R.id.design_bottom_sheet)?.let {
            it.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.requestLayout()
        }
        // With skipCollapsed set, a sheet dragged down from expanded hides instead of stopping at
        // its collapsed height.
        sheetDialog.behavior.skipCollapsed = true
        sheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun hasPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED
}
