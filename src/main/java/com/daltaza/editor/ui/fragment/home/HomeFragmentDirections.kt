/*
 * Builds Home's navigation actions by hand. Each NavDirections pairs an R.id action with a Bundle
 * holding the chosen style, and the pick also carries the source screen.
 */
package com.daltaza.editor.ui.fragment.home

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.daltaza.editor.R
import com.daltaza.editor.domain.StyleModelWithGender

/** Home's actions in main_nav (what Safe Args would generate): a style goes to its pick or its preview. */
object HomeFragmentDirections {
    fun toStylePick(style: StyleModelWithGender, source: String): NavDirections = object : NavDirections {
        override val actionId = R.id.to_style_pick
        // Rebuilt on each read; bundleOf throws for a style type it can't store.
        override val arguments: Bundle get() = bundleOf("style" to style, "source" to source)
    }

    fun toStylePreview(style: StyleModelWithGender): NavDirections = object : NavDirections {
        override val actionId = R.id.to_style_preview
        override val arguments: Bundle get() = bundleOf("style" to style)
    }
}
