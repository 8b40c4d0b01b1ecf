/*
 * Shows the photos stored in the app's files directory in a grid and lets the user mark one as the
 * main selfie before moving to a screen chosen by the navigation arguments. A DAO flow feeds
 * UserPhotosAdapter. New photos come from photoPickerLauncher and are saved through the view
 * model. Deletions go through DeletePhotoAction. A selection enables the select button, whose
 * listener leads on to navigateAfterSelection. The adapter is created inside the coroutine
 * launched in onViewCreated, so it must exist before onResume's coroutine or DeletePhotoAction
 * reads it.
 */
package com.daltaza.editor.ui.fragment.selectbestselfie

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import analytics.AnalyticsHolder
import com.bumptech.glide.c_2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.daltaza.editor.MainActivity
import com.daltaza.editor.R
import com.daltaza.editor.base.BaseFragment
import com.daltaza.editor.data.repositoryimpl.UploadPhotoRepositoryImpl
import com.daltaza.editor.databinding.FragmentSelectBestSelfieBinding
import com.daltaza.editor.ui.dialog.DialogManager
import com.daltaza.editor.ui.fragment.onboarding.uploadphotos.UploadPhotosVM
import com.daltaza.editor.ui.fragment.onboarding.uploadphotos.adapter.UserPhotosAdapter
import com.daltaza.editor.utils.setOnClickListenerInScope
import ui.helpers.UiUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.daltaza.editor.MainNavDirections
import prefs.AppPrefs
import app.uploadphotos.CancelClickListener
import selfie.SelectBestSelfieArgs
import selfie.TakePhotoshootAction

/**
 * Lets the user pick one stored photo as the main selfie, then continue to the next screen chosen
 * by navArgs.previousScreen. The same fragment serves several flows.
 */
class SelectBestSelfieFragment : BaseFragment<FragmentSelectBestSelfieBinding, UploadPhotosVM>() {
    /**
     * Supplies previousScreen, fromMyPhotos, fromNotify, stylesList and isRegeneration, which
     * decide the back behaviour, the rejected-photo dialog and the navigation target.
     */
    val navArgs: SelectBestSelfieArgs by navArgs()
    lateinit var adapter: UserPhotosAdapter
    /**
     * Makes sure the rejected-photo dialog appears at most once per fragment instance, even though
     * onResume also runs again after each deletion.
     */
    var photoRejectedShown = false

    /**
     * Read from preferences when the fragment is constructed, with an empty string if nothing is
     * stored; each photo tap overwrites it.
     */
    var mainUserPhotoPath: String =
        AppPrefs.getString("MAIN_USER_PHOTO_PATH") ?: ""

    /**
     * Registered as a field initializer because an activity-result launcher must be registered
     * before the fragment reaches the started state.
     */
    val photoPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A multi-photo pick arrives in clipData. A single pick arrives only as data.data,
                // which the elvis branch below handles.
                result.data?.let { data ->
                    data.clipData?.let { clipData ->
                        val maxPhotos = 20
                        var remainingSlots = maxPhotos
                        // itemCount minus one is taken as the number of photos already shown.
                        // Example: with itemCount 16 there are 15 photos, so picking 8 gives 23,
                        // which is more than 20. The user sees the toast and only the first 5
                        // picks are kept.
                        if (maxPhotos >= adapter.itemCount - 1) {
                            if (adapter.itemCount - 1 + clipData.itemCount <= maxPhotos) {
                                remainingSlots = clipData.itemCount
                            } else {
                                val message =
                                    getString(R.string.label_maximum_number_of_photos_is_n, "20")
                                Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
                                remainingSlots = maxPhotos - (adapter.itemCount - 1)
                            }
                        } else {
                            val message =
                                getString(R.string.label_maximum_number_of_photos_is_n, "20")
                            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
                            // More than 20 photos are already present, so nothing from this pick
                            // is accepted.
                            remainingSlots = 0
                        }

                        val uris = mutableListOf<Uri>()
                        for (i in 0 until remainingSlots) {
                            val uri = clipData.getItemAt(i).uri!!
                            uris.add(uri)
                            // Called once for each accepted URI, on the main thread, before the
                            // background save has finished.
                            adapter.addItemChangeSelectionPosition()
                        }

                        // Saving runs on the IO dispatcher. The adapter list itself is refilled
                        // later by the DAO flow collected in onViewCreated.
                        lifecycleScope.launch(Dispatchers.IO) {
                            viewModel.saveImageToInternalStorage(requireContext(), uris)
                        }

                    } ?: data.data?.let { uri ->
                        lifecycleScope.launch(Dispatchers.IO) {
                            val singleUriList = arrayListOf(uri)
                            viewModel.saveImageToInternalStorage(requireContext(), singleUriList)
                        }
                        // The single-photo path also updates the adapter right away, while the
                        // save runs in the background.
                        adapter.addItemChangeSelectionPosition()
                    }
                }
            }
        }

    /**
     * Runs on every resume and also when DeletePhotoAction calls it directly.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()

        lifecycleScope.launch {
            // The list stays hidden behind the loading dialog for 100 ms, then is fully rebound
            // and scrolled to the top.
            binding.photosRecyclerView.visibility = View.GONE
            DialogManager.showLoadingDialog(requireActivity()) {}
            delay(100)

            adapter.notifyDataSetChanged()

            binding.photosRecyclerView.scrollToPosition(0)
            binding.photosRecyclerView.visibility = View.VISIBLE
            // A failed dismiss is only logged, so the rejected-photo check below still runs.
            try {
                DialogManager.dialog.dismiss()
            } catch (e: Exception) {
                Log.e("LoadingDialog", e.toString())
            }

            // Only for entries from My Photos: the dialog is shown once and offers to pick a
            // single replacement photo.
            if (navArgs.fromMyPhotos && !photoRejectedShown) {
                photoRejectedShown = true
                val activity = requireActivity()
                val funcOk: () -> Unit = {
                    lifecycleScope.launch {
                        viewModel.uploadPhotoUseCase.launchPhotoPicker(
                            launcher = photoPickerLauncher,
                            toProfilePhotos = false,
                            maxPhotos = 1
                        )
                    }
                }
                // Photo rejected dialog; its OK button reopens the photo picker
                val view = activity.layoutInflater.inflate(R.layout.dialog_photo_rejected, null)
                c_2.d = AlertDialog.Builder(activity, R.style.myFullscreenAlertDialogDarkStatusBarStyle)
                    .setView(view)
                    .create()
                c_2.d.setCancelable(true)
                c_2.d.setCanceledOnTouchOutside(true)
                view.findViewById<TextView>(R.id.btnOk).setOnClickListener { funcOk() }
                c_2.d.show()
                // The background is changed after show() so that only the custom layout is
                // visible.
                c_2.d.window?.setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            (requireActivity() as MainActivity).setBottomNavVisibility(View.GONE)
            // Initialize the adapter
            adapter = UserPhotosAdapter(true)
            adapter.context = context

            // A tap stores the tapped path and enables the select button. onSelectionChanged can
            // later disable the button again.
            adapter.onPhotoClick = { imagePath ->
                binding.selectButton.isEnabled = true
                mainUserPhotoPath = imagePath
            }

            // Add and delete are ignored while the adapter is locked. SelfieFaceCheckCallback
            // clears the lock when it finishes.
            adapter.onAddClick = {
                if (adapter.isLocked.not()) {
                    lifecycleScope.launch {
                        viewModel.uploadPhotoUseCase.launchPhotoPicker(
                            launcher = photoPickerLauncher,
                            toProfilePhotos = false,
                            maxPhotos = 1
                        )
                    }
                }
            }

            adapter.onSelectionChanged = {
                binding.selectButton.isEnabled = it
            }

            // The adapter position is captured when the delete icon is tapped. DeletePhotoAction
            // receives it and re-checks it against the list size before using it.
            adapter.onDeleteListener = { fileName, position ->
                if (adapter.isLocked.not()) {
                    val confirmDialogBuilder = MaterialAlertDialogBuilder(requireContext())
                    confirmDialogBuilder.setTitle(getString(R.string.label_delete_title))
                    confirmDialogBuilder.setMessage(getString(R.string.label_delete_subtitle))
                    confirmDialogBuilder.setPositiveButton(
                        resources.getString(R.string.label_delete),
                        DeletePhotoAction(this@SelectBestSelfieFragment, fileName, position.absoluteAdapterPosition)
                    )
                    confirmDialogBuilder.setNegativeButton(
                        resources.getString(R.string.label_cancel),
                        CancelClickListener()
                    )
                    confirmDialogBuilder.show()
                }
            }

            // The listener receives the binding and the fragment itself.
            binding.selectButton.setOnClickListener(
                SelectButtonClickListener(binding, this@SelectBestSelfieFragment)
            )

            // Configure back behavior
            binding.backImageButton.visibility =
                if (navArgs.previousScreen == "generation_progress_animation") View.GONE else View.VISIBLE
            // The on-screen back button goes to home when the screen was opened from a
            // notification, and otherwise pops the back stack.
            binding.backImageButton.setOnClickListenerInScope (lifecycleScope) {
               if(navArgs.fromNotify){
                   findNavController().navigate(R.id.homeFragment)
               } else {
                   findNavController().popBackStack()
               }
            }
            // On the generation_progress_animation flow, system back does nothing, just as the
            // back button is hidden there.
            UiUtils.addBackPress(this@SelectBestSelfieFragment) {
                if (navArgs.previousScreen != "generation_progress_animation") {
                    if(navArgs.fromNotify){
                        findNavController().navigate(R.id.homeFragment)
                    } else {
                        findNavController().popBackStack()
                    }
                }
            }

            // The adapter is attached only after all its callbacks are set.
            binding.photosRecyclerView.adapter = adapter

        }
        onReady {
            // Each emission rebuilds the list. A file in filesDir is kept only if its full path
            // matches a stored fileName, and the adapter receives just the bare names. A null
            // emission or an unreadable directory gives an empty list.
            observeFlowCollect(viewModel.userPhotoDao.getAllPhotos()) { items ->
                val paths = items?.map { it.fileName } ?: emptyList()
                val repository = viewModel.uploadPhotoUseCase.repository as UploadPhotoRepositoryImpl
                val dir = repository.context.filesDir
                val photos = dir.listFiles()
                    ?.filter { file -> paths.contains(file.path) }
                    ?.map { it.name }
                    ?.sortedWith { first, second -> first.compareTo(second) }
                    ?: listOf()
                adapter.submitList(photos.toMutableList())
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Picks the next step from previousScreen. take_photoshoot queues generation, logs an event
     * and opens My Photos. generation_progress_animation reopens the progress screen with the same
     * styles. Any other value goes to the photoshoot screen.
     */
    fun navigateAfterSelection() {
        if(navArgs.previousScreen == "take_photoshoot") {
            navArgs.stylesList?.let {
                viewModel.generatedPhotoUseCase.enqueuePhotoGeneration(it.toList())
            }
            // The slug is the last path segment of the first style after a fixed prefix is
            // removed. For example, a style ending in "/neon" produces the event
            // "style_generated_neon".
            val slug = navArgs.stylesList?.firstOrNull()
                ?.removePrefix("https://media.example/droid/")
                ?.substringAfterLast("/")
            // If stylesList is null or empty, the event becomes "style_generated_null".
            val event = "style_generated_" + slug
            val bundle = Bundle().apply {
                putInt("item", 1)
            }
            AnalyticsHolder.getAnalytics().logEvent(bundle, event)
            findNavController()
                .navigate(R.id.myPhotosFragment)
        } else
        if(navArgs.previousScreen == "generation_progress_animation") {
            // isRegeneration and stylesList are passed through unchanged.
            navigate(
                MainNavDirections.openGenerationProgressAnimationNavigation(
                    navArgs.isRegeneration,
                    navArgs.stylesList
                )
            )
        } else {
            navigate(TakePhotoshootAction(navArgs.stylesList))
        }
    }
}
