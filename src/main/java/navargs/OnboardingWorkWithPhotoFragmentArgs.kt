/*
 * fromBundle reads the group string and throws IllegalArgumentException with the message shown
 * when the key is missing or null. It checks no other value.
 */
package navargs

import android.os.Bundle
import androidx.navigation.NavArgs

/** The work-with-photo screen's argument: the gender group ("man" or "woman") that picks its image. */
data class OnboardingWorkWithPhotoFragmentArgs(val group: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = OnboardingWorkWithPhotoFragmentArgs(
            requireNotNull(bundle.getString("group")) { "Required argument \"group\" is missing" }
        )
    }
}
