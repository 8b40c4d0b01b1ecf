/*
 * Both entry points reduce to one check. The class loader is replaced before the lookup, and the
 * new loader stays on the bundle for later reads.
 */
package util

import android.os.Bundle

/** The check that the navigation-args classes make before reading one of their keys. */
object BundleArgs {
    /**
     * Sets the bundle's class loader to the args class's own, so that the values unparcel with the
     * app's classes, and tells whether [key] is there. [name] is the bundle's name in the caller.
     */
    @JvmStatic
    fun hasArgument(bundle: Bundle, name: String, argsClass: Class<*>, key: String): Boolean {
        bundle.classLoader = argsClass.classLoader
        // Only presence is checked, so a key stored with a null value still counts.
        return bundle.containsKey(key)
    }

    /** The same check under the name the sale paywall's arguments call it by. */
    @JvmStatic
    fun containsArgument(bundle: Bundle, name: String, argsClass: Class<*>, key: String) = hasArgument(bundle, name, argsClass, key)
}
