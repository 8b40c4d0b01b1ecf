/*
 * Builds the navigation actions that lead from this onboarding paywall to its terms and privacy
 * screens. Both actions carry the same four arguments and differ only in actionId.
 */
package com.daltaza.editor.ui.fragment.billing.onboarding

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.daltaza.editor.R

/** The actions of OnboardingFirstBillingFragment2 in the graph: the terms and privacy pages, with the paywall's arguments. */
class OnboardingFirstBillingFragment2Directions private constructor() {

    /**
     * Private so that callers only ever see NavDirections.
     */
    private class Action(
        override val actionId: Int,
        placement: String,
        previousScreen: String,
        stylesList: Array<String>?,
        isPremiumStyle: Boolean,
    ) : NavDirections {
        /**
         * Built once when the action is created. A null stylesList is stored as a null entry under
         * its key, and the receiving screen must read these same key strings.
         */
        override val arguments = bundleOf(
            "placement" to placement,
            "previousScreen" to previousScreen,
            "stylesList" to stylesList,
            "isPremiumStyle" to isPremiumStyle,
        )
    }

    /**
     * The enclosing class has a private constructor, so these companion functions are the only way
     * to get an action.
     */
    companion object {
        fun actionOnboardingFirstBillingFragment2ToTermsOfUseFragment2(
            placement: String, previousScreen: String, stylesList: Array<String>?, isPremiumStyle: Boolean
        ): NavDirections = Action(R.id.action_onboardingFirstBillingFragment2_to_termsOfUseFragment2, placement, previousScreen, stylesList, isPremiumStyle)

        fun actionOnboardingFirstBillingFragment2ToPrivacyPolicyFragment2(
            placement: String, previousScreen: String, stylesList: Array<String>?, isPremiumStyle: Boolean
        ): NavDirections = Action(R.id.action_onboardingFirstBillingFragment2_to_privacyPolicyFragment2, placement, previousScreen, stylesList, isPremiumStyle)
    }
}
