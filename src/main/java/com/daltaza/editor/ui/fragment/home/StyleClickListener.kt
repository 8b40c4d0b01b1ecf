/*
 * Wraps a HomeSectionAdapter as a plain function, so invoking it forwards the tapped style to
 * onStyleClick.
 */
package com.daltaza.editor.ui.fragment.home

import com.daltaza.editor.domain.StyleModelWithGender

private class StyleClickListener(
    private val holder: HomeSectionAdapter
) : (StyleModelWithGender) -> Unit {
    override fun invoke(it: StyleModelWithGender) {
        holder.onStyleClick(it)
    }
}
