/*
 * Moves a fullscreen image fragment's ViewPager2, without animation, to the photo whose derived
 * name equals targetName. It reads the pager from the fragment's binding and the photos array from
 * the fragment's arguments. While the animation preference flag reads false, it then turns off
 * swiping and launches FullScreenImageSwipeHint in the fragment's lifecycle scope.
 */
package com.daltaza.editor.ui.fragment.fullscreenimage;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager2.widget.ViewPager2;

import com.daltaza.editor.data.database.entities.GeneratedPhotoEntity;
import com.daltaza.editor.databinding.FragmentFullScreenImageBinding;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import app.compat.BitmapUtils;
import app.config2.AppPreferences;
import prefs.AppPrefs;

public final class FullScreenImageScrollTask implements Runnable {
    public final FullScreenImageFragment fragment;
    public final String targetName;
    public final float pageOffset;

    public FullScreenImageScrollTask(ViewPager2 viewPager, FullScreenImageFragment fragment, String targetName, float pageOffset) {
        this.fragment = fragment;
        this.targetName = targetName;
        this.pageOffset = pageOffset;
    }

    @Override
    public final void run() {
        FullScreenImageFragment fragment = this.fragment;
        // The binding and arguments are read when the task runs, not when it is built, so it uses
        // the fragment's state at that moment.
        ViewPager2 vpImages = ((FragmentFullScreenImageBinding) fragment.getBinding()).vpImages;
        GeneratedPhotoEntity[] photos = fragment.getArgs().photos;
        ArrayList<String> names = new ArrayList<>(photos.length);
        int length = photos.length;
        for (int i = 0; i < length; i++) {
            // A path with no "gen_" keeps its whole text, so "a.png" becomes "gen_a.png".
            names.add("gen_" + StringsKt.substringAfter(photos[i].imagePath, "gen_", photos[i].imagePath));
        }
        // The list follows the array order, so the matching index is the page; -1 means no name
        // matched.
        vpImages.setCurrentItem(names.indexOf(targetName), false);
        if (!AppPrefs.getBoolean("IS_GENERATED_PHOTO_VIEW_PAGER_ANIMATION_SHOWED")) {
            ((FragmentFullScreenImageBinding) fragment.getBinding()).vpImages.setUserInputEnabled(false);
            // The coroutine follows the fragment's lifecycle, not the activity's.
            BitmapUtils.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, null,
                    new FullScreenImageSwipeHint(fragment, pageOffset, null), 3);
        }
    }
}
