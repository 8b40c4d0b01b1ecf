/*
 * Packs a pager and a page offset into an object shaped like a suspending CoroutineScope block, so
 * it can be launched as a coroutine that runs animatePagerAfterDelay.
 */
package com.daltaza.editor.ui.dialog;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The swipe hint that PagerScrollTask starts on a full-screen photo dialog: animatePagerAfterDelay
 * on the pager.
 */
public class PagerSwipeHint implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Captured at construction and read by invoke once the coroutine starts.
     */
    private final ViewPager2 pager;
    private final float pageOffset;

    /** The continuation (always null) is not used. */
    public PagerSwipeHint(ViewPager2 pager, float pageOffset, Continuation<?> continuation) {
        this.pager = pager;
        this.pageOffset = pageOffset;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Returns the suspend call's result, which may be the suspension marker, so the coroutine
        // resumes through the given continuation. The scope is not used.
        return AnimatePagerAfterDelayKt.animatePagerAfterDelay(pager, pageOffset, continuation);
    }
}
