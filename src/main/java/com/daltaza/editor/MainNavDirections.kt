/*
 * Builds NavDirections for the global actions of main_nav; two of them carry no arguments, and the
 * generation-progress action carries a flag and an optional URL array.
 */
package com.daltaza.editor

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/** The global actions of main_nav (what Safe Args would generate for the graph). */
object MainNavDirections {
    fun actionGlobalOnboardingWelcomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_onboardingWelcomeFragment)

    fun actionToGenerationResult(): NavDirections = ActionOnlyNavDirections(R.id.action_to_generation_result)

    fun openGenerationProgressAnimationNavigation(isRegeneration: Boolean, photoUrls: Array<String>?): NavDirections =
        object : NavDirections {
            override val actionId = R.id.open_generation_progress_animation_navigation
            // A new Bundle is built on every read; its keys must match the destination's argument
            // names, and photoUrls may be null.
            override val arguments: Bundle get() = bundleOf("isRegeneration" to isRegeneration, "photoUrls" to photoUrls)
        }
}
