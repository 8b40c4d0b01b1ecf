/*
 * Turns swiping on the pager back on and stores a preference flag that marks the pager animation
 * as shown.
 */
package com.daltaza.editor.ui.dialog

import androidx.viewpager2.widget.ViewPager2

import prefs.AppPrefs

class EnablePagerInputAction(private val pager: ViewPager2) : () -> Unit {
    override fun invoke() {
        pager.isUserInputEnabled = true
        AppPrefs.putBoolean("IS_GENERATED_PHOTO_VIEW_PAGER_ANIMATION_SHOWED", true)
    }
}
