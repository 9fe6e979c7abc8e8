package hussein.apps.talabaty.dialog.topicon

import com.galdalor.core.base.BaseViewModel
import javax.inject.Inject

/** The top-icon dialog's view model; the dialog reads everything it shows from its arguments. */
class GaldalorTopIconViewModel @Inject constructor() : BaseViewModel()
