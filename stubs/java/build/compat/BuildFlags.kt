/** Stand-in for core's BuildCompat extension lookup: register(sdk) reads that SDK's extension version. */
package build.compat

import android.os.ext.SdkExtensions

object BuildFlags {
    fun register(sdk: Int): Int = SdkExtensions.getExtensionVersion(sdk)
}
