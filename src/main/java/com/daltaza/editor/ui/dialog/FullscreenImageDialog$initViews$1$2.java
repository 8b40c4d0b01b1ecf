package com.daltaza.editor.ui.dialog;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The swipe hint that PagerScrollTask starts on a full-screen photo dialog, under its compiled
 * coroutine's name: animatePagerAfterDelay on the pager.
 */
public class FullscreenImageDialog$initViews$1$2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ViewPager2 pager;
    private final float pageOffset;

    /** The continuation (null) belongs to the compiled form and is not used. */
    public FullscreenImageDialog$initViews$1$2(ViewPager2 pager, float pageOffset, Continuation<?> continuation) {
        this.pager = pager;
        this.pageOffset = pageOffset;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return AnimatePagerAfterDelayKt.animatePagerAfterDelay(pager, pageOffset, continuation);
    }
}
