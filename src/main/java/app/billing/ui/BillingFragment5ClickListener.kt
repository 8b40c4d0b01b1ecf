/*
 * Handles clicks on a billing screen, with the effect fixed by the action number given at
 * construction: 0 and 1 open the terms and policy links, and every other value, negative ones
 * included, restores purchases through the fragment's view model.
 */
package app.billing.ui

import android.view.View
import com.daltaza.editor.R
import com.daltaza.editor.ui.fragment.billing.BillingFragment5

class BillingFragment5ClickListener(private val fragment: BillingFragment5,
                                    private val action: Int): View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // ACTION 0 : OPEN TERMS
                fragment.openLink(fragment.getString(R.string.terms_link))
            }
            1 -> {
                // ACTION 1 : OPEN POLICY
                fragment.openLink(fragment.getString(R.string.policy_link))
            }
            else -> {
                // FINAL ACTION IS RESTORE
                fragment.viewModel.restorePurchases()
            }
        }
    }

}
