/*
 * Routes a dialog click by kind: 0 runs a step sequence on a DeviceAuthDialog target, 1 and 2 hand
 * the click to HomeFragment and SplashFragment handlers, 3 invokes a ThreadBlock, and any other
 * kind passes the dialog to a OneArgLambda.
 */
package app.login

import android.content.DialogInterface
import com.facebook.login.DeviceAuthDialog
import com.daltaza.editor.ui.fragment.home.HomeFragment
import com.daltaza.editor.ui.fragment.splashscreen.SplashFragment
import functions.OneArgLambda
import functions.ThreadBlock

class DialogClickHandler(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // target must have the type its kind casts to, and kind 2 and kinds above 3 need a
        // non-null dialog.
        when (kind) {
            0 -> {
                (target as DeviceAuthDialog).run {
                    val errorDialogContent = h0(false)
                    t0?.setContentView(errorDialogContent)
                    I0?.let { o0(it) }
                }
            }
            1 -> HomeFragment.onConnectionDialogDismissed(target as HomeFragment, dialog)
            2 -> with(SplashFragment) { dialog!!.retryConnectionCheck(target as SplashFragment) }
            3 -> (target as ThreadBlock).invoke()
            else -> (target as OneArgLambda).invoke(dialog!!)
        }
    }
}
