/*
 * Handles clicks on a billing screen, choosing the effect from the action number fixed at
 * construction: 0 and 1 select a product and period without purchasing, 2 and 3 open links, and
 * any other value restores purchases.
 */
package app.billing.ui

import android.view.View
import com.daltaza.editor.R
import com.daltaza.editor.ui.fragment.billing.BillingFragment7

class BillingFragment7ClickListener(private val fragment: BillingFragment7,
                                    private val action: Int):
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // ACTION 0: SELECT FIRST PRODUCT.
                fragment.selectPeriod(fragment.paywall?.products?.firstOrNull()?.productDetails,
                    fragment.bottomPeriod)
            }
            // With a single product, lastOrNull and firstOrNull return the same one, so actions 0
            // and 1 pass equal details with different periods.
            1 -> {
                // ACTION 1 : SELECT LAST PRODUCT.
                fragment.selectPeriod(fragment.paywall?.products?.lastOrNull()?.productDetails,
                    fragment.topPeriod)
            }
            2 -> {
                // ACTION 2 : OPEN TERMS.
                fragment.openLink(fragment.getString(R.string.terms_link))
            }
            3 -> {
                // ACTION 3 : OPEN POLICY.
                fragment.openLink(fragment.getString(R.string.policy_link))
            }
            else -> {
                // ANY OTHER ACTION ; RESTORE.
                fragment.viewModel.restorePurchases()
            }
        }
    }

}
