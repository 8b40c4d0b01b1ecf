package com.daltaza.editor.ui.dialog

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.daltaza.editor.data.database.entities.GeneratedPhotoEntity
import com.daltaza.editor.ui.fragment.fullscreenimage.FullScreenImageVM
import activity.HostActivity

class ShareCurrentPhotoClickListener(
    private val viewModel: FullScreenImageVM,
    private val activity: HostActivity,
    private val items: List<GeneratedPhotoEntity>,
    private val viewPager: ViewPager2
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A path with or without one gen_ prefix maps to the same name, so a.png and gen_a.png
        // both give gen_a.png.
        val images = items.map { "gen_${it.imagePath.removePrefix("gen_")}" }
        // currentItem indexes items, so the pages must keep the order of items.
        viewModel.share(activity, images[viewPager.currentItem], ShareCallback(activity))
    }
}
