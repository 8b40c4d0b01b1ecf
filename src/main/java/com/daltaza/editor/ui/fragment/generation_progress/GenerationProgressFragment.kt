/*
 * Shows generation progress for the photos passed in the navigation arguments, blocks going back,
 * and starts the generation. Status rows observed from the view model's DAO drive the progress
 * bar. A "finished" status moves on to the next screen once the bar is animated and half a second
 * has passed.
 */
package com.daltaza.editor.ui.fragment.generation_progress

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import com.daltaza.editor.R
import com.daltaza.editor.base.BaseFragment
import com.daltaza.editor.databinding.FragmentGenerationProgressBinding
import ui.helpers.addBackPress
import com.daltaza.editor.utils.animateProgress
import com.daltaza.editor.utils.makeGoldText

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import listeners.AddPhotoClickListener

import analytics.AnalyticsHolder

import progress.GenerationProgressFragmentArgs
import progress.GenerationProgressFragmentDirections
import progress.GenerationProgressViewModel

class GenerationProgressFragment :
    BaseFragment<FragmentGenerationProgressBinding, GenerationProgressViewModel>() {

    private val navArgsLazy = navArgs<GenerationProgressFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding as FragmentGenerationProgressBinding
        mainActivity?.setBottomNavVisibility(View.GONE)

        addBackPress {
            // don't let user go back
        }

        binding.btnSeePhotos.setOnClickListener(AddPhotoClickListener(this, 6))
        lifecycleScope.launch {
            // The title is first styled with makeGoldText, then after 20 ms it is given the same
            // string again as plain text.
            binding.tvCreatingYourPhotos.makeGoldText(getString(R.string.label_creating_your_photos_capital_letters))
            delay(20)
            binding.tvCreatingYourPhotos.text =
                getString(R.string.label_creating_your_photos_capital_letters)
        }

        afterViewCreated {
            // A null status or an unknown state leaves the bar unchanged, and a missing progress
            // value shows as 1.
            observe(viewModel.generationProgressDao.getGenerationStatus()) { status ->
                when (status?.state) {
                    "started" -> {
                        binding.progressBarGenerating.progress = status?.progress ?: 1

                    }

                    "in_progress" -> {
                        binding.progressBarGenerating.animateProgress(status?.progress ?: 1)

                    }

                    "finished" -> {
                        // Navigation happens 500 ms after the final animation call, and each
                        // repeated "finished" emission launches another navigation.
                        lifecycleScope.launch {
                            binding.progressBarGenerating.animateProgress(status?.progress ?: 1)
                            delay(500)
                            navigate(GenerationProgressFragmentDirections.actionToNext())
                        }
                    }
                }
            }
        }

        // The style is the first URL's path segment after the fixed prefix, so
        // ".../droid/anime/1.jpg" gives "anime". With no URLs the style is null, so the event
        // becomes "style_generated_null".
        val style = navArgsLazy.value.photoUrls?.firstOrNull()?.removePrefix("https://images.example/droid/")
            ?.substringBefore("/")

        val logEvent = "style_generated_$style"
        AnalyticsHolder.getAnalytics().logEvent(bundleOf("item" to 1), logEvent)

        // Null photoUrls enqueue an empty list.
        viewModel.photoGenerationController.enqueuePhotoGeneration(
            navArgsLazy.value.photoUrls?.toList() ?: emptyList()
        )
    }

    companion object {
        const val defaultValue = 0
    }
}
