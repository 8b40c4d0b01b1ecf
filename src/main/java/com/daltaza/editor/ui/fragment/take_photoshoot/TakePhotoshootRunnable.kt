/*
 * Runs UI work for the photoshoot fragment, chosen by kind. Kind 0 resets the generating progress
 * bar, cancels the shared animator and shows only the non-empty placeholders. Any other kind shows
 * the connection dialog, but only while there are items to restart.
 */
package com.daltaza.editor.ui.fragment.take_photoshoot

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import app.ui.dialog.ItemClickListener
import com.daltaza.editor.R
import com.daltaza.editor.databinding.DialogCustomConnectionBinding
import com.daltaza.editor.utils.setInvisible
import animation.AnimationHolder

class TakePhotoshootRunnable(
    private val fragment: TakePhotoshootFragment,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val binding = fragment.binding
                binding.progressBarGenerating.clearAnimation()
                binding.progressBarGenerating.setInvisible()
                // The animator may be null when no animation ran, and then nothing is cancelled.
                AnimationHolder.animator?.cancel()
                binding.progressBarGenerating.progress = 0
                // filter builds a new list, so the adapter gets a copy and photoPlaceholders stays
                // unchanged.
                val list = fragment.photoPlaceholders.filter { it.isNotEmpty() }.toMutableList()
                fragment.photosAdapter.setItems(list)
            }

            else -> {
                // An empty restartItemsList means nothing to restart, so no dialog appears.
                if (fragment.restartItemsList.isNotEmpty()) {
                    val activity = fragment.requireActivity()
                    val closeAction = onLostCloseAction(fragment)
                    val layoutInflater = activity.layoutInflater
                    val layoutBinding = DialogCustomConnectionBinding.inflate(layoutInflater)
                    val builder = AlertDialog.Builder(activity, R.style.CustomDialog)
                    builder.setView(layoutBinding.root)
                    val dialog = builder.create()
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))!!
                    // The back key and outside touches cannot close the dialog, which leaves the
                    // positive button, wired to closeAction, as the user's action.
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                    layoutBinding.dialogPositiveBtn
                        .setOnClickListener(ItemClickListener(0, closeAction, dialog))
                    dialog.show()
                }
            }
        }
    }
}
