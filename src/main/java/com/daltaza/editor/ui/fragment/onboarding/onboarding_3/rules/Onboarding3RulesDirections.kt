/*
 * Navigation for the two rules screens: the first passes the chosen gender name on to the second,
 * and the second leads to the photo pick with no arguments.
 */
package com.daltaza.editor.ui.fragment.onboarding.onboarding_3.rules

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.onboarding.ActionOnboarding3Rules1FragmentToOnboarding3Rules2Fragment
import com.daltaza.editor.R

object Onboarding3Rules1FragmentDirections {
    fun actionOnboarding3Rules1FragmentToOnboarding3Rules2Fragment(genderTextName: String): NavDirections =
        ActionOnboarding3Rules1FragmentToOnboarding3Rules2Fragment(genderTextName)
}

object Onboarding3Rules2FragmentDirections {
    /**
     * ActionOnlyNavDirections sends an empty Bundle.
     */
    fun actionOnboarding3Rules2FragmentToOnboardignSelectPhotoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onboarding3Rules2Fragment_to_onboardignSelectPhotoFragment)
}
