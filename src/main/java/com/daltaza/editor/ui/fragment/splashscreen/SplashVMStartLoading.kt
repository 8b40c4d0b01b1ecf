/*
 * Drives the splash progress: it starts a one-second tick timer, waits one delay, then posts
 * progress 0 through 100, one step per delay. At 100 it cancels the timer, waits once more and
 * posts the navigation target.
 */
package com.daltaza.editor.ui.fragment.splashscreen

import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.delay
import java.util.Timer
import splash.LoadingFinished
import splash.LoadingProgress
import splash.SplashVM
import ticker.TickTask

class SplashVMStartLoading(
    private val timer: Timer,
    private val splashVM: SplashVM,
    private val tickCounter: IntRef
) {
    suspend fun run() {
        timer.schedule(TickTask(tickCounter, 1), 0, 1000)
        var position = 0
        delay(splashVM.delayMillis)
        while (true) {
            splashVM.currentProgress = position
            splashVM.events.post(LoadingProgress(position))
            if (splashVM.currentProgress >= 100) {
                timer.cancel()
                delay(splashVM.delayMillis)
                splashVM.events.post(LoadingFinished(splashVM.navigator.navigationTarget()))
            }
            position++
            if (position >= 101) {
                break
            }
            delay(splashVM.delayMillis)
        }
    }
}
