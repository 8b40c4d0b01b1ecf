/*
 * Reacts to a toggle on one of three billing screens by showing one of two price or plan displays.
 * The action number picks the fragment type, and the fragment is cast with as, so a fragment of
 * another type throws ClassCastException on the first change. The paywall reference comes from the
 * state given at construction and is never replaced.
 */
package app.billing.ui

import android.widget.CompoundButton
import com.daltaza.editor.base.BaseBillingFragment
import com.daltaza.editor.ui.fragment.billing.BillingFragment5
import com.daltaza.editor.ui.fragment.billing.onboarding.OnboardingFirstBillingFragment2
import com.daltaza.editor.ui.fragment.billing.onboarding.OnboardingFirstBillingFragment3

class PaywallCheckedListener(private val state: NormalPaywallState,
    private val fragment: BaseBillingFragment<*, *>,
    private val action: Int): CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // CHECKED : PASS LAST AND FIRST PRODUCTS. UNCHECKED : PASS FIRST PRODUCT ONLY.
        when (action) {
            0 -> {
                val fragment = fragment as BillingFragment5
                if (isChecked) {
                    // With one product, lastOrNull and firstOrNull both return it, so both
                    // arguments hold the same details; with no paywall or no products, both are
                    // null.
                    fragment.showWelcomeOfferPrice(
                        state.paywall?.products?.lastOrNull()?.productDetails,
                        state.paywall?.products?.firstOrNull()?.productDetails
                    )
                } else {
                    fragment.showRegularPrice(
                        state.paywall?.products?.firstOrNull()?.productDetails)
                }
            }
            1 -> {
                val fragment = fragment as OnboardingFirstBillingFragment2
                if (isChecked) {
                    fragment.showYearlyPlan(
                        state.paywall?.products?.lastOrNull()?.productDetails,
                        state.paywall?.products?.firstOrNull()?.productDetails
                    )
                } else {
                    fragment.showMonthlyPlan(
                        state.paywall?.products?.firstOrNull()?.productDetails)
                }
            }
            else -> {
                // Any action other than 0 or 1 lands here, so every such value expects an
                // OnboardingFirstBillingFragment3.
                val fragment = fragment as OnboardingFirstBillingFragment3
                if (isChecked) {
                    fragment.showWelcomeOfferPlan(
                        state.paywall?.products?.lastOrNull()?.productDetails,
                        state.paywall?.products?.firstOrNull()?.productDetails
                    )
                } else {
                    fragment.showRegularPlan(
                        state.paywall?.products?.firstOrNull()?.productDetails)
                }
            }
        }
    }

}
