/** Stand-in for an R8-merged static facade that sits under Glide's package (not Glide itself): m = a class's name. */
package com.bumptech.glide

import kotlin.reflect.KClass

object c_2 {
    @JvmStatic
    fun m(kClass: KClass<*>): String? = kClass.java.canonicalName
}
