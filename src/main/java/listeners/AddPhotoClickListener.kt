/*
 * Looks up the NavController from the fragment on every click, not once at construction, then
 * picks the navigation by kind.
 */
package listeners

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.daltaza.editor.R

/**
 * One click listener shared by several screens; [kind] tells which screen's button it serves:
 * 6 the generation progress "see photos" (on to My photos), 9 the video-onboarding style pick's
 * back button, 10 the welcome screen's next (on to the first story).
 */
class AddPhotoClickListener(private val fragment: Fragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val navController = NavHostFragment.findNavController(fragment)
        // Only 6 and 10 have their own actions. 9 and every other value fall through to
        // navigateUp, so an unknown kind acts as Back.
        when (kind) {
            6 -> navController.navigate(R.id.action_to_next)
            10 -> navController.navigate(R.id.action_onboardingWelcomeFragment_to_onboardingStory1Fragment)
            else -> navController.navigateUp()
        }
    }
}
