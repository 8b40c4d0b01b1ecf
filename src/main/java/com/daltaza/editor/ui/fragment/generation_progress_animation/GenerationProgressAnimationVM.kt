/*
 * Holds the paywall selector, the photo generation controller and a progress count across
 * configuration changes.
 */
package com.daltaza.editor.ui.fragment.generation_progress_animation

import androidx.lifecycle.ViewModel
import onboarding.PaywallSelector
import onboarding.PhotoGenerationController

/** The animated progress: its count survives the screen, then a premium user's photos are generated. */
class GenerationProgressAnimationVM(
    val premiumState: PaywallSelector,
    val photoSourceStore: PhotoGenerationController,
) : ViewModel() {
    /**
     * Starts at 0 with each new ViewModel.
     */
    var progress = 0
}
