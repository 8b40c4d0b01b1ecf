/** Stand-in for Glide's shrunk LocalUriFetcher: one content Uri of one kind. */
package com.bumptech.glide.load.data

import android.content.ContentResolver
import android.net.Uri

class a_2(@JvmField val contentResolver: ContentResolver, @JvmField val uri: Uri, @JvmField val kind: Int) : e_2
