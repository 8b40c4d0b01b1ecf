/*
 * Sends the fragment one step up its navigation graph when the bound view is clicked; the fragment
 * must sit under a NavHostFragment.
 */
package app.fullscreenimage

import android.view.View
import com.daltaza.editor.ui.fragment.fullscreenimage.FullScreenImageFragment
import androidx.navigation.fragment.NavHostFragment

class NavigateUpClickListener(val fragment: FullScreenImageFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}
