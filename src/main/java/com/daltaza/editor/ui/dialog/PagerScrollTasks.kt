/*
 * Lets Kotlin callers build a PagerScrollTask with named arguments.
 */
package com.daltaza.editor.ui.dialog

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.daltaza.editor.data.database.entities.GeneratedPhotoEntity

/**
 * Gives the class a second name, so the call below reaches its constructor instead of resolving to
 * this same-named function.
 */
private typealias JavaPagerScrollTask = PagerScrollTask

/** [PagerScrollTask] under the argument names its Kotlin callers give; a Java constructor takes no names. */
fun PagerScrollTask(
    viewPager: ViewPager2,
    pager: ViewPager2,
    photos: List<GeneratedPhotoEntity>,
    imagePath: String,
    activity: FragmentActivity,
    pageOffset: Float,
    variant: Int,
) = JavaPagerScrollTask(viewPager, pager, photos, imagePath, activity, pageOffset, variant)
