/*
 * Routes a click on the first onboarding billing screen by the action code given at construction:
 * 0 opens the terms link, 1 opens the policy link, and any other value asks the screen's
 * BillingViewModel to restore purchases.
 */
package onboarding2

import android.view.View
import com.daltaza.editor.R
import com.daltaza.editor.ui.fragment.billing.BillingViewModel
import com.daltaza.editor.ui.fragment.billing.onboarding.OnboardingFirstBillingFragment1

class Fragment1ClickListener(
    private val fragment: OnboardingFirstBillingFragment1,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> fragment.openLink(fragment.getString(R.string.terms_link))
            1 -> fragment.openLink(fragment.getString(R.string.policy_link))
            else -> (fragment.viewModel as BillingViewModel).restorePurchases()
        }
    }
}
