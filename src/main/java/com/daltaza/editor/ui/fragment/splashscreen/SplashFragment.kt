/*
 * Splash screen that checks connectivity and then follows the splash view model's state stream:
 * Start begins loading, Progress updates the bar and may shorten the delay and start template
 * preloading, and ConfigLoaded picks the next screen. Without a network connection it shows a
 * dialog whose retry button runs the same check again. onStart first subscribes to configLoaded
 * and caches the value in a field, because the Progress handling reads that field to decide when
 * to preload.
 */
package com.daltaza.editor.ui.fragment.splashscreen

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.daltaza.editor.MainActivity
import com.daltaza.editor.R
import com.daltaza.editor.base.BaseFragment
import com.daltaza.editor.databinding.FragmentSplashBinding
import ui.helpers.UiUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import prefs.AppPrefs
import viewmodel.BaseViewModel

class SplashFragment : BaseFragment<FragmentSplashBinding, BaseViewModel>() {

    /**
     * Scoped to the activity, so this view model and its delayMillis outlive this fragment
     * instance.
     */
    private val splashViewModel: SplashVM by activityViewModels { viewModelFactory }
    /**
     * Holds the latest configLoaded value; it is read only while Progress states arrive.
     */
    private var isConfigLoaded = false

    /**
     * Keeps delayMillis from being divided more than once per fragment instance.
     */
    private var hasAdjustedTimer = false
    /**
     * Keeps preloadTemplates from being called more than once per fragment instance.
     */
    private var templatesPreloadStarted: Boolean = false
    override fun onStart() {
        super.onStart()
        splashViewModel.configLoaded.onEach {
            isConfigLoaded = it
        }.launchIn(lifecycleScope)
        checkNetworkAndLoad()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as? MainActivity)?.setBottomNavVisibility(View.GONE)
        // Ensures the view binding is available
        binding

        UiUtils.hideSystemBars(this)
    }

    private fun checkNetworkAndLoad() {
        if (UiUtils.isInternetAvailable(requireContext())) {
            lifecycleScope.launch {
                // collectLatest cancels the handling of a state as soon as a newer one is emitted.
                splashViewModel.states.collectLatest { state ->
                    when (state) {
                        is SplashState.Start -> {
                            splashViewModel.startLoading()
                        }

                        is SplashState.Progress -> {
                            binding.progressBar.setProgress(state.progress)

                            // The cache counts as available if it is ready or already holds a
                            // cached value.
                            val cacheAvailable =
                                splashViewModel.configCache.isReady() || splashViewModel.configCache.cached() != null
                            if (cacheAvailable && !hasAdjustedTimer) {
                                // Shortens the wait tenfold, for example 3000 ms becomes 300 ms.
                                splashViewModel.delayMillis /= 10L
                                hasAdjustedTimer = true
                            }

                            // Preloading needs the config, so it waits for the first Progress
                            // after configLoaded turns true.
                            if (isConfigLoaded && !templatesPreloadStarted) {
                                templatesPreloadStarted = true
                                splashViewModel.preloadTemplates()
                            }
                        }

                        is SplashState.ConfigLoaded -> {
                            // With the config loaded, users without the onboarding flag go to
                            // onboarding and all others go home.
                            if (state.loaded) {
                                if (!AppPrefs.contains("IS_USER_END_ONBOARDING")) {
                                    navigate(
                                        ActionOnlyNavDirections(R.id.action_global_onboardingWelcomeFragment)
                                    )
                                } else {
                                    findNavController().navigate(R.id.homeFragment, null, null)
                                }
                            } else {
                                // Without a loaded config, users who finished onboarding get the
                                // default paywall and the rest go to onboarding.
                                if (AppPrefs.contains("IS_USER_END_ONBOARDING")) {
                                    UiUtils.navigateDefaultPaywall(this@SplashFragment, "splash", step = defaultPaywallType)
                                } else {
                                    navigate(
                                        ActionOnlyNavDirections(R.id.action_global_onboardingWelcomeFragment)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        } else {
            MaterialAlertDialogBuilder(requireContext()).apply {
                setTitle(getString(R.string.label_no_network_title))
                setMessage(getString(R.string.label_no_network_subtitle))
                create()
                // The retry button hands control to retryConnectionCheck, which re-runs this
                // method.
                setPositiveButton(
                    resources.getString(R.string.label_try_again)
                ) { dialog, _ ->
                    dialog.retryConnectionCheck(this@SplashFragment)
                }
            }.show()
        }
    }

    companion object {
        const val initialState = 0

        /**
         * Runs in the fragment's lifecycleScope. It dismisses the dialog, waits 100 ms, and then
         * checks connectivity again, so another dialog appears if the network is still down.
         */
        fun DialogInterface.retryConnectionCheck(fragment: SplashFragment) {
            fragment.lifecycleScope.launch {
                dismiss()
                delay(100)
                fragment.checkNetworkAndLoad() // Re-trigger network check
            }
        }
    }
}
