/*
 * Scrolls a ViewPager2, without animation, to the photo whose derived name equals targetName. If
 * the preference flag for the swipe animation reads false, it turns off user swiping and launches
 * a hint coroutine in the owner activity's lifecycle scope, passing the pager and the page offset.
 * Each name is "gen_" plus the text after the first "gen_" in the image path, or "gen_" plus the
 * whole path when the path has none. The two branches differ only in the hint launched: variant 0
 * uses PagerSwipeHint, and any other value uses OnboardingPagerSwipeHint.
 */
package com.daltaza.editor.ui.dialog;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager2.widget.ViewPager2;

import com.daltaza.editor.data.database.entities.GeneratedPhotoEntity;

import app.compat.BitmapUtils;
import app.config2.AppPreferences;
import androidx.fragment.app.FragmentActivity;
import prefs.AppPrefs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class PagerScrollTask implements Runnable {
    public final int variant;
    public final ViewPager2 pager;
    public final List photos;
    public final String targetName;
    public final FragmentActivity owner;
    /**
     * The offset is not used for the scroll itself; it is only passed on to the hint coroutine.
     */
    public final float pageOffset;

    public PagerScrollTask(ViewPager2 viewPager, ViewPager2 pager, List photos, String targetName, FragmentActivity owner, float pageOffset, int variant) {
        this.variant = variant;
        this.pager = pager;
        this.photos = photos;
        this.targetName = targetName;
        this.owner = owner;
        this.pageOffset = pageOffset;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        float pageOffset = this.pageOffset;
        FragmentActivity owner = this.owner;
        ViewPager2 pager = this.pager;
        String targetName = this.targetName;
        List photos = this.photos;
        switch (variant) {
            case 0: {
                Iterable iterable = photos;
                // collectionSizeOrDefault sizes the list to the collection's size, or to 10 when
                // photos is not a Collection.
                ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    String imagePath = ((GeneratedPhotoEntity) iterator.next()).imagePath;
                    // For "/files/img_gen_42.png" the name is "gen_42.png"; a path such as "a.png"
                    // with no "gen_" gives "gen_a.png".
                    names.add("gen_" + StringsKt.substringAfter(imagePath, "gen_", imagePath));
                }
                // Names keep the photos' order, so the matching index is the page position;
                // indexOf gives -1 when no name matches.
                pager.setCurrentItem(names.indexOf(targetName), false);
                if (!AppPrefs.getBoolean("IS_GENERATED_PHOTO_VIEW_PAGER_ANIMATION_SHOWED")) {
                    // Swiping is turned off before the hint starts, so user drags cannot compete
                    // with the hint's scrolling.
                    pager.setUserInputEnabled(false);
                    BitmapUtils.launch(LifecycleOwnerKt.getLifecycleScope(owner), null, null,
                            new PagerSwipeHint(pager, pageOffset, null), 3);
                }
                return;
            }
            // Same as case 0 except for the hint class launched.
            default: {
                Iterable iterable = photos;
                ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    String imagePath = ((GeneratedPhotoEntity) iterator.next()).imagePath;
                    names.add("gen_" + StringsKt.substringAfter(imagePath, "gen_", imagePath));
                }
                pager.setCurrentItem(names.indexOf(targetName), false);
                if (!AppPrefs.getBoolean("IS_GENERATED_PHOTO_VIEW_PAGER_ANIMATION_SHOWED")) {
                    pager.setUserInputEnabled(false);
                    BitmapUtils.launch(LifecycleOwnerKt.getLifecycleScope(owner), null, null,
                            new OnboardingPagerSwipeHint(pager, pageOffset, null), 3);
                }
                return;
            }
        }
    }
}
