package com.daltaza.editor.ui.fragment.fullscreenimage;

import com.daltaza.editor.databinding.FragmentFullScreenImageBinding;
import com.daltaza.editor.ui.dialog.FullscreenImageDialog$initViews$1$2;

import kotlin.coroutines.Continuation;

/** The viewer screen's swipe hint, under its compiled coroutine's name: the dialog's hint on the screen's pager. */
public final class FullScreenImageFragment$initViews$1$2 extends FullscreenImageDialog$initViews$1$2 {
    public FullScreenImageFragment$initViews$1$2(FullScreenImageFragment fragment, float pageOffset, Continuation<?> continuation) {
        super(((FragmentFullScreenImageBinding) fragment.getBinding()).vpImages, pageOffset, continuation);
    }
}
