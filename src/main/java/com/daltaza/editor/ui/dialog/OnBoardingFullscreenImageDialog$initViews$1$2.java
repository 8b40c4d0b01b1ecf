package com.daltaza.editor.ui.dialog;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.coroutines.Continuation;

/** The onboarding result's photo dialog gives the same swipe hint. */
public final class OnBoardingFullscreenImageDialog$initViews$1$2 extends FullscreenImageDialog$initViews$1$2 {
    public OnBoardingFullscreenImageDialog$initViews$1$2(ViewPager2 pager, float pageOffset, Continuation<?> continuation) {
        super(pager, pageOffset, continuation);
    }
}
