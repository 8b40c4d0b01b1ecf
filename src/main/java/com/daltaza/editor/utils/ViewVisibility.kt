/*
 * Each helper forwards to View's setVisible, setGone or setInvisible extension, so paired names
 * change visibility in the same way.
 */
package com.daltaza.editor.utils

import android.view.View

/* The visibility helpers under the other forms the screens call them in; plain forms sit in a file of their own, as the extensions compile to the same names. */

fun setVisible(view: View) = view.setVisible()

fun setGone(view: View) = view.setGone()

fun setInvisible(view: View) = view.setInvisible()

fun View.visible() = setVisible()

fun View.gone() = setGone()

fun View.invisible() = setInvisible()
