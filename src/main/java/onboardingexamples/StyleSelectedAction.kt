/*
 * Describes the navigation from the examples screen to photo upload, and builds a fresh argument
 * bundle from the style each time it is read.
 */
package onboardingexamples

import android.os.Bundle
import androidx.navigation.NavDirections
import com.daltaza.editor.R
import com.daltaza.editor.domain.StyleModelWithGender
import ui.helpers.buildPreviewUrls

/**
 * From the examples to the photo upload, carrying the style's template images (the styles that the
 * uploaded photos are generated in) and whether the style is premium (a missing flag counts as premium).
 */
data class StyleSelectedAction(val style: StyleModelWithGender) : NavDirections {
    override val actionId: Int
        get() = R.id.action_examplesFragment_to_uploadPhotosFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean("isPremiumStyle", style.isPremiumStyle ?: true)
            // The list is converted to an array because the bundle holds string arrays, not lists.
            putStringArray("stylesList", style.buildPreviewUrls().toTypedArray())
        }
}
