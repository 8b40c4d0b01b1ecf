/*
 * Shows a waiting screen at the end of onboarding, with a looping Lottie animation, a feedback
 * list and a periodic tick that runs only while the fragment is resumed. When style names arrive
 * in the navigation args, it starts style generation in the view model and, in parallel, paywall
 * background image generation. Without them it plays a layout transition instead. A network
 * callback stays registered from onCreate to onDestroy. When the view model's cancelled flow emits
 * true, the fragment waits for the background job and then calls navigateNext, which picks the
 * next screen from the args and the premium state.
 */
package com.daltaza.editor.ui.fragment.onboarding.onboarding_3.styles_generation

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltaza.editor.R
import com.daltaza.editor.base.BaseFragment
import com.daltaza.editor.databinding.FragmentStylePreparingBinding
import ui.helpers.addBackPress
import ui.helpers.navigateSecondOnboardingPaywall
import feedback.FeedbackItems
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import network.FragmentNetworkCallback
import pager.TickRunnable
import prefs.AppPrefs
import preparing.AnimationListener
import preparing.FeedbackAdapter
import preparing.StylePreparingArgs
import preparing.TopSmoothScroller
import preparing.TransitionEndListener

class StyleAnimatedPreparingFragment :
    BaseFragment<FragmentStylePreparingBinding, StyleAnimatedPreparingVM>() {

    private val args by navArgs<StylePreparingArgs>()

    private val feedbackAdapter = FeedbackAdapter(FeedbackAdapter.ITEMS)
    val handler = Handler()
    private val tickRunnable = TickRunnable(this)
    private val networkCallback = FragmentNetworkCallback(this, 2)

    private var generationJob: Job? = null

    /**
     * Marks onboarding as finished before routing. Non-empty styles plus premium goes to the
     * generation result. Empty styles plus premium goes home. Any non-premium user goes to the
     * paywall, with the style list, which may be null, and the paywall step.
     */
    fun navigateNext() {
        AppPrefs.putBoolean("IS_USER_END_ONBOARDING", true)
        if ((!args.stylesNames.isNullOrEmpty() || !viewModel.caltaLiaUseCase.isPremium())) {
            if (!args.stylesNames.isNullOrEmpty() && viewModel.caltaLiaUseCase.isPremium()) {
                findNavController().navigate(R.id.onboardingGenerationResultFragment)
            } else {
                navigateSecondOnboardingPaywall(
                    previousScreen = "style_preparing",
                    stylesList = args.stylesNames?.toList(),
                    step = secondOnboardingPaywallType
                )
            }
        } else {
            navigate(ActionOnlyNavDirections(R.id.action_global_homeFragment))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Items are submitted in onCreate, so the adapter already holds its data before the
        // RecyclerView is attached in onViewCreated.
        val feedbackItems = FeedbackItems.ITEMS
        feedbackAdapter.submitItems(items = feedbackItems)
        // Any exception from registration is caught and dropped, so creation goes on without the
        // callback.
        try {
            (requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .registerDefaultNetworkCallback(networkCallback)
        } catch (ex: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is unregistered against the same instance registered in onCreate. Failures
        // are swallowed in the same way.
        try {
            (requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .unregisterNetworkCallback(networkCallback)
        } catch (ex: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Posting with zero delay starts the tick on the next message-loop pass after every
        // resume.
        handler.postDelayed(tickRunnable, 0)
    }

    override fun onPause() {
        super.onPause()
        // Removing the posted runnable pairs with onResume, so no tick is queued while paused.
        handler.removeCallbacks(tickRunnable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mainActivity?.setBottomNavVisibility(View.GONE)
        // The raw animations and label strings are paired by position, so both lists must keep the
        // same length and order.
        val resources = arrayListOf(R.raw.o1, R.raw.o2, R.raw.o3)
        val resNames = arrayListOf(
            R.string.label_selecting_the_best_photo_styles,
            R.string.label_preparing_images_that_will_suit,
            R.string.label_selecting_templates_for_you,
        )
        // A single mutable counter is shared with the listener, so its position persists across
        // animation callbacks.
        val index = Ref.IntRef()
        binding.circularLottie.apply {
            playAnimation()
            addAnimatorListener(
                AnimationListener(
                    lottie = this,
                    index = index,
                    resources = resources,
                    fragment = this@StyleAnimatedPreparingFragment,
                    resNames = resNames
                )
            )
        }
        addBackPress { }
        // An empty array still takes the generation path here, because only null selects the
        // transition branch.
        val stylesNames = args.stylesNames?.toList()
        if (stylesNames != null) {
            (binding.root as ViewGroup).removeView(binding.progressBarGenerating)
            binding.tvProgress.visibility = View.GONE
            // The job is kept so that navigation can wait for background image generation to
            // finish.
            generationJob = lifecycleScope.launch {
                viewModel.paywallBgRepository.generatePaywallBgImages()
            }
            viewModel.startGeneration(stylesNames)
        } else {
            binding.constraintLayout2.apply {
                transitionToEnd()
                addTransitionListener(TransitionEndListener(binding, this@StyleAnimatedPreparingFragment))
            }
        }
        binding.rvFeedback.adapter = feedbackAdapter
        // Overrides the layout manager's smooth scrolling so that scrolls use TopSmoothScroller,
        // aimed at the requested position.
        binding.rvFeedback.layoutManager = object : LinearLayoutManager(requireContext()) {
            override fun smoothScrollToPosition(
                recyclerView: RecyclerView,
                state: RecyclerView.State,
                position: Int
            ) {
                val topSmoothScroller = TopSmoothScroller(requireActivity())
                topSmoothScroller.targetPosition = position
                startSmoothScroll(topSmoothScroller)
            }
        }
        lifecycleScope.launch {
            // Collection runs only while the fragment is resumed. It is cancelled on pause and
            // restarted on resume, so navigation never fires from the background.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.cancelled.collect {
                    if (it) {
                        // Waits for the background job before navigating. When no job was started
                        // (the transition branch), this line does not wait.
                        generationJob?.join()
                        navigateNext()
                    }
                }
            }
        }
    }
}
