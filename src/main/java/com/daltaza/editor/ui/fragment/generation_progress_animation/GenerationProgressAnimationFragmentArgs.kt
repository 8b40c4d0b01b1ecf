/*
 * Reads the progress screen's two navigation arguments from a Bundle.
 */
package com.daltaza.editor.ui.fragment.generation_progress_animation

import android.os.Bundle
import androidx.navigation.NavArgs

/** The animated progress screen's arguments: the template URLs and the flag handed on to the paywall. */
data class GenerationProgressAnimationFragmentArgs(val photoUrls: Array<String>?, val isPremium: Boolean) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            GenerationProgressAnimationFragmentArgs(bundle.getStringArray("photoUrls"), bundle.getBoolean("isPremium"))
    }
}
