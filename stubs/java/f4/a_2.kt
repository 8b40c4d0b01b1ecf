/** Stand-in for Glide's shrunk HttpGlideUrlLoader holder: b = the TIMEOUT option. */
package f4

import com.bumptech.glide.load.Option
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader

object a_2 {
    @JvmField
    val b: Option<Int> = HttpGlideUrlLoader.TIMEOUT
}
