/*
 * Parses the examples screen's arguments from a navigation Bundle: a required parcelable style and
 * an optional source string.
 */
package onboardingexamples

import android.os.Bundle
import androidx.navigation.NavArgs
import com.daltaza.editor.domain.StyleModelWithGender

/** The examples screen's arguments: the picked style and the screen that opened it. */
data class ExamplesFragmentArgs(
    val style: StyleModelWithGender,
    val source: String = "none"
) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): ExamplesFragmentArgs {
            // The bundle's class loader must be the app's own so that the parcelable style can be
            // unmarshalled.
            bundle.classLoader = ExamplesFragmentArgs::class.java.classLoader
            val style = bundle.getParcelable<StyleModelWithGender>("style")
                ?: throw IllegalArgumentException("Required argument \"style\" is missing and does not have an android:defaultValue")
            // A missing source becomes "none", the same default the constructor uses.
            return ExamplesFragmentArgs(style, bundle.getString("source") ?: "none")
        }
    }
}
