/**
 * Stand-in for Glide's RequestBuilder under its shrunk name, over the real one: G = load, k = override,
 * p = set, t = transform, l = placeholder, f = error, d = diskCacheStrategy, E and F = into.
 */
package com.bumptech.glide

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.Option
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.util.concurrent.Executor

class k_2(private val builder: RequestBuilder<Drawable>) {
    fun G(url: String?) = k_2(builder.load(url))

    fun k(width: Int, height: Int) = k_2(builder.override(width, height))

    fun <T : Any> p(option: Option<T>, value: T) = k_2(builder.set(option, value))

    fun t(transformation: Transformation<Bitmap>) = k_2(builder.transform(transformation))

    fun l(placeholder: Drawable?) = k_2(builder.placeholder(placeholder))

    fun f(error: Drawable?) = k_2(builder.error(error))

    fun d(strategy: DiskCacheStrategy) = k_2(builder.diskCacheStrategy(strategy))

    fun E(view: ImageView) = builder.into(view)

    /** into(target): the options are this request's own and Glide's into(target) already delivers on the main thread. */
    fun F(target: Target<Drawable>, listener: RequestListener<Drawable>?, options: k_2, executor: Executor) =
        builder.addListener(listener).into(target)
}
