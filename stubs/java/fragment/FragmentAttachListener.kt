/** Stand-in for androidx.fragment's FragmentOnAttachListener under its renamed form. */
package fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

interface FragmentAttachListener {
    fun onAttach(fragmentManager: FragmentManager, childFragment: Fragment)
}
