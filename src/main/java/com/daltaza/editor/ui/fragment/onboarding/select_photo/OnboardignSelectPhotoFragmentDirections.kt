/*
 * The photo pick's one action, to the main fragment with the onboarding flag and the optional
 * style names.
 */
package com.daltaza.editor.ui.fragment.onboarding.select_photo

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.daltaza.editor.R

object OnboardignSelectPhotoFragmentDirections {
    /** To the styles preparing; with [stylesNames] it generates them, without it only animates. */
    fun actionOnboardignSelectPhotoFragmentToMainFragment(isFromOnboarding: Boolean, stylesNames: Array<String>? = null): NavDirections =
        object : NavDirections {
            override val actionId = R.id.action_onboardignSelectPhotoFragment_to_mainFragment
            // A null stylesNames is still written, as a null entry under its key.
            override val arguments = bundleOf("isFromOnboarding" to isFromOnboarding, "stylesNames" to stylesNames)
        }
}
