package endicon

import android.widget.AutoCompleteTextView
import android.widget.ImageView

/*
 * Stand-ins for Material's text-field end-icon delegates (package-private in the library), with the
 * members velteto.ViewActionRunnable actions 5 and 6 call.
 */

/** The clear-text icon: shown or hidden with a fade. */
class ClearTextIconDelegate(private val icon: ImageView) {
    fun animateIcon(show: Boolean) {
        icon.animate().alpha(if (show) 1f else 0f).start()
    }
}

/** The drop-down icon, checked while the field's pop-up shows. */
class DropdownIconDelegate(@JvmField val editText: AutoCompleteTextView, private val icon: ImageView) {
    @JvmField
    var isDropDownPopupShowing = false

    fun setIconChecked(checked: Boolean) {
        icon.isActivated = checked
    }
}
