/*
 * Holds one login's user id, permission set, access token and two optional expiry dates, and on
 * any button click forwards all five unchanged, in that order, to g0 on the held DeviceAuthDialog,
 * ignoring the clicked dialog and button.
 */
package app.login

import android.content.DialogInterface
import com.facebook.login.DeviceAuthDialog
import permissions.PermissionSet
import java.util.Date

/**
 * Click listener that hands the stored login data to the [DeviceAuthDialog].
 */
class DeviceAuthSuccessListener(@JvmField val dialog: DeviceAuthDialog,
                                @JvmField val userId: String,
                                @JvmField val permissions: PermissionSet,
                                @JvmField val accessToken: String,
                                @JvmField val expirationDate: Date?,
                                @JvmField val dataAccessExpirationDate: Date?
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        dialog.g0(
            userId,
            permissions,
            accessToken,
            expirationDate,
            dataAccessExpirationDate
        )
    }
}
