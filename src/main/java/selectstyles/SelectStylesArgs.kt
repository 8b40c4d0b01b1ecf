/*
 * Parses the required gender name; requireNotNull throws IllegalArgumentException when the
 * genderTextName key is absent or holds null.
 */
package selectstyles

import android.os.Bundle
import androidx.navigation.NavArgs

/** The styles pick's argument: the gender whose styles it shows. */
data class SelectStylesArgs(val genderTextName: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = SelectStylesArgs(
            requireNotNull(bundle.getString("genderTextName")) { "Required argument \"genderTextName\" is missing" }
        )
    }
}
