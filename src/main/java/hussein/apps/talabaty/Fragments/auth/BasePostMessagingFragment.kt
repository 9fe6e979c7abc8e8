package hussein.apps.talabaty.Fragments.auth

import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.galdalor.core.base.BaseFragment

/** The screen base the OTP screen uses. */
abstract class BasePostMessagingFragment<VB : ViewBinding, VM : ViewModel> : BaseFragment<VB, VM>()
