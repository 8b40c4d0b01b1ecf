/*
 * Shares the photo shown in the pager. It maps each item to a file name and passes the name at the
 * pager's current position to the view model.
 */
package com.daltaza.editor.ui.dialog

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.daltaza.editor.data.database.entities.GeneratedPhotoEntity
import com.daltaza.editor.ui.fragment.fullscreenimage.FullScreenImageVM
import androidx.fragment.app.FragmentActivity as HostActivity

class ShareCurrentPhotoClickListener(
    private val viewModel: FullScreenImageVM,
    private val activity: HostActivity,
    private val items: List<GeneratedPhotoEntity>,
    private val viewPager: ViewPager2
) : View.OnClickListener {
    /**
     * If an imagePath lacks "gen_", substringAfter returns the whole path, so the name is "gen_"
     * followed by that path.
     */
    override fun onClick(v: View?) {
        // The saved files' names under filesDir, from "gen_" on.
        val images = items.map { "gen_${it.imagePath.substringAfter("gen_")}" }
        viewModel.share(activity, images[viewPager.currentItem], ShareErrorToastAction(activity))
    }
}
