/** Stand-in for ViewPager2's shrunk accessibility provider: f = the pager it serves. */
package p2

import androidx.viewpager2.widget.ViewPager2

class l_2(@JvmField val f: ViewPager2)
