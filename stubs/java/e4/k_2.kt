/** Stand-in for Glide's shrunk DirectResourceLoader.ResourceOpener: a data class, f open, b close. */
package e4

import android.content.res.Resources
import java.io.IOException

interface k_2 {
    fun a(): Class<*>
    fun f(resources: Resources, id: Int, theme: Resources.Theme?): Any

    @Throws(IOException::class)
    fun b(obj: Any?)
}
