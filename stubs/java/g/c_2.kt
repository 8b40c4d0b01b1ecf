/**
 * Stand-in for R8-merged static checks under appcompat's short package: q = the value must be there, r = the
 * navigation-args check that a bundle holds a key (its class loader set from the args class first).
 */
package g

import android.os.Bundle

object c_2 {
    @JvmStatic
    fun q(value: Any?) {
        requireNotNull(value)
    }

    @JvmStatic
    fun r(bundle: Bundle, name: String, argsClass: Class<*>, key: String): Boolean {
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }
}
