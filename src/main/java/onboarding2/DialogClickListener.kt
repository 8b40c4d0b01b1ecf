/*
 * The dialog is dismissed before navigating. The fragment's own sourceScreen and its stylesList
 * argument, null when absent, then decide where it goes.
 */
package onboarding2

import android.content.DialogInterface
import com.daltaza.editor.base.BaseBillingFragment

/** The "purchase completed" dialog's OK: closes it and goes on as a subscribed user. [kind] only names the caller. */
class DialogClickListener(
    private val fragment: BaseBillingFragment<*, *>,
    private val kind: Int = 0
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        fragment.handleSubscribedNavigation(fragment.sourceScreen, fragment.arguments?.getStringArray("stylesList"))
    }
}
