/** Stand-in for Glide's DiskCacheStrategy under its shrunk name, over the real one: a = ALL. */
package a4

import com.bumptech.glide.load.engine.DiskCacheStrategy

object n_2 {
    @JvmField
    val a: DiskCacheStrategy = DiskCacheStrategy.ALL
}
