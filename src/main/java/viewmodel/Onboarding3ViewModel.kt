package viewmodel

import androidx.lifecycle.ViewModel

/** The onboarding screens' shared view model; the generation screens' view models extend it. */
open class Onboarding3ViewModel : ViewModel()
