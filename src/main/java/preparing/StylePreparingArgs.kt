/*
 * Reads stylesNames from the preparing screen's navigation Bundle; an absent key yields null
 * rather than an empty array.
 */
package preparing

import android.os.Bundle
import androidx.navigation.NavArgs

/** The preparing screen's argument: the template URLs to generate, or null to only animate. */
class StylePreparingArgs(val stylesNames: Array<String>?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = StylePreparingArgs(bundle.getStringArray("stylesNames"))
    }
}
