/*
 * Navigation destination that also acts as a floating window and carries a class name read from
 * XML during inflation. Equality and hashing include that name along with the base destination
 * state.
 */
package ui.navigation

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.navigation.FloatingWindow

/**
 * Destination that reads its class name from the XML attributes it is inflated from.
 */
class ClassNameDestination : NavDestination, FloatingWindow {
    @JvmField
    var className: String? = null

    constructor(navigatorProvider: Navigator<out ClassNameDestination>) : super(
        navigatorProvider
    )

    override fun onInflate(context: Context, attrs: AttributeSet) {
        super.onInflate(context, attrs)
        val a: TypedArray = context.resources.obtainAttributes(attrs, DestinationStyleable.attrs)

        // Index 0 is the first entry of DestinationStyleable.attrs. A missing attribute yields
        // null and keeps any earlier className.
        val name = a.getString(0)
        if (name != null) {
            className = name
        }
        // The TypedArray must be recycled after reading and must not be used afterwards.
        a.recycle()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || other !is ClassNameDestination) {
            return false
        }
        return super.equals(other) && className == other.className
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Example: a super hash of 7 and a null className give 31 * 7 + 0 = 217.
        result = 31 * result + (className?.hashCode() ?: 0)
        return result
    }
}
