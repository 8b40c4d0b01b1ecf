/** Stand-in for core's shrunk ContentInfoCompat.Compat: c clip, k flags, o source, m the platform ContentInfo. */
package n0

import android.content.ClipData
import android.view.ContentInfo

interface g_2 {
    fun c(): ClipData
    fun k(): Int
    fun o(): Int
    fun m(): ContentInfo
}
