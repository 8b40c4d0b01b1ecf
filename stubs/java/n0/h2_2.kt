/**
 * Stand-in for core's shrunk WindowInsetsCompat over the real one: a() bottom, b() left, c() right, d() top
 * system-window inset; the field a is its implementation, whose m() tells whether the insets were consumed.
 */
package n0

import androidx.core.view.WindowInsetsCompat

class h2_2(@JvmField val insets: WindowInsetsCompat) {
    @JvmField
    val a = Impl(insets)

    fun a(): Int = insets.systemWindowInsetBottom
    fun b(): Int = insets.systemWindowInsetLeft
    fun c(): Int = insets.systemWindowInsetRight
    fun d(): Int = insets.systemWindowInsetTop

    override fun equals(other: Any?): Boolean = other is h2_2 && other.insets == insets

    override fun hashCode(): Int = insets.hashCode()

    class Impl(private val insets: WindowInsetsCompat) {
        fun m(): Boolean = insets.isConsumed
    }
}
