/*
 * Kotlin extension helpers for Android views: visibility switches, click handlers that lock the
 * view for a fixed time, swipe navigation, progress and ViewPager2 scroll animations, gradient
 * text, a shine sweep over a button, a rounded per-line background, and BigDecimal rounding. Both
 * click helpers follow one order inside a lifecycle coroutine: disable the view, run the callback,
 * wait, then re-enable. The animation helpers hand per-frame and end-of-run work to listener
 * classes. The functions hold no shared state.
 */
package com.daltaza.editor.utils

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.viewpager2.widget.ViewPager2
import app.editor.ui.BackNextTouchListener
import app.editor.ui.ViewPagerBounceListener
import app.editor.ui.ViewPagerScrollAnimatorListener
import app.background.BackgroundParams
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import ui.navigation.OneShotLayoutChangeListener
import kotlinx.coroutines.MainScope
import com.daltaza.editor.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch


/**
 * GONE frees the view's space in the layout, while setInvisible keeps the space and only hides it.
 */
fun View.setGone() {
    this.visibility = View.GONE
}

fun View.setInvisible() {
    this.visibility = View.INVISIBLE
}

fun View.setVisible() {
    this.visibility = View.VISIBLE
}

/**
 * The view stays disabled from the tap until onNextScreen has run 700 ms later, so extra taps in
 * that window start no second navigation. If lifecycleScope is cancelled during the delay, neither
 * onNextScreen nor the re-enable runs.
 */
fun View.setOnClickListenerWithNextScreen(
    lifecycleScope: LifecycleCoroutineScope,
    onClick: () -> Unit,
    onNextScreen: () -> Unit
) {
    setOnClickListener { view ->
        lifecycleScope.launch {
            view.isEnabled = false
            onClick()
            delay(700)
            onNextScreen()
            view.isEnabled = true
        }
    }
}

/**
 * Same lock as above with a 1000 ms wait and no follow-up callback.
 */
fun View.setOnClickListenerInScope(
    scope: LifecycleCoroutineScope,
    onClick: () -> Unit
) {
    setOnClickListener { view ->
        scope.launch {
            view.isEnabled = false
            onClick()
            delay(1000)
            view.isEnabled = true
        }
    }
}


/**
 * onSwipeLeft becomes the listener's backFunc and onSwipeRight its nextFunc. A view holds one
 * touch listener, so this replaces any earlier one.
 */
fun View.setSwipeNavigation(onSwipeLeft: () -> Unit, onSwipeRight: () -> Unit) {
    this.setOnTouchListener(
        BackNextTouchListener(
            view = this,
            backFunc = onSwipeLeft,
            nextFunc = onSwipeRight
        )
    )
}

/**
 * Animates the "progress" property from its current value, for example 20 to 80, over durationMs,
 * slowing near the end and starting 10 ms late.
 */
fun ProgressBar.animateProgress(targetProgress: Int, durationMs: Long = 300) {
    val progressAnimator = ObjectAnimator.ofInt(this, "progress", this.progress, targetProgress).apply {
        duration = durationMs
        interpolator = DecelerateInterpolator()
        startDelay = 10
    }
    progressAnimator.start()

}


/**
 * Values run from 0 to distance over 400 ms. The update listener receives distance as well, and
 * the bounce listener calls funcEnd when the run finishes.
 */
fun ViewPager2.animatePageScroll(distance: Float, funcEnd: () -> Unit) {
    val anim = ValueAnimator.ofFloat(0f, distance)
    anim.addUpdateListener(
        ViewPagerScrollAnimatorListener(
            viewPager = this,
            value = distance
        )
    )

    anim.addListener(
        ViewPagerBounceListener(distance, this, onFinished = funcEnd)
    )
    anim.duration = 400 // общее время анимации
    anim.start()
}


fun TextView.makeGoldText(fullText: String) {
    MainScope().launch {



        val paint = this@makeGoldText.paint
        // Estimates characters per line: 120 characters on 3 lines gives 40. Before layout,
        // lineCount is 0 and counts as 1, so the whole text is measured.
        val land = fullText.length / if (lineCount == 0) 1 else lineCount

        // The gradient spans the width of one estimated line. CLAMP keeps the end colours beyond
        // it.
        val linearText = paint.measureText(fullText.substring(0, land))

        // Создаём градиент
        val gold = LinearGradient(
            0f, 0f, linearText, this@makeGoldText.textSize,
            intArrayOf(
                Color.parseColor(resources.getString(R.color.gold_gradient_1)),
                Color.parseColor(resources.getString(R.color.gold_gradient_2))
            ),
            null,
            Shader.TileMode.CLAMP
        )


        // Устанавливаем этот градиент на текст
        this@makeGoldText.paint.shader = gold
    }

}


fun startButtonShineAnimation(scope: LifecycleCoroutineScope, shineView: ImageView, btn: AppCompatButton) {
    scope.launch {

        // btn.width is read after this wait and used as the sweep's end X.
        delay(100) // задержка 100 мс

        val shineAnimation = TranslateAnimation(
            -100f,  // Начало анимации (слева от кнопки)
            btn.width.toFloat(),  // Конец анимации (правый край кнопки)
            0f,  // Без изменения по оси Y
            0f  // Без изменения по оси Y
        )

        shineAnimation.duration = 1500  // Продолжительность анимации (1,5 секунды)
        shineAnimation.fillAfter = false  // Чтобы анимация не оставалась на экране после завершения
        shineAnimation.interpolator = AccelerateDecelerateInterpolator()  // Интерполятор для плавной анимации

        shineView.startAnimation(shineAnimation)

        shineAnimation.repeatCount = 1000
    }
}


/**
 * Gives the text a rounded background behind each line; it is laid once the text has been laid
 * out, so the lines are known.
 */
fun TextView.roundedBackground(block: BackgroundParams.() -> Unit) {
    // The block configures a fresh BackgroundParams. requestLayout forces a layout pass so the
    // listener fires even on a view that has already been laid out.
    addOnLayoutChangeListener(OneShotLayoutChangeListener(1, this, BackgroundParams().apply(block)))
    requestLayout()
}

/** A price cut to [scale] decimals and read back as a number; the locale's decimal separator [from] is read as [to]. */
fun BigDecimal.round(scale: Int, mode: RoundingMode, from: String, to: String): Double =
    String.format(Locale.getDefault(), "%.${scale}f", setScale(scale, mode)).replace(from, to).toDouble()

/**
 * With scale 2 and HALF_UP, 12.345 formats as "12,35" in a comma locale. Passing from "," and to
 * "." yields 12.35.
 */
fun BigDecimal.roundToDecimal(scale: Int, mode: RoundingMode, from: String, to: String) = round(scale, mode, from, to)

/**
 * Logs at error level under tag, with the throwable's message and stack trace.
 */
fun logError(throwable: Throwable, tag: String) {
    Log.e(tag, throwable.message, throwable)
}
