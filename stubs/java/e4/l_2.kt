/** Stand-in for Glide's shrunk resource loaders: by a resource opener, or by the Uri loader it wraps. */
package e4

import android.content.Context
import android.content.res.Resources

class l_2 : a0_2 {
    @JvmField
    val resources: Resources

    @JvmField
    val delegate: Any

    constructor(context: Context, opener: k_2) {
        resources = context.resources
        delegate = opener
    }

    constructor(resources: Resources, uriLoader: a0_2) {
        this.resources = resources
        delegate = uriLoader
    }
}
