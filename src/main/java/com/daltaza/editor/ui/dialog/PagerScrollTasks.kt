package com.daltaza.editor.ui.dialog

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.daltaza.editor.data.database.entities.GeneratedPhotoEntity

private typealias JavaPagerScrollTask = PagerScrollTask

/** [PagerScrollTask] under the argument names its Kotlin callers give; a Java constructor takes no names. */
fun PagerScrollTask(
    binding: ViewPager2,
    binding1: ViewPager2,
    photos: List<GeneratedPhotoEntity>,
    imagePath: String,
    activity: FragmentActivity,
    tuning: Float,
    variant: Int,
) = JavaPagerScrollTask(binding, binding1, photos, imagePath, activity, tuning, variant)
