/** Stand-in for Glide's shrunk AssetPathFetcher: one asset path of one kind. */
package com.bumptech.glide.load.data

import android.content.res.AssetManager

class k_2(@JvmField val assetManager: AssetManager, @JvmField val path: String, @JvmField val kind: Int) : e_2
