package hussein.apps.talabaty.dialog.verify

import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.galdalor.core.base.BaseDialogFragment

/** The centred dialog base VerifyUserDialog uses. */
abstract class BaseDialog<VB : ViewBinding, VM : ViewModel> : BaseDialogFragment<VB, VM>()
