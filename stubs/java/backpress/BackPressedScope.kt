/** Stand-in for androidx.activity's OnBackPressedCallback under its renamed form; hands the press to the real one. */
package backpress

import androidx.activity.OnBackPressedCallback

abstract class BackPressedScope(enabled: Boolean) : OnBackPressedCallback(enabled) {
    abstract fun handleBackPressed()

    override fun handleOnBackPressed() = handleBackPressed()
}
