package hussein.apps.talabaty.dialog.otheroption

import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.galdalor.core.base.BaseBottomSheetFragment

/** The bottom-sheet base LoginWithOtherOptionDialog uses (it calls updateDialogHeight). */
abstract class BaseBottomSheetDialog<VB : ViewBinding, VM : ViewModel> : BaseBottomSheetFragment<VB, VM>()
