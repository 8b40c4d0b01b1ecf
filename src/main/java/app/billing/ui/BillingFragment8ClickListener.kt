/*
 * Handles clicks on a billing screen by the action number fixed at construction: 0 opens the terms
 * link, 1 the policy link, and every other value, negative ones included, restores purchases via
 * the fragment's view model.
 */
package app.billing.ui

import android.view.View
import com.daltaza.editor.R
import com.daltaza.editor.ui.fragment.billing.BillingFragment8

class BillingFragment8ClickListener(private val fragment: BillingFragment8,
                                    private val action: Int): View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // ACTION 0 : OPEN LINK TERMS.
                fragment.openLink(fragment.getString(R.string.terms_link))
            }
            1 -> {
                // ACTION 1 : OPEN LINK POLICY.
                fragment.openLink(fragment.getString(R.string.policy_link))
            }
            else -> {
                // ANY OTHER ACTION : RESTORE.
                fragment.viewModel.restorePurchases()
            }
        }
    }

}
