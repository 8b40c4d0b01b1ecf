package viewmodel

import androidx.lifecycle.ViewModel

/** The view model of a screen that keeps no state of its own, such as the splash screen. */
class BaseViewModel : ViewModel()
