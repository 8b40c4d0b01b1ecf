/*
 * Handles a remove-image dialog button. It launches previewPhotoThenDismiss in the host activity's
 * lifecycle scope with the items, pager, view model and removal callback.
 */
package com.daltaza.editor.ui.dialog

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.daltaza.editor.data.database.entities.GeneratedPhotoEntity
import com.daltaza.editor.ui.fragment.fullscreenimage.FullScreenImageVM
import androidx.fragment.app.FragmentActivity as HostActivity
import kotlinx.coroutines.launch

class RemoveImageClickListener(
    private val activity: HostActivity,
    private val items: List<GeneratedPhotoEntity>,
    private val viewPager: ViewPager2,
    private val viewModel: FullScreenImageVM,
    private val onRemoveImage: (String) -> Unit,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.lifecycleScope.launch {
            previewPhotoThenDismiss(items, viewPager, activity, viewModel, onRemoveImage)
        }
        // Dismissal does not wait for the launched coroutine, which follows the activity's
        // lifecycle.
        dialog.dismiss()
    }

}
