package app.billing.ui

import android.view.View
import com.daltaza.editor.R
import com.daltaza.editor.ui.fragment.billing.BillingFragment4

/**
 * ONE LISTENER PER VIEW. ACTION PICKS THE BEHAVIOUR, AND EVERY VALUE OUTSIDE 0..3, NEGATIVES
 * INCLUDED, RESTORES PURCHASES.
 */
class BillingFragment4ClickListener(private val fragment: BillingFragment4,
                                    private val action: Int):
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            // WITH ONLY ONE PRODUCT, FIRST AND LAST ARE THE SAME, SO ACTIONS 0 AND 1 BUY IT WITH
            // DIFFERENT PERIODS.
            0 -> {
                // ACTION 0: SELECT THE FIRST PRODUCT, THEN PURCHASE.
                fragment.updatePeriodSelection(
                    fragment.paywall?.products?.firstOrNull()?.productDetails,
                    fragment.yearPeriod
                )
                // RUNS AFTER THE SELECTION UPDATE. A NULL PAYWALL OR EMPTY LIST PASSES NULL
                // DETAILS INSTEAD OF THROWING.
                fragment.purchaseSelectedProduct()
            }
            1 -> {
                // ACTION 1: SELECT THE LAST PRODUCT, THEN PURCHASE.
                fragment.updatePeriodSelection(
                    fragment.paywall?.products?.lastOrNull()?.productDetails,
                    fragment.weekPeriod
                )
                fragment.purchaseSelectedProduct()
            }
            2 -> {
                // ACTION 2: OPEN THE TERMS LINK.
                fragment.openLink(fragment.getString(R.string.terms_link))
            }
            3 -> {
                // ACTION 3: OPEN THE POLICY LINK.
                fragment.openLink(fragment.getString(R.string.policy_link))
            }
            else -> {
                // FINALLY: ANY OTHER ACTION RESTORES PURCHASES.
                fragment.viewModel.restorePurchases()
            }
        }
    }

}
