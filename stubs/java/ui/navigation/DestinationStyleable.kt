/** Stand-in for navigation-fragment's DialogFragmentNavigator styleable: the destination's class name attribute. */
package ui.navigation

object DestinationStyleable {
    @JvmField
    val attrs = intArrayOf(android.R.attr.name)
}
