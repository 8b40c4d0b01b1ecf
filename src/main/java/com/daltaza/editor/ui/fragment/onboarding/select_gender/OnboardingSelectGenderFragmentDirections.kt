/*
 * The gender screen's one action, which carries the chosen gender's name to the styles pick.
 */
package com.daltaza.editor.ui.fragment.onboarding.select_gender

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.daltaza.editor.R

object OnboardingSelectGenderFragmentDirections {
    /** Step 1/6 to the styles pick, which filters the styles by the chosen gender. */
    fun actionOnboardingSelectGenderFragmentToSelectPhotoFragment(genderTextName: String): NavDirections =
        object : NavDirections {
            override val actionId = R.id.action_onboardingSelectGenderFragment_to_selectPhotoFragment
            // Built once when the object is made, unlike a getter, so later reads share this
            // Bundle.
            override val arguments = bundleOf("genderTextName" to genderTextName)
        }
}
