/*
 * Onboarding step that shows three style previews and lets the user either upload a photo of
 * themselves or skip. A picked image is saved through the view model and checked for a face. Only
 * when a face is found is its path stored in AppPrefs, the photo shown in the avatar, and Next
 * enabled. Skip and Next both open the main fragment with isFromOnboarding set and remove this
 * screen from the back stack, and only Next also sends the style names. selectedImageUri records
 * whether any photo was ever accepted, and this decides whether the upload or the change button is
 * shown.
 */
package com.daltaza.editor.ui.fragment.onboarding.select_photo

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.bumptech.glide.load.engine.DiskCacheStrategy
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.google.android.material.imageview.ShapeableImageView
import com.daltaza.editor.R
import com.daltaza.editor.base.BaseFragment
import com.daltaza.editor.databinding.FragmentOnboardignSelectPhotoBinding
import com.daltaza.editor.utils.setOnClickListenerInScope
import kotlinx.coroutines.launch
import prefs.AppPrefs
import java.io.File

class OnboardignSelectPhotoFragment :
    BaseFragment<FragmentOnboardignSelectPhotoBinding, OnboardignSelectPhotoViewModel>() {

    /**
     * Set only on a successful face check. After a failed first attempt it stays null, so the
     * upload button comes back. After a failed later attempt the earlier uri remains, so the
     * change button stays.
     */
    private var selectedImageUri: Uri? = null


    /**
     * A null uri means the picker was closed without a choice, and the screen is left unchanged.
     * The work ends with the view, and a face check that answers after it is dropped.
     */
    private val photoPickerLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                viewLifecycleOwner.lifecycleScope.launch {
                    onImageReceived(uri)
                }
            }
        }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(viewBinding()) {
        mainActivity?.setBottomNavVisibility(View.GONE)

        // The entries are used both as Glide load sources and as stylesNames. Indexing 0 to 2
        // needs at least three entries, or it throws IndexOutOfBoundsException.
        val drawableResIds = viewModel().selectedImages()

        loadAvatar(ivSelectedStyle1, drawableResIds[0])
        loadAvatar(ivSelectedStyle2, drawableResIds[1])
        loadAvatar(ivSelectedStyle3, drawableResIds[2])

        tvSkip.setOnClickListener {
            // No styles are passed here, so stylesNames reaches the main fragment as null.
            navigateToMainFragment()
        }

        backImageButton.setOnClickListener {
            findNavController().popBackStack()
        }

        includeAvatar.root.setOnClickListenerInScope(lifecycleScope) {
            // ImageOnly limits the system picker to images, with no videos.
            photoPickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
        btnNext.setOnClickListener {
            navigateToMainFragment(viewModel().selectedImages())
        }
    }

    private fun navigateToMainFragment(stylesNames: List<String>? = null) {
        // An inclusive popUpTo removes this fragment as well, so pressing back from the main
        // screen does not return here.
        val option = NavOptions.Builder()
            .setPopUpTo(R.id.onboardignSelectPhotoFragment, true).build()
        val mainAction =
            OnboardignSelectPhotoFragmentDirections.actionOnboardignSelectPhotoFragmentToMainFragment(
                isFromOnboarding = true, stylesNames = stylesNames?.toTypedArray()
            )
        navigateToDirection(mainAction, option)
    }

    private fun loadAvatar(view: ShapeableImageView, s: String) {
        // The placeholder is an alpha shimmer that sweeps left to right over 1800 ms and starts on
        // its own.
        val builtOptions = Shimmer.AlphaHighlightBuilder().setDuration(1800).setBaseAlpha(0.7f).setHighlightAlpha(0.6f).setDirection(Shimmer.Direction.LEFT_TO_RIGHT).setAutoStart(true).build()
        val requestOption = ShimmerDrawable()
        requestOption.setShimmer(builtOptions)
        val context = requireContext()
        Glide.with(context)
            .load(s)
            .placeholder(requestOption)
            .error(requestOption)
            .diskCacheStrategy(DiskCacheStrategy.ALL).into(view)
    }


    private suspend fun onImageReceived(uri: Uri) {
        with(viewBinding()) {

            // The progress circle is shown and both buttons hidden while the save and the face
            // check run.
            includeAvatar.layoutProgressCircle.setVisibility(View.VISIBLE)
            includeAvatar.layoutUploadBtn.setVisibility(View.GONE)
            includeAvatar.layoutChangeBtn.setVisibility(View.GONE)

            val context: Context = requireContext()
            // A null path is treated like a missing face below, so a failed save also ends in the
            // toast.
            val savedPath = viewModel().saveImageToInternalStorage(context, uri)

            val onResult: (Boolean) -> Unit = { faceFound ->
                with(viewBinding()) {
                    if (faceFound && savedPath != null) {
                        selectedImageUri = uri

                        val file = File(savedPath)
                        AppPrefs.setUserPhotoPath(savedPath)
                        // The path is saved to AppPrefs and then read back for Glide, so the
                        // preview shows exactly what was stored.
                        viewModel().setUserPhoto(requireActivity(), Uri.fromFile(file))

                        val userPhotoPath = AppPrefs.getUserPhotoPath()
                        if (userPhotoPath != null) {
                            val glideContext = requireContext()
                            // The photo is decoded at 500 by 500 and center cropped to fill the
                            // avatar view.
                            Glide.with(glideContext).load(userPhotoPath).override(500, 500).centerCrop()
                                .into(includeAvatar.ivAvatar)
                        }
                        // This is the only place in this fragment where Next is enabled.
                        btnNext.isEnabled = true
                    } else {
                        Toast.makeText(requireContext(), getString(R.string.log_no_face_found), Toast.LENGTH_SHORT).show()
                    }
                    // The progress circle is hidden on both outcomes.
                    includeAvatar.layoutProgressCircle.setVisibility(View.GONE)

                    if (selectedImageUri == null) {
                        includeAvatar.layoutUploadBtn.setVisibility(View.VISIBLE)
                        includeAvatar.layoutChangeBtn.setVisibility(View.GONE)
                    } else {
                        includeAvatar.layoutUploadBtn.setVisibility(View.GONE)
                        includeAvatar.layoutChangeBtn.setVisibility(View.VISIBLE)
                    }
                }
            }

            // The check runs on the original picker uri, not on the saved copy.
            viewModel().checkIfImageContainFace(requireContext(), uri) { if (view != null) onResult(it) }
        }
    }
}
