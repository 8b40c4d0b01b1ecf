/*
 * Shows a timed progress animation for photo creation and then routes the user by subscription
 * state. onViewCreated hides the bottom nav, blocks back presses and starts a loop that advances
 * the view model's counter and the bar. When the counter reaches 100 it calls
 * handleGenerationFinished, and onResume calls it too if the count is already 100. Subscribers get
 * their generation queued and go to the result screen; everyone else goes to the paywall with the
 * nav-arg style URLs.
 */
package com.daltaza.editor.ui.fragment.generation_progress_animation

import analytics.AnalyticsHolder
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.daltaza.editor.MainNavDirections
import com.daltaza.editor.R
import com.daltaza.editor.base.BaseFragment
import com.daltaza.editor.databinding.FragmentGenerationProgressAnimationBinding
import com.daltaza.editor.utils.makeGoldText
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.helpers.addBackPress
import ui.helpers.navigateDefaultPaywall

class GenerationProgressAnimationFragment : BaseFragment<FragmentGenerationProgressAnimationBinding, GenerationProgressAnimationVM>() {

    private val navArgsDelegate = navArgs<GenerationProgressAnimationFragmentArgs>()

    /**
     * When the screen comes back after the loop has already finished, the loop no longer fires, so
     * the finish step is run again here.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.progress == 100) {
            handleGenerationFinished()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(binding) {
        mainActivity?.setBottomNavVisibility(View.GONE)

        // The empty handler swallows back presses, so the user cannot leave while the bar runs.
        addBackPress {
            // Disable back press
        }

        // Applies the gold styling with the label, then assigns the same string as plain text
        // again 20 ms later.
        lifecycleScope.launch {
            val text = getString(R.string.label_creating_your_photos_capital_letters)
            tvCreatingYourPhotos.makeGoldText(text)
            delay(20)
            tvCreatingYourPhotos.text = getString(R.string.label_creating_your_photos_capital_letters)
        }

        val onProgress: (Int) -> Unit = {
            progressBarGenerating.setProgress(it, true) // <-- smooth: last param is true to animate
            if (it == 100) {
                handleGenerationFinished()
            }
        }

        // The count lives in the view model, so a recreated view goes on from it; the loop ends with
        // its view. From 0 it takes 100 steps of 80 ms, about 8 seconds.
        viewLifecycleOwner.lifecycleScope.launch {
            while (viewModel.progress < 100) {
                delay(80)
                // The counter is incremented before the callback, so the last pass reports exactly
                // 100 and triggers the finish step.
                viewModel.progress++
                onProgress(viewModel.progress)
            }
        }
    }

    fun handleGenerationFinished() {
        if (viewModel.premiumState.isSubscribed()) {
            // Generation is queued only when the nav args carry URLs; with a null array the
            // enqueue is skipped, but the event is still logged and navigation still happens.
            navArgsDelegate.value.photoUrls?.toList()?.let { photoUrls ->
                viewModel.photoSourceStore.enqueuePhotoGeneration(photoUrls)
            }
            // The style name is the first URL with a fixed prefix and its trailing slash removed;
            // with no URLs it is null, and the event name then ends in "null".
            val style = navArgsDelegate.value.photoUrls?.firstOrNull()?.removePrefix("https://styles.example/droid/")?.removeSuffix("/")
            AnalyticsHolder.getAnalytics().logEvent(bundleOf("item" to 1), "style_generated_$style")
            navigateTo(MainNavDirections.actionToGenerationResult())
        } else {
            // Non-subscribers go to the paywall with the style URLs and premium flag taken from
            // the nav args.
            navigateDefaultPaywall(
                previousScreen = "generation_progress_animation",
                stylesList = navArgsDelegate.value.photoUrls?.toList(),
                isPremiumStyle = navArgsDelegate.value.isPremium,
                step = defaultPaywallType
            )
        }
    }
}
