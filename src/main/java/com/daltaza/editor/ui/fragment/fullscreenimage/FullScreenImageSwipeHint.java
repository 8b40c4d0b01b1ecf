/*
 * Gives the full-screen viewer the same delayed swipe animation, aimed at the pager held by the
 * fragment's binding.
 */
package com.daltaza.editor.ui.fragment.fullscreenimage;

import com.daltaza.editor.databinding.FragmentFullScreenImageBinding;
import com.daltaza.editor.ui.dialog.PagerSwipeHint;

import kotlin.coroutines.Continuation;

/** The viewer screen's swipe hint: the dialog's hint on the screen's pager. */
public final class FullScreenImageSwipeHint extends PagerSwipeHint {
    public FullScreenImageSwipeHint(FullScreenImageFragment fragment, float pageOffset, Continuation<?> continuation) {
        // The binding is read and cast only here, so it must already exist and be a
        // FragmentFullScreenImageBinding when the hint is built.
        super(((FragmentFullScreenImageBinding) fragment.getBinding()).vpImages, pageOffset, continuation);
    }
}
