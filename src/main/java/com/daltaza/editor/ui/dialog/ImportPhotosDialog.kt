/*
 * Shows a non-cancelable progress dialog while photo URIs from the navigation arguments are
 * imported, then opens the selfie selection screen. onCreate parses the strings into photoUris,
 * which onViewCreated hands to the view model's save on the IO dispatcher. A main-thread coroutine
 * counts up to the total with random pauses, independently of the save, then calls
 * navigateToSelfie.
 */
package com.daltaza.editor.ui.dialog

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import com.daltaza.editor.R
import com.daltaza.editor.base.BaseDialogFragment
import com.daltaza.editor.databinding.DialogImportPhotosBinding
import com.daltaza.editor.ui.fragment.onboarding.uploadphotos.UploadPhotosVM
import app.ui.dialog.ImportPhotosDialogArgs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ImportPhotosDialog : BaseDialogFragment<DialogImportPhotosBinding, UploadPhotosVM>(

) {
    /**
     * The lambda throws if arguments are null, so the first read of navArgs in onCreate fails
     * instead of falling back to defaults.
     */
    private val navArgsLazy = NavArgsLazy(ImportPhotosDialogArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    private val photoUris = ArrayList<Uri>()
    val navArgs: ImportPhotosDialogArgs
        get() = navArgsLazy.value
    companion object {
        private const val INITIAL_INDEX = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navArgs.userPhotosList?.forEach {
            photoUris.add(Uri.parse(it))
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null photo list counts as zero, so the loop below is skipped.
        val itemsCount = navArgs.userPhotosList?.size ?: 0
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.saveImageToInternalStorage(requireContext(), photoUris)
        }

        // Counts the imported photos up with random pauses, then opens the selfie selection
        lifecycleScope.launch {
            var index = INITIAL_INDEX
            // Each step waits 480 to 1080 ms. With 3 photos, the counter reads 3/3 after 1.44 to
            // 3.24 s, navigation follows 500 ms later, and the loop then ends because index equals
            // itemsCount.
            while (index < itemsCount) {
                index++
                delay((80..180).random().toLong() * 6)
                binding.counterTextView.text = "$index/$itemsCount"
                if (index == itemsCount) {
                    delay(500)
                    navigateToSelfie()
                }
            }
            // With no photos to count, the selfie selection opens at once.
            if (itemsCount == 0) navigateToSelfie()
        }
        isCancelable = false
    }
    private fun navigateToSelfie() {
        val bundle = Bundle()
        // Any other previousScreen value, null included, takes the onboarding branch, and only
        // this branch forwards the premium flag.
        if (navArgs.previousScreen == "generation_progress_animation") {
            bundle.putBoolean("isPremiumStyle", navArgs.premiumStyle)
            bundle.putStringArray("stylesList", navArgs.stylesList)
            bundle.putString("previousScreen", "generation_progress_animation")
        } else {
            bundle.putBoolean("isAfterOnboarding", true)
            bundle.putStringArray("stylesList", navArgs.stylesList)
            bundle.putString("previousScreen", "style_preparing")
        }

        findNavController().navigate(
            resId = R.id.selectBestSelfieFragment,
            args = bundle
        )
    }
}
