/**
 * Stand-in for facebook-login's DeviceAuthDialog (sign-in is not rebuilt here, and the real dialog keeps these
 * members private): o0 starts a login for a request (I0), h0 builds the dialog's content, t0 is the shown dialog,
 * g0 completes the login and closes the dialog.
 */
package com.facebook.login

import android.app.Dialog
import android.view.View
import androidx.fragment.app.DialogFragment
import java.util.Date
import permissions.PermissionSet

open class DeviceAuthDialog : DialogFragment() {
    var I0: LoginClient.Request? = null

    val t0: Dialog?
        get() = dialog

    fun o0(request: LoginClient.Request) {
        I0 = request
    }

    fun h0(isSmartLogin: Boolean): View = View(requireContext())

    /**
     * Only dismisses; the library first reports the token to its login method handler.
     */
    fun g0(userId: String, permissions: PermissionSet, accessToken: String, expirationDate: Date?, dataAccessExpirationDate: Date?) {
        dismissAllowingStateLoss()
    }
}
