package listeners

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.daltaza.editor.R

/** One click listener for several screens' buttons; [kind] picks the button's action. */
class AddPhotoClickListener(val fragment: Fragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // The welcome screen's Next opens the first story.
            10 -> NavHostFragment.findNavController(fragment)
                .navigate(R.id.action_onboardingWelcomeFragment_to_onboardingStory1Fragment)
        }
    }
}
