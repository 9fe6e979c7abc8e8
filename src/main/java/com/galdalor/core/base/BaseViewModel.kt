package com.galdalor.core.base

import androidx.lifecycle.ViewModel

/** The app's view models run their work in viewModelScope. */
abstract class BaseViewModel : ViewModel()
