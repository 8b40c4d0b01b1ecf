/*
 * Receives the result of a selfie's face check and acts on it in the fragment's lifecycle scope.
 * With a face, it loads the file as a bitmap on the IO dispatcher and stores it in AppPrefs as a
 * base64 JPEG together with its path. It then picks the next screen from premium status and
 * previousScreen. Without a face, it shows the error dialog. In both cases it puts the fragment's
 * shared button, spinner and adapter back into a usable state.
 */
package com.daltaza.editor.ui.fragment.selectbestselfie

import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.daltaza.editor.databinding.FragmentSelectBestSelfieBinding
import com.daltaza.editor.utils.setGone
import dialogs.PhotoErrorDialog
import ui.helpers.UiUtils
import imaging.scaleDown
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import prefs.AppPrefs
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Callback for the chosen selfie's face check. True stores the photo and moves on, and false shows the
 * photo error dialog. Both paths re-enable the button, hide the spinner and unlock the adapter.
 */
class SelfieFaceCheckCallback(
    private val fragment: SelectBestSelfieFragment,
    private val fileName: String,
    private val binding: FragmentSelectBestSelfieBinding
) : Function1<Boolean, Unit> {

    /**
     * Can be called from any thread: launch moves the work to the main dispatcher, and the job is
     * cancelled if the fragment's lifecycle is destroyed first.
     */
    override fun invoke(containsFace: Boolean) {
        fragment.lifecycleScope.launch {
            // The result can arrive after the fragment is detached, and requireActivity would then
            // throw.
            if (fragment.isAdded) {
                if (containsFace) {
                    // fileName is a file path, turned into a file URI for both loaders.
                    val photoFile = File(fileName)

                    // Fetched on the main thread before the IO block, where it serves as the
                    // loaders' context and content resolver.
                    val activity = fragment.requireActivity()
                    val imageUri = Uri.fromFile(photoFile)

                    // Store the chosen photo as a base64 JPEG data URI, decoded off the main thread
                    // (Glide's blocking get refuses the main thread).
                    withContext(Dispatchers.IO) { try {
                        // MediaStore is tried first, and Glide is the fallback loader.
                        val bitmap = try {
                            MediaStore.Images.Media.getBitmap(
                                activity.contentResolver,
                                imageUri
                            )
                        } catch (e: Exception) {
                            // submit().get() blocks this IO thread until Glide finishes, and it
                            // throws if the load fails.
                            Glide.with(activity)
                                .asBitmap()
                                .load(imageUri)
                                .submit()
                                .get()
                        }

                        // Any failure in this block, including a null bitmap, is swallowed by the
                        // outer catch. The previous path and base64 value then stay in place.
                        val optimizedBitmap = bitmap!!.scaleDown()

                        val byteArrayOutputStream = ByteArrayOutputStream()
                        // Quality 50 on a 0 to 100 scale; the JPEG's size also depends on the
                        // scaled bitmap.
                        optimizedBitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream)
                        val byteArray = byteArrayOutputStream.toByteArray()
                        // Base64.DEFAULT inserts line breaks, so the stored data URI contains
                        // newlines.
                        val base64String = Base64.encodeToString(byteArray, Base64.DEFAULT)
                        AppPrefs.putString("MAIN_USER_PHOTO_BASE64", "data:image/jpeg;base64,$base64String")
                        // The path is saved with the photo it names.
                        AppPrefs.putString("MAIN_USER_PHOTO_PATH", fileName)
                    } catch (e: Exception) {} }

                    // Premium users skip the paywall. my_photos returns to the previous screen.
                    if (fragment.viewModel.caltaLiaUseCase.isPremium()) {
                        // Coming from my_photos pops one back-stack entry, returning to that
                        // screen instead of going forward.
                        if (fragment.navArgs.previousScreen == "my_photos") {
                            fragment.findNavController()
                                .popBackStack()
                        } else {
                            fragment.navigateAfterSelection()
                        }
                    } else {
                        // The generation_progress_animation flow bypasses the paywall even for
                        // non-premium users.
                        if (fragment.navArgs.previousScreen == "generation_progress_animation") {
                            fragment.navigateAfterSelection()
                        } else {
                            // Non-premium users in any other flow reach the paywall with source
                            // take_photoshoot and the styles as a list, or null when none were
                            // passed.
                            UiUtils.navigateDefaultPaywall(
                                fragment,
                                "take_photoshoot",
                                fragment.navArgs.stylesList?.toList(),
                                step = fragment.defaultPaywallType
                            )
                        }
                    }
                    // The UI is reset after the navigation call, not before it.
                    binding.selectButton.isEnabled = true
                    // The catch above ends the IO block quietly, so the navigation and this reset
                    // also follow a failed store.
                    binding.circularLottie.setGone()
                    fragment.adapter.isLocked = false
                } else {
                    // The same reset as the face branch, so the user can pick another photo.
                    binding.selectButton.isEnabled = true
                    binding.circularLottie.setGone()
                    fragment.adapter.isLocked = false
                    // isAdded was checked earlier in this main-thread block with no suspension in
                    // between, so requireActivity finds the activity.
                    PhotoErrorDialog.show(
                        fragment.requireActivity()
                    )
                }
            }
        }
    }
}
