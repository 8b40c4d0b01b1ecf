/*
 * Runs the same delayed pager animation as PagerSwipeHint under its own type.
 */
package com.daltaza.editor.ui.dialog;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.coroutines.Continuation;

/** The onboarding result's photo dialog gives the same swipe hint. */
public final class OnboardingPagerSwipeHint extends PagerSwipeHint {
    public OnboardingPagerSwipeHint(ViewPager2 pager, float pageOffset, Continuation<?> continuation) {
        super(pager, pageOffset, continuation);
    }
}
