/*
 * When invoked, shows a dialog asking to confirm a delete. The positive button passes the
 * activity, list, pager, view model and path callback on to RemoveImageClickListener, and the
 * negative button gets a CancelClickListener.
 */
package com.daltaza.editor.ui.dialog

import androidx.viewpager2.widget.ViewPager2

import androidx.fragment.app.FragmentActivity as HostActivity
import com.daltaza.editor.R
import com.daltaza.editor.data.database.entities.GeneratedPhotoEntity
import com.daltaza.editor.ui.fragment.fullscreenimage.FullScreenImageVM
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder
import app.fullscreenimage.CancelClickListener

class DeleteConfirmAction(
    private val context : HostActivity,
    private val list : List<GeneratedPhotoEntity>,
    private val viewpager : ViewPager2,
    private val helper: FullScreenImageVM,
    private val onPathReady: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        AlertDialogBuilder(context).apply {
            setTitle(context.getString(R.string.label_delete_title))
            setMessage(context.getString(R.string.label_delete_subtitle))
            // Inside apply, a bare context resolves to the builder's own context, so the label is
            // needed to pass the activity itself.
            setPositiveButton(context.getString(R.string.label_delete), RemoveImageClickListener(this@DeleteConfirmAction.context, list, viewpager, helper, onPathReady))
            setNegativeButton(context.getString(R.string.label_cancel), CancelClickListener())
            show()
        }
    }
}
