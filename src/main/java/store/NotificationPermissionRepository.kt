package store

import android.content.Context

/** Gives the Home screen the context it asks the notification permission with. */
class NotificationPermissionRepository(val context: Context)
