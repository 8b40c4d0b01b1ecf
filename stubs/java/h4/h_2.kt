/** Stand-in for a Glide bitmap transformation under a shrunk name: fit centre. */
package h4

import com.bumptech.glide.load.resource.bitmap.FitCenter

class h_2 : FitCenter()
