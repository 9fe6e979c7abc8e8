package hussein.apps.talabaty.dialog.tutorial

import com.galdalor.core.base.BaseViewModel
import javax.inject.Inject

/** The app tutorial's view model; the pages hold no state of their own. */
class AppTutorialViewModel @Inject constructor() : BaseViewModel()
