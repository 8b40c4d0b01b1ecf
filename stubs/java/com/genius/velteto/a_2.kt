package com.genius.velteto

import android.os.Handler
import android.os.Looper
import java.util.TimerTask

/**
 * Stands in for VelteTo's ticker (shrunk name): [c] counts ticks, [a] is this run while it goes (null once
 * cancelled), [b] repeats the tick task every [PERIOD_MS] on the main Handler ([e]).
 */
class a_2(@JvmField val bar: VelteTo, @JvmField val maxProgress: Float) {
    @JvmField var c = 0f
    @JvmField val e: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }
    @JvmField val b = Ticks()
    private var cancelled = false

    val a: a_2? get() = if (cancelled) null else this

    fun start(task: TimerTask?) {
        b.task = task
        e.value.postDelayed(b, PERIOD_MS)
    }

    inner class Ticks : Runnable {
        var task: TimerTask? = null

        override fun run() {
            if (cancelled) return
            task?.run()
            if (!cancelled) e.value.postDelayed(this, PERIOD_MS)
        }

        fun cancel() {
            cancelled = true
            e.value.removeCallbacks(this)
        }
    }

    companion object {
        const val PERIOD_MS = 50L
    }
}
