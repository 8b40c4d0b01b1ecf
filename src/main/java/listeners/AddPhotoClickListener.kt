package listeners

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.daltaza.editor.R

/**
 * A screen's button click by [kind]: 6 is "See photos" on the generation progress, which opens
 * My photos while the generation goes on in the background.
 */
class AddPhotoClickListener(private val fragment: Fragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            6 -> fragment.findNavController().navigate(R.id.myPhotosFragment)
        }
    }
}
