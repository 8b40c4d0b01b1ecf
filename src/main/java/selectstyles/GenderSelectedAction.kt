/*
 * Navigation from the style pick to the work-with-photo screen, rebuilding on each read a
 * one-entry bundle that maps group to the gender name.
 */
package selectstyles

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.daltaza.editor.R

/** Step 2/6 to 3/6; the work-with-photo screen reads the gender as its `group`. */
data class GenderSelectedAction(val genderTextName: String) : NavDirections {
    override val actionId = R.id.action_selectStylesFragment_to_onboardingWorkWithPhotoFragment
    override val arguments get() = bundleOf("group" to genderTextName)
}
