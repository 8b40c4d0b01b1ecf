/*
 * Receives results for the upload screen's two registered requests, chosen by kind: 0 for a
 * permission answer, anything else for a picker result. A granted permission hands control back to
 * the fragment in its lifecycle scope. A denial increments a persisted counter and, from the third
 * denial on, offers the app settings. Picker results are appended to the fragment's selectedPhotos
 * list, capped by the maximum upload count, and the same list is then resubmitted to the adapter.
 */
package com.daltaza.editor.ui.fragment.onboarding.uploadphotos

import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import com.daltaza.editor.R
import app.registry.ResultCallback
import prefs.AppPrefs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.util.AppUtils
import app.uploadphotos.OpenAppSettingsListener
import kotlinx.coroutines.launch

class PhotoResultCallback(
    private val fragment: UploadPhotosFragment,
    private val kind: Int
) : ResultCallback {

    override fun onResult(r: Any?) {
        when (kind) {
            0 -> {
                // Permission results arrive as a Boolean and picker results as an ActivityResult;
                // the cast fails if kind does not match the result.
                val isGranted = r as Boolean
                if (isGranted) {
                    fragment.lifecycleScope.launch {
                        fragment.handlePermissionResult()
                    }
                } else {
                    // The count is read and saved under the same preference key, so it grows by
                    // one per denial: a stored 2 becomes 3 and triggers the dialog.
                    val nextDenialCount = AppPrefs.sharedPreferences.getInt("KEY_DENIAL_COUNT", 0) + 1
                    if (nextDenialCount > 2) {
                        val builder = MaterialAlertDialogBuilder(fragment.requireContext())
                        builder.setTitle(fragment.getString(R.string.label_access_photo))
                        builder.setMessage(fragment.getString(R.string.label_access_photo_description))
                        builder.setPositiveButton(
                            fragment.getString(R.string.label_settings),
                            OpenAppSettingsListener(fragment)
                        )
                        builder.setNegativeButton(fragment.getString(R.string.label_cancel), null)
                        builder.show()
                    }
                    // Saved whether or not the dialog was shown.
                    AppPrefs.sharedPreferences.edit().putInt("KEY_DENIAL_COUNT", nextDenialCount).apply()
                }
            }
            else -> {
                val result = r as ActivityResult
                // -1 is Activity.RESULT_OK; cancelled or failed picks are ignored.
                if (result.resultCode == -1) {
                    result.data?.let { pickerIntent ->
                        pickerIntent.clipData?.let { clipData ->
                            val currentCount = fragment.adapter.itemCount - 1
                            val pickedCount = clipData.itemCount
                            // Worked case: with a maximum of 10, 7 current and 5 picked, the total
                            // of 12 is over the limit, so a toast appears and only the first 3
                            // picks are kept.
                            val countToAdd = when {
                                AppUtils.getMaxUploadedPhotos().toInt() < currentCount -> {
                                    Toast.makeText(
                                        fragment.requireContext(),
                                        fragment.getString(
                                            R.string.label_maximum_number_of_photos_is_n,
                                            AppUtils.getMaxUploadedPhotos().toString()
                                        ),
                                        Toast.LENGTH_LONG
                                    ).show()
                                    AppUtils.getMaxUploadedPhotos().toInt()
                                }
                                currentCount + pickedCount > AppUtils.getMaxUploadedPhotos().toInt() -> {
                                    Toast.makeText(
                                        fragment.requireContext(),
                                        fragment.getString(
                                            R.string.label_maximum_number_of_photos_is_n,
                                            AppUtils.getMaxUploadedPhotos().toString()
                                        ),
                                        Toast.LENGTH_LONG
                                    ).show()
                                    AppUtils.getMaxUploadedPhotos().toInt() - currentCount
                                }
                                else -> pickedCount
                            }
                            val uris = ArrayList<String>()
                            for (i in 0 until countToAdd) {
                                uris.add(clipData.getItemAt(i).uri.toString())
                            }
                            fragment.selectedPhotos.addAll(uris)
                        } ?: run {
                            pickerIntent.data?.let { uri ->
                                fragment.selectedPhotos.add(uri.toString())
                            }
                        }
                        fragment.adapter.submitList(fragment.selectedPhotos)
                        // notifyDataSetChanged is needed because the same list instance is
                        // resubmitted.
                        fragment.adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
