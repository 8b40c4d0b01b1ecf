/*
 * Reads the take-photoshoot screen's single required argument, a parcelable style, from its
 * navigation Bundle.
 */
package photoshoot

import android.os.Bundle
import androidx.navigation.NavArgs
import com.daltaza.editor.domain.StyleModelWithGender

/** Take photoshoot's argument: the style picked on Home (required). */
data class TakePhotoshootFragmentArgs(val style: StyleModelWithGender) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TakePhotoshootFragmentArgs {
            // The style's class loader lets the bundle unmarshal the parcelable; a missing style
            // throws IllegalArgumentException.
            bundle.classLoader = StyleModelWithGender::class.java.classLoader
            @Suppress("DEPRECATION")
            val style = bundle.getParcelable<StyleModelWithGender>("style")
                ?: throw IllegalArgumentException("Required argument \"style\" is missing")
            return TakePhotoshootFragmentArgs(style)
        }
    }
}
