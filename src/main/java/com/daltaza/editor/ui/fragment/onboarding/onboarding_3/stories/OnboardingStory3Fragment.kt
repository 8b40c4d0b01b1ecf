/*
 * Shows the third onboarding story, built like story 2 but at index 2 and with its own title
 * string. The progress bar is set up on each resume and c is called on each pause, so the two
 * calls stay paired across the screen's lifecycle. A left swipe calls goBack and a right swipe
 * navigates to story 4 by a fixed action id.
 */
package com.daltaza.editor.ui.fragment.onboarding.onboarding_3.stories

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import com.daltaza.editor.R
import com.daltaza.editor.base.BaseFragment
import com.daltaza.editor.databinding.FragmentOnboardingStory3Binding
import ui.helpers.addBackPress
import ui.helpers.hideSystemBars
import com.daltaza.editor.utils.makeGoldText
import com.daltaza.editor.utils.setSwipeNavigation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import onboarding.ProgressStoryListener
import viewmodel.Onboarding3ViewModel

/**
 * Third story, at index 2. Tapping left returns to story 2 through goBack, and tapping right opens
 * story 4.
 */
class OnboardingStory3Fragment : BaseFragment<FragmentOnboardingStory3Binding, Onboarding3ViewModel>() {

    companion object {
        val initialStoryIndex = 0
    }

    override fun onResume() {
        super.onResume()
        binding.progress.apply {
            setSingleDisplayTime(5f)
            // Index 2 is given to both f and the listener below.
            f(2)
            setListener(
                ProgressStoryListener(
                    /* baseFragment = */ this@OnboardingStory3Fragment,
                    /* index = */ 2
                )
            )
        }
    }

    override fun onPause() {
        super.onPause()
        binding.progress.c()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Captured once so the coroutine keeps working on this view's binding
        val binding = binding
        addBackPress {}
        hideSystemBars()
        mainActivity?.setBottomNavVisibility(View.GONE)

        // Runs on the fragment's lifecycleScope; delay(20) suspends for 20 ms without blocking the
        // main thread before the text is set.
        lifecycleScope.launch {
            binding.tvTitle.makeGoldText(getString(R.string.label_experiment_with_a_variety))
            delay(20)
            binding.tvTitle.text = getString(R.string.label_experiment_with_a_variety)
        }

        // this.binding is the property, since the local val binding shadows that name.
        this.binding.root.setSwipeNavigation(
            onSwipeLeft = {
                initialStoryIndex
                goBack()
            },
            onSwipeRight = {
                navigate(
                    ActionOnlyNavDirections(
                        R.id.action_onboardingStory3Fragment_to_onboardingStory4Fragment
                    )
                )
            }
        )
    }
}
