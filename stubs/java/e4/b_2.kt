/** Stand-in for Glide's shrunk AssetUriLoader: asset Uris through the factory's fetchers. */
package e4

import android.content.res.AssetManager

class b_2(@JvmField val assetManager: AssetManager, @JvmField val factory: a_2) : a0_2
