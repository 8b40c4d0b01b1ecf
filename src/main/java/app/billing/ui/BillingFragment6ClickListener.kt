/*
 * Handles clicks on a billing screen that has a bottom sheet, choosing the effect from the action
 * number fixed at construction. Actions 3 and 4 change the selected plan without purchasing; 4
 * also expands the sheet and 5 hides it. Action 6 and any unlisted value open the same links as
 * actions 0 and 1.
 */
package app.billing.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.daltaza.editor.R
import com.daltaza.editor.ui.fragment.billing.BillingFragment6

class BillingFragment6ClickListener(private val fragment: BillingFragment6,
                                   val action: Int): View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // ACTION 0 : OPEN LINK : TERMS.
                fragment.openLink(fragment.getString(R.string.terms_link))
            }
            1 -> {
                // ACTION 1 : OPEN LINK : POLICY.
                fragment.openLink(fragment.getString(R.string.policy_link))
            }
            2 -> {
                // ACTION 2 : RESTORE.
                fragment.viewModel.restorePurchases()
            }
            // With no paywall or an empty product list, firstOrNull yields null, and that null is
            // passed on as the product details.
            3 -> {
                // ACTION 3 : SELECT FIRST PRODUCT (BOTTOM)
                fragment.updatePlanSelection(
                    fragment.paywall?.products?.firstOrNull()?.productDetails,
                    fragment.bottomPeriod
                )
            }
            4 -> {
                // ACTION 4 : SELECT LAST PRODUCT (TOP)
                // AND EXPAND DRAWER VIEW.
                fragment.updatePlanSelection(
                    fragment.paywall?.products?.lastOrNull()?.productDetails,
                    fragment.topPeriod
                )
                // The safe call leaves the sheet untouched when the fragment has no behavior set;
                // the plan selection above still happens.
                fragment.bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
            5 -> {
                // ACTION 5 : HIDE DRAWER VIEW.
                fragment.bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
            }
            6 -> {
                // ACTION 6 ; OPEN TERMS
                fragment.openLink(fragment.getString(R.string.terms_link))
            }
            else -> {
                // ANY OTHER ACTION : OPEN POLICY
                fragment.openLink(fragment.getString(R.string.policy_link))
            }
        }
    }


}
