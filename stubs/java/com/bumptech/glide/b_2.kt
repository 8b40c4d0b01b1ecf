/**
 * Stand-in for Glide's entry point and RequestManager under their shrunk name, over the real Glide:
 * e = Glide.with, h = load, a = as, d = clear.
 */
package com.bumptech.glide

import android.content.Context
import android.graphics.drawable.Drawable

class b_2(private val manager: RequestManager) {
    companion object {
        @JvmStatic
        fun e(context: Context) = b_2(Glide.with(context))
    }

    fun h(url: String?) = k_2(manager.load(url))

    fun a(resourceClass: Class<Drawable>) = k_2(manager.`as`(resourceClass))

    fun d(target: l_2) = manager.clear(target.view)
}
