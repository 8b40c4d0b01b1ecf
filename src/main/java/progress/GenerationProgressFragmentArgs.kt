/*
 * Reads photoUrls from the progress screen's Bundle; TakePhotoshootAction puts the array under
 * that key.
 */
package progress

import android.os.Bundle
import androidx.navigation.NavArgs

/** The generation progress screen's argument: the template URLs to generate (none when absent). */
data class GenerationProgressFragmentArgs(val photoUrls: Array<String>?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = GenerationProgressFragmentArgs(bundle.getStringArray("photoUrls"))
    }
}
