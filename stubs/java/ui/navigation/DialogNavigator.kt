/**
 * Stand-in for navigation-fragment's DialogFragmentNavigator state, which the library keeps private: the tags
 * restored but not yet attached, the observer that follows each dialog, and the dialogs still in transition.
 */
package ui.navigation

import androidx.lifecycle.LifecycleObserver

class DialogNavigator(@JvmField val lifecycleObserver: LifecycleObserver) {
    @JvmField
    val pendingTags = mutableSetOf<String?>()

    @JvmField
    val fragmentsByTag = mutableMapOf<String?, Any>()
}
