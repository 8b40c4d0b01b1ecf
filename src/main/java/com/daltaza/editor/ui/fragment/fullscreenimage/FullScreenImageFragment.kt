/*
 * Shows the generated photos in a swiping pager, opened at the photo given in the navigation
 * arguments, and lets the user save or delete the photo on screen. Photos are matched by a key
 * built from each imagePath: "gen_" plus everything after its first "gen_". The same key, taken at
 * the pager's current index, is what save and delete act on. Below Android 13 saving waits for the
 * storage permission; from 13 on it saves at once. A one-time hint scrolls the pager after the
 * first layout, with swiping blocked until the scroll ends.
 */
package com.daltaza.editor.ui.fragment.fullscreenimage

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.fullscreenimage.CancelClickListener
import app.fullscreenimage.FullScreenImageArgs
import app.fullscreenimage.NavigateUpClickListener
import app.fullscreenimage.PhotoPagerAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.daltaza.editor.MainActivity
import com.daltaza.editor.R
import com.daltaza.editor.base.BaseFragment
import com.daltaza.editor.databinding.FragmentFullScreenImageBinding
import com.daltaza.editor.utils.animatePageScroll
import com.daltaza.editor.utils.setOnClickListenerInScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pager.ImagePageTransformer
import prefs.AppPrefs

class FullScreenImageFragment : BaseFragment<FragmentFullScreenImageBinding, FullScreenImageVM>() {


    private val navArgs: FullScreenImageArgs by navArgs()

    /** The arguments under the name the storage-permission callback reads them by. */
    val args: FullScreenImageArgs
        get() = navArgs
    private val imageAdapter = PhotoPagerAdapter(dialogMode = false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as MainActivity).setBottomNavVisibility(View.GONE)
        // Example: dir/gen_42.png gives gen_42.png; a path with no "gen_" is kept whole behind the
        // prefix, so a/x.png gives gen_a/x.png.
        val uniqueAdapterImages = "gen_" + navArgs.model.imagePath.substringAfter("gen_")
        binding.run {
            imageAdapter.navigator = requireActivity()
            // toMutableList hands the adapter its own copy, not the argument list itself.
            imageAdapter.photos = navArgs.generatedPhotosList.toMutableList()
            imageAdapter.notifyDataSetChanged()
            vpImages.adapter = imageAdapter

            vpImages.setPageTransformer(ImagePageTransformer())
            val imageUriList = navArgs.generatedPhotosList.map { photo ->
                "gen_" + photo.imagePath.substringAfter("gen_")
            }
            // The hint scrolls by -50 when the opened photo is the first page and by 50 otherwise;
            // indexOf returns -1 for a key that matches no photo, and that case also gives 50.
            val scrollDirection =
                if (imageUriList.indexOf(uniqueAdapterImages) == INITIAL_PAGE) -50f else 50f

            // Открывает выбранное фото и один раз показывает анимацию пролистывания
            vpImages.doOnPreDraw {
                // Waiting for pre-draw lets the pager jump to the photo with its adapter already
                // attached; false makes the jump instant, with no smooth scroll.
                vpImages.setCurrentItem(imageUriList.indexOf(uniqueAdapterImages), false)
                if (!AppPrefs.getBoolean("IS_GENERATED_PHOTO_VIEW_PAGER_ANIMATION_SHOWED", false)) {
                    // Swiping stays off until the end callback in animateAfterDelay turns it back
                    // on.
                    vpImages.isUserInputEnabled = false
                    lifecycleScope.launch { animateAfterDelay(scrollDirection) }
                }
            }
            backImageButton.setOnClickListener(NavigateUpClickListener(this@FullScreenImageFragment))
            saveButton.setOnClickListenerInScope(lifecycleScope) {
                // Below API 33 (TIRAMISU) the save happens only in permissionLauncher's callback,
                // after the permission is granted.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                else {
                    val uri = navArgs.generatedPhotosList.map { photo ->
                        "gen_" + photo.imagePath.substringAfter("gen_")
                    }[vpImages.currentItem]
                    viewModel.saveImageToGallery(requireContext(), uri)
                }
            }
            deleteButton.setOnClickListenerInScope(lifecycleScope) {
                // Deletion runs only from the positive button.
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(getString(R.string.label_delete_title))
                    .setMessage(getString(R.string.label_delete_subtitle))
                    .setPositiveButton(
                        resources.getString(R.string.label_delete)
                    ) { _, _ ->
                        lifecycleScope.launch { deleteCurrentPhoto() }
                    }
                    .setNegativeButton(
                        resources.getString(R.string.label_cancel),
                        CancelClickListener()
                    )
                    .show()
            }
        }

    }

    /**
     * Registered as a property initializer, so it exists before the fragment starts, as
     * registerForActivityResult requires; a denied request saves nothing.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->

            if (granted) {
                binding.apply {
                    val uri = navArgs.generatedPhotosList.map { photo ->
                        "gen_" + photo.imagePath.substringAfter("gen_")
                    }[vpImages.currentItem]
                    viewModel.saveImageToGallery(requireContext(), uri)
                }
            }
        }

    /**
     * Deletes the file behind the page on screen, then pauses 100 ms before navigating back up.
     */
    suspend fun deleteCurrentPhoto() {
        // replace removes any "<filesDir>/" text from the key before the name is passed on.
        val photoFileName =
            navArgs.generatedPhotosList.map { photo ->
                "gen_" + photo.imagePath.substringAfter("gen_")
            }[binding.vpImages.currentItem].replace("${requireContext().filesDir}/", "")

        viewModel.generatedPhotoUseCase.deletePhotoFile(photoFileName)
        delay(100L)
        findNavController().navigateUp()

    }

    /**
     * Waits 500 ms, then scrolls by scrollDirection. The end callback turns swiping back on and
     * stores the preference, so later openings skip the hint.
     */
    private suspend fun animateAfterDelay(scrollDirection: Float) {
        delay(500L)
        binding.vpImages.animatePageScroll(scrollDirection) {
            binding.vpImages.isUserInputEnabled = true
            AppPrefs.putBoolean(
                "IS_GENERATED_PHOTO_VIEW_PAGER_ANIMATION_SHOWED",
                true
            )
        }
    }

    companion object {
        /**
         * Compared with the opened photo's index to choose the sign of the hint scroll.
         */
        private const val INITIAL_PAGE = 0
    }
}
