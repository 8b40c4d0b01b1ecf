/** Stand-in for profileinstaller's shrunk ProfileInstaller: b = its logging diagnostics callback. */
package x1

import android.util.Log

object e_2 {
    @JvmField
    val b: d_2 = object : d_2 {
        override fun n(code: Int, data: Any?) {
            Log.d("ProfileInstaller", "result $code: $data")
        }

        override fun l() {
            Log.d("ProfileInstaller", "done")
        }
    }
}
