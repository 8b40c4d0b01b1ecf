/**
 * Stand-in for an R8-merged static facade that sits under Glide's package (not Glide itself): m = a class's name,
 * s = a lifecycle owner's coroutine scope.
 */
package com.bumptech.glide

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlin.reflect.KClass

object c_2 {
    @JvmStatic
    fun m(kClass: KClass<*>): String? = kClass.java.canonicalName

    @JvmStatic
    fun s(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
}
