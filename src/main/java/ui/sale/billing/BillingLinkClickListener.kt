/*
 * Click handler shared by three billing-screen controls, with action selecting the terms link, the
 * policy link or purchase restore.
 */
package ui.sale.billing

import android.view.View
import com.daltaza.editor.R
import com.daltaza.editor.ui.fragment.billing.BillingViewModel
import com.daltaza.editor.ui.fragment.billing.sale.SaleBillingFragment1

class BillingLinkClickListener(@JvmField val fragment: SaleBillingFragment1, @JvmField val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.openLink(fragment.getString(R.string.terms_link)) // Handle terms link

            1 -> fragment.openLink(fragment.getString(R.string.policy_link)) // Handle policy link
            else -> (fragment.viewModel as BillingViewModel).restorePurchases() // Restore purchases
        }
    }
}
