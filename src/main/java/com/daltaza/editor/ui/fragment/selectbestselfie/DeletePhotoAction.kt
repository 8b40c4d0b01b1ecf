/*
 * Handles the Delete button of the photo delete-confirmation dialog. It removes the photo file
 * through the fragment's view model, refreshes the fragment, and then shifts the adapter's
 * selection so that it stays on the same photo.
 */
package com.daltaza.editor.ui.fragment.selectbestselfie

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class DeletePhotoAction(
    private val fragment: SelectBestSelfieFragment,
    private val fileName: String,
    private val position: Int
) : DialogInterface.OnClickListener {
    override fun onClick(
        dialogInterface: DialogInterface,
        i: Int
    ) {
        // The work runs in the fragment's lifecycle scope, so it is cancelled if the fragment is
        // destroyed before it finishes.
        fragment.lifecycleScope.launch {
            val context = fragment.requireContext()
            fragment.viewModel.deleteImageFromInternalStorage(
                context,
                fileName = fileName
            ) {}
            // Calling onResume directly reruns the fragment's reload routine: it shows the loading
            // dialog, waits, and then calls notifyDataSetChanged.
            fragment.onResume()
            val adapter = fragment.adapter
            if (position >= 0 && position < adapter.currentList.size) {
                // Keep the selection pointing at the same photo after the removal
                val selectedPosition = adapter.selectedPosition
                // If the selected photo is the deleted one, the selection is cleared to -1. If the
                // selected photo comes after it, the selection moves down by one: deleting index 2
                // while index 4 is selected leaves index 3 selected.
                if (selectedPosition == position) {
                    adapter.updateSelectedPosition(-1)
                } else if (selectedPosition > position) {
                    adapter.updateSelectedPosition(selectedPosition - 1)
                }
                // The second argument is an item count, not an end index, so the rebind covers
                // everything from the deleted position onward.
                adapter.notifyItemRangeChanged(position, adapter.currentList.size)
            }
        }
    }
}
