/*
 * Waits 500 ms, then animates a page scroll of the pager and hands it EnablePagerInputAction to
 * run.
 */
package com.daltaza.editor.ui.dialog

import androidx.viewpager2.widget.ViewPager2

import com.daltaza.editor.utils.animatePageScroll
import kotlinx.coroutines.delay

suspend fun animatePagerAfterDelay(pager : ViewPager2, animationDuration: Float) {
    delay(500)
    pager.animatePageScroll(animationDuration, EnablePagerInputAction(pager))
}
