package com.genius.velteto

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import java.util.TimerTask

/**
 * Stands in for the VelteTo story progress bar (a JitPack library): [q] segments of [setSingleDisplayTime]
 * seconds each, filled as time passes. Its ticker [a_2] runs the app's velteto.ProgressTickTask on the main
 * Handler, and that task moves the fields below and tells the step ([t]) and finish ([u]) listeners.
 */
class VelteTo @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /** Number of segments, from the `progressSteps` XML attribute. */
    @JvmField var q: Int
    /** Ticks per segment. */
    @JvmField var v = 1f
    /** True while the bar runs. */
    @JvmField var y = false
    /** Segment last reported, -1 before the first tick. */
    @JvmField var z = -1
    /** Filled progress and current progress, in ticks. */
    @JvmField var w = 0f
    @JvmField var x = 0f
    /** Step and finish listeners (the ticker's task reads them). */
    @JvmField var t: Any? = null
    @JvmField var u: Any? = null
    /** The running ticker, null when stopped. */
    @JvmField var A: a_2? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        val array = context.obtainStyledAttributes(attrs, com.daltaza.editor.R.styleable.VelteTo)
        q = array.getInt(com.daltaza.editor.R.styleable.VelteTo_progressSteps, 1)
        array.recycle()
    }

    fun setSingleDisplayTime(seconds: Float) {
        v = seconds * 1000 / a_2.PERIOD_MS
    }

    fun setListener(listener: Any?) {
        t = listener
    }

    fun setFinishListener(listener: Any?) {
        u = listener
    }

    /** Starts the bar at the beginning of segment [step]. */
    fun f(step: Int) {
        c()
        w = step * v
        x = w
        z = -1
        y = true
        A = a_2(this, q * v).also { it.c = w; it.start(tickTask(it)) }
        invalidate()
    }

    /** Pauses the bar; [f] starts it again. */
    fun c() {
        A?.b?.cancel()
        A = null
        y = false
    }

    override fun onDetachedFromWindow() {
        c()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val gap = 4f
        val segment = (width - gap * (q - 1)) / q
        for (i in 0 until q) {
            val left = i * (segment + gap)
            val filled = ((w - i * v) / v).coerceIn(0f, 1f)
            paint.color = Color.GRAY
            canvas.drawRect(left, 0f, left + segment, height.toFloat(), paint)
            paint.color = Color.WHITE
            canvas.drawRect(left, 0f, left + segment * filled, height.toFloat(), paint)
        }
    }

    private companion object {
        /** The tick task is the library's code that lives in the app (velteto package); looked up by name so
         * that this stand-in needs nothing from the app to compile. */
        fun tickTask(ticker: a_2): TimerTask? = try {
            Class.forName("velteto.ProgressTickTask").getConstructor(a_2::class.java).newInstance(ticker) as TimerTask
        } catch (e: ReflectiveOperationException) {
            null
        }
    }
}
