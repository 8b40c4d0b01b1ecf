/*
 * Handles launcher results for the photoshoot screen, and kind decides how the result is read.
 * Kind 0 treats it as a permission answer and shows a toast when it is refused. Any other kind
 * treats it as an activity result and, on RESULT_OK, passes the picked images to the fragment's
 * helpers.
 */
package com.daltaza.editor.ui.fragment.take_photoshoot

import android.app.Activity
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import app.registry.ResultCallback
import com.daltaza.editor.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TakePhotoshootResultCallback(
    private val fragment: TakePhotoshootFragment,
    private val kind: Int,
) : ResultCallback {
    override fun onResult(result: Any?) {
        when (kind) {
            0 -> {
                val isGranted = result as Boolean
                if (!isGranted) {
                    Toast.makeText(
                        fragment.requireContext(),
                        R.string.message_need_storage_permission,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            else -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data
                    if (data != null) {
                        // Picking several items fills clipData, while a single pick only sets
                        // data.data, so clipData is checked first.
                        val clipData = data.clipData
                        if (clipData != null) {
                            fragment.lifecycleScope.launch(Dispatchers.IO) {
                                handleClipData(fragment, clipData)
                            }
                        } else {
                            val uri = data.data
                            if (uri != null) {
                                // With no dispatcher given, this runs on lifecycleScope's main
                                // dispatcher and is cancelled with the fragment's lifecycle.
                                fragment.lifecycleScope.launch {
                                    checkIfImageContainFace(fragment, uri)
                                }
                            }
                        }
                    }
                }
            }
        }

    }
}
