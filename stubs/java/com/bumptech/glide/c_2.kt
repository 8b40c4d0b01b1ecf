/**
 * Stand-in for an R8-merged static facade that sits under Glide's package (not Glide itself): m = a class's name,
 * s = a lifecycle owner's coroutine scope, p = a cursor's column index (or throw), d = the held "photo rejected" dialog.
 */
package com.bumptech.glide

import android.app.AlertDialog
import android.database.Cursor
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlin.reflect.KClass

object c_2 {
    lateinit var d: AlertDialog

    @JvmStatic
    fun m(kClass: KClass<*>): String? = kClass.java.canonicalName

    @JvmStatic
    fun s(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun p(cursor: Cursor, name: String): Int = cursor.getColumnIndexOrThrow(name)
}
