/*
 * Lets the user build a list of up to a set number of photos during onboarding, starting from the
 * list passed in by navigation. Tapping add asks for a media permission, and a grant runs
 * handlePermissionResult, which opens the picker through pickPhotosLauncher. The picked URIs go to
 * onPhotoResult, which adds them to selectedPhotos and refreshes the adapter and the counter
 * views. A delete tap opens a confirm dialog. Next passes the current list and the incoming
 * arguments on to importPhotosDialog.
 */
package com.daltaza.editor.ui.fragment.onboarding.uploadphotos

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.uploadphotos.CancelClickListener
import app.uploadphotos.UploadPhotosArgs
import app.util.AppUtils
import com.daltaza.editor.MainActivity
import com.daltaza.editor.R
import com.daltaza.editor.base.BaseFragment
import com.daltaza.editor.databinding.FragmentUploadPhotosBinding
import com.daltaza.editor.ui.fragment.onboarding.uploadphotos.adapter.UserPhotosAdapter
import ui.helpers.addBackPress
import ui.helpers.hideSystemBars
import com.daltaza.editor.utils.setOnClickListenerInScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch

class UploadPhotosFragment : BaseFragment<FragmentUploadPhotosBinding, UploadPhotosVM>() {
    /**
     * Gives the starting photo list, plus the styles, previous screen and premium flag that Next
     * passes on.
     */
    private val navArgs: UploadPhotosArgs by navArgs()
    /**
     * Public so the handlePermissionResult extension can read itemCount.
     */
    val adapter by lazy { UserPhotosAdapter(false) }
    /**
     * Photo URIs kept as strings. It is the one list behind the adapter, the counter text and the
     * Next bundle.
     */
    val selectedPhotos = ArrayList<String>()

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires. A denied permission does nothing.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            // Runs in a coroutine because handlePermissionResult suspends.
            lifecycleScope.launch {
                handlePermissionResult()
            }
        }
    }

    /**
     * Public so handlePermissionResult can give it to the photo picker. A null result means
     * nothing was picked and is ignored.
     */
    val pickPhotosLauncher = registerForActivityResult(
        ActivityResultContracts.GetMultipleContents()
    ) { uris: List<Uri>? ->
        if (uris != null) {
            onPhotoResult(
                uris,
                binding.photosRecyclerView,
                selectedPhotos,
                adapter
            )
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            binding.photosRecyclerView.visibility = View.VISIBLE
        }
        // Count is read here, so the launched block shows the list size at the time of this
        // onResume.
        val count = selectedPhotos.size
        binding.apply {
            lifecycleScope.launch {
                photoCounterTextView.text = getString(R.string.x_photos_uploaded_text, count.toString())
                nextTitleTextView.text =
                    if (count > 0) getString(R.string.label_are_you_happy)
                    else getString(R.string.please_add_at_least_1_photos_text)
                bottomContainer.visibility = if (count > 0) View.VISIBLE else View.GONE
                nextButton.isEnabled = count > 0
            }
        }
        adapter.setPhotos(selectedPhotos)
        adapter.updateSelection()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Adds to whatever selectedPhotos already holds. A null nav list adds nothing.
        selectedPhotos.addAll(navArgs.userPhotoList?.toList() ?: emptyList())
        binding.apply {
            photosRecyclerView.adapter = adapter
            hideSystemBars()
            addBackPress { }
            (requireActivity() as MainActivity).setBottomNavVisibility(View.GONE)
            titleTextView.text =
                getString(R.string.label_upload_1_n_photos, AppUtils.getMaxUploadedPhotos().toString())

            nextButton.setOnClickListenerInScope(lifecycleScope) {
                val bundle = Bundle().apply {
                    putBoolean("isAfterOnboarding", true)
                    // selectedPhotos is copied into an array at the moment of the click, so later
                    // edits don't reach the bundle.
                    putStringArray("userPhotosList", selectedPhotos.toTypedArray())
                    putStringArray("stylesList", navArgs.stylesList)
                    putString("previousScreen", navArgs.previousScreen)
                    putBoolean("isPremiumStyle", navArgs.isPremiumStyle)
                }
                findNavController().navigate(R.id.importPhotosDialog, bundle)
            }
        }

        // API 33 and above ask for READ_MEDIA_IMAGES through the two branches. Older versions ask
        // for READ_EXTERNAL_STORAGE.
        adapter.onAddClick = {
            when {
                Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU ->
                    requestPermissionLauncher.launch(Manifest.permission.READ_MEDIA_IMAGES)
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ->
                    requestPermissionLauncher.launch(Manifest.permission.READ_MEDIA_IMAGES)
                else ->
                    requestPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }

        // Only the file name is used. "Delete" goes in the negative slot and "Cancel" in the
        // positive one, and the actual removal is left to DeletePhotoClickListener.
        adapter.onDeleteListener = { fileName, _ ->
            MaterialAlertDialogBuilder(requireContext()).apply {
                setTitle(getString(R.string.label_delete_title))
                setMessage(getString(R.string.label_delete_subtitle))
                setNegativeButton(
                    requireContext().getString(R.string.label_delete),
                    DeletePhotoClickListener(this@UploadPhotosFragment, fileName)
                )
                setPositiveButton(
                    requireContext().getString(R.string.label_cancel),
                    CancelClickListener()
                )
            }.show()
        }
    }

    /**
     * Takes the picked photos in, up to the remote-config limit: any beyond it are left out with a
     * toast (the picker itself can't be limited).
     */
    fun onPhotoResult(uris: List<Uri>, recyclerView: RecyclerView, photos: ArrayList<String>, adapter: UserPhotosAdapter) {
        val maxPhotos = AppUtils.getMaxUploadedPhotos().toInt()
        // maxOf keeps the value at 0 or above, because take throws on a negative count. Example:
        // with a limit of 10 and 8 photos there are 2 free slots, so of 5 picked URIs the toast
        // shows and only the first 2 are added.
        val freeSlots = maxOf(maxPhotos - photos.size, 0)
        if (uris.size > freeSlots) {
            Toast.makeText(
                requireContext(),
                getString(R.string.label_maximum_number_of_photos_is_n, maxPhotos.toString()),
                Toast.LENGTH_LONG
            ).show()
        }
        photos.addAll(uris.take(freeSlots).map { it.toString() })
        adapter.setPhotos(photos)
        adapter.notifyDataSetChanged()
        // Scrolls to the last item so the newest photos are in view.
        recyclerView.scrollToPosition(adapter.itemCount - 1)
        // Updates the views straight away, since onResume won't run after the picker result if the
        // fragment was never paused.
        setCounterAndBottomVisibility(photos.size)
    }

    /** The counter, the prompt and Next for [count] photos, as onResume shows them. */
    fun setCounterAndBottomVisibility(count: Int) {
        binding.apply {
            photoCounterTextView.text = getString(R.string.x_photos_uploaded_text, count.toString())
            nextTitleTextView.text =
                if (count > 0) getString(R.string.label_are_you_happy)
                else getString(R.string.please_add_at_least_1_photos_text)
            // With a count of 0 the bottom bar is hidden and Next is disabled, so an empty list
            // can't be sent on.
            bottomContainer.visibility = if (count > 0) View.VISIBLE else View.GONE
            nextButton.isEnabled = count > 0
        }
    }
}
