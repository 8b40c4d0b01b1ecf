/*
 * Carries out one small UI action on target, chosen by targetAction. Action 0, which
 * ProgressTickTask runs after raising progressBar.c, holds most of the logic. It turns the
 * progress value into a step index by dividing by the bar's v. On entering a new step or reaching
 * maxProgress, it moves the bar's w, x and z fields and calls the story or finish listener. The
 * other actions are single calls into a layout manager, icon delegates, a task queue,
 * TextInputLayout or TokenManager.
 */
package velteto

import com.genius.velteto.a_2
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.textfield.TextInputLayout
import com.daltaza.editor.R
import com.daltaza.editor.ui.fragment.onboarding.onboarding_3.stories.OnboardingStory1Fragment
import com.daltaza.editor.ui.fragment.onboarding.onboarding_3.stories.OnboardingStory2Fragment
import com.daltaza.editor.ui.fragment.onboarding.onboarding_3.stories.OnboardingStory3Fragment
import com.daltaza.editor.ui.fragment.onboarding.onboarding_3.stories.OnboardingStory4Fragment
import com.daltaza.editor.ui.fragment.onboarding.onboarding_3.stories.OnboardingStory5Fragment
import com.daltaza.editor.ui.fragment.onboarding.onboarding_3.stories.OnboardingStory6Fragment
import onboarding.ProgressStoryListener
import onboarding.StoryFinishListener
import navigation.NavigationAction
import ui.helpers.UiUtils
import dispatch.DispatchedRunnable
import endicon.ClearTextIconDelegate
import endicon.DropdownIconDelegate
import queue.TaskQueue
import tasks.TaskScheduler
import tokens.TokenManager

/**
 * Picks one UI action by targetAction; target must be the type that branch casts to, or the cast
 * throws. Values 3 and 4 and values above 7 fall to the TokenManager branch.
 */
class ViewActionRunnable(val target: Any, val targetAction: Int) : Runnable {
        override fun run() {
            when (targetAction) {
                0 -> {
                    val progressBar = target as a_2
                    // Nothing runs when a is null; inside, maxProgress and bar are read from a.
                    progressBar.a?.apply {
                        val progress = progressBar.c
                        val velteTo = bar
                        // y stays true until progress equals maxProgress exactly.
                        velteTo.y = progress != maxProgress
                        val stepWidth = velteTo.v
                        // toInt truncates, so with v at 1.5 a progress of 4.0 gives step 2 (4.0 /
                        // 1.5 = 2.67).
                        val step = (progress / stepWidth).toInt()
                        // Stays true for both the new-step and finished branches; only the plain
                        // in-step branch clears it.
                        var stepChanged = true
                        // A tick that reaches maxProgress takes the finish branch even if it also
                        // starts a new step.
                        if (step != velteTo.z && progress != maxProgress) {
                            velteTo.z = step
                            // w and x snap to the start of the step, e.g. step 2 with v at 1.5
                            // gives 3.0.
                            val stepProgress = step * stepWidth
                            velteTo.w = stepProgress
                            velteTo.x = stepProgress
                            val stepListener = velteTo.t
                            if (stepListener != null) {
                                // A non-null t must be a ProgressStoryListener or the cast throws.
                                val storyListener = stepListener as ProgressStoryListener
                                val fragment = storyListener.fragment
                                // Each story moves on to the next one once its step has been passed
                                when (storyListener.storyIndex) {
                                    // Story i navigates only once step exceeds i, e.g. storyIndex
                                    // 2 waits for step 3; any index outside 0 to 4 uses the last
                                    // branch and its OnboardingStory6Fragment cast.
                                    0 -> if (step > 0) {
                                        (fragment as OnboardingStory1Fragment)
                                                .navigate(NavigationAction(R.id.action_onboardingStory1Fragment_to_onboardingStory2Fragment))
                                    }

                                    1 -> if (step > 1) {
                                        (fragment as OnboardingStory2Fragment)
                                                .navigate(NavigationAction(R.id.action_onboardingStory2Fragment_to_onboardingStory3Fragment))
                                    }

                                    2 -> if (step > 2) {
                                        (fragment as OnboardingStory3Fragment)
                                                .navigate(NavigationAction(R.id.action_onboardingStory3Fragment_to_onboardingStory4Fragment))
                                    }

                                    3 -> if (step > 3) {
                                        (fragment as OnboardingStory4Fragment)
                                                .navigate(NavigationAction(R.id.action_onboardingStory4Fragment_to_onboardingStory5Fragment))
                                    }

                                    4 -> if (step > 4) {
                                        (fragment as OnboardingStory5Fragment)
                                                .navigate(NavigationAction(R.id.action_onboardingStory5Fragment_to_onboardingStory6Fragment))
                                    }

                                    else -> if (step > 5) {
                                        (fragment as OnboardingStory6Fragment)
                                                .navigate(NavigationAction(R.id.action_onboardingStory6Fragment_to_onboardingStory7Fragment))
                                    }
                                }
                            }
                        } else if (progress == maxProgress) {
                            // Both values end exactly at maxProgress, whatever step the last tick
                            // fell in.
                            velteTo.w = maxProgress
                            velteTo.x = maxProgress
                            val finishListener = velteTo.u
                            if (finishListener != null) {
                                // A non-null u must be a StoryFinishListener or the cast throws.
                                val fragment = (finishListener as StoryFinishListener).fragment
                                UiUtils.navigateFirstPaywall(fragment, "last_onboarding_story", fragment.firstOnboardingPaywallType)
                            }
                        } else {
                            // Reached only when step equals z and progress is not yet maxProgress.
                            stepChanged = false
                        }
                        if (progress == maxProgress) {
                            // On finish, A's b is cancelled when A is set. x then goes to 0 and z
                            // to -1, so step 0 of a later run differs from z and counts as a new
                            // step.
                            val ticker = velteTo.A
                            if (ticker != null) {
                                ticker.b.cancel()
                            }
                            velteTo.x = 0.0f
                            velteTo.z = -1
                        } else {
                            // Still inside the same step: only the partial progress moves on
                            if (!stepChanged) {
                                // w is capped at q times v: with q at 3 and v at 1.0, a progress
                                // of 3.4 leaves w at 3.0.
                                val maxStepProgress = velteTo.q.toFloat() * velteTo.v
                                velteTo.w = if (progress > maxStepProgress) maxStepProgress else progress
                            }
                            // Only this path invalidates; the finish path sets its fields without
                            // calling it.
                            velteTo.invalidate()
                            if (!stepChanged) {
                                // In a new step, x keeps the step start set above rather than
                                // following progress.
                                velteTo.x = progress
                            }
                        }
                    }
                }

                // executor must be a TaskQueue; the task is wrapped with code 12 and queued rather
                // than run here.
                1 -> with(target as TaskScheduler) {
                    val dispatchedRunnable = DispatchedRunnable(this, 12)
                    (executor as TaskQueue).enqueue(dispatchedRunnable)
                }

                2 -> {
                    with(target as CarouselLayoutManager) { requestLayout() }
                }

                5 -> (target as ClearTextIconDelegate).animateIcon(true)
                6 -> with(target as DropdownIconDelegate) {
                    // The popup state is read once, so the icon and isDropDownPopupShowing always
                    // agree.
                    val isPopupShowing = editText.isPopupShowing
                    setIconChecked(isPopupShowing)
                    isDropDownPopupShowing = isPopupShowing
                }

                7 -> with(target as TextInputLayout) {
                    // Layout is requested on the child at index 0, not on the TextInputLayout
                    // itself.
                    getChildAt(0).requestLayout()
                }

                else -> with(target as TokenManager) { checkFirstToken(false) }
            }
        }
    }
