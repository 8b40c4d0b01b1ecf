/*
 * Each get() builds a fresh third-step onboarding view model with no arguments.
 */
package onboarding3

import javax.inject.Provider
import viewmodel.Onboarding3ViewModel

/** The onboarding view model needs nothing from the graph. */
object Onboarding3ViewModelFactory : Provider<Onboarding3ViewModel> {
    override fun get() = Onboarding3ViewModel()
}
