/** Stand-in for Glide's shrunk UriLoader.LocalUriFetcherFactory: g = the fetcher for one content Uri. */
package e4

import android.net.Uri

interface j0_2 {
    fun g(uri: Uri): com.bumptech.glide.load.data.e_2
}
