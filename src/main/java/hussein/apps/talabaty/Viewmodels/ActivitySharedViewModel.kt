package hussein.apps.talabaty.Viewmodels

import androidx.lifecycle.ViewModel

/**
 * Activity-scoped state shared by the screens of one activity (product details takes it from its
 * activity); it holds nothing yet, built by the default factory.
 */
class ActivitySharedViewModel : ViewModel()
