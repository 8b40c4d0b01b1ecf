/*
 * One shared provider object, yet each get() builds a fresh SplashVM.
 */
package launch

import javax.inject.Provider
import splash.SplashVM

/** The splash view model needs nothing from the graph. */
object LaunchViewModelFactory : Provider<SplashVM> {
    override fun get() = SplashVM()
}
