/*
 * On each child fragment attach, a tag that was pending is removed and its fragment's lifecycle
 * starts being observed by the navigator.
 */
package ui.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener

class ChildFragmentRemovalListener(@JvmField val navigator: DialogNavigator) : FragmentOnAttachListener {
    override fun onAttachFragment(fragmentManager: FragmentManager, childFragment: Fragment) {
        if (navigator.pendingTags.remove(childFragment.tag)) {
            childFragment.lifecycle.addObserver(navigator.lifecycleObserver)
        }
        // This runs whether or not the tag was pending.
        navigator.fragmentsByTag.remove(childFragment.tag)
    }

}
