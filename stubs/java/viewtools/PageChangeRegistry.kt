package viewtools

import android.view.View
import androidx.core.view.OneShotPreDrawListener

/** Stands in for androidx.core's OneShotPreDrawListener under its shrunk name: runs an action once, before the view's next draw. */
object PageChangeRegistry {

    fun register(view: View, action: Runnable): OneShotPreDrawListener = OneShotPreDrawListener.add(view, action)
}
