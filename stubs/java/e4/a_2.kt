/** Stand-in for Glide's shrunk AssetUriLoader.AssetFetcherFactory: j = the fetcher for one asset path. */
package e4

import android.content.res.AssetManager

interface a_2 {
    fun j(assetManager: AssetManager, str: String): com.bumptech.glide.load.data.k_2
}
