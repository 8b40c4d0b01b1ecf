/*
 * Shows the user's saved photos in a list that is fed by a flow of photo records, and wires
 * navigation, the premium label, deletion and full-screen viewing around that list. Adapter
 * callbacks lead either to a confirmation dialog, whose positive button passes the name to
 * DeletePhotoClickListener, or to a full-screen viewer. The viewer's save action goes through a
 * storage permission request and then to fullScreenImageVM. The viewer dialog and the permission
 * callback share fullScreenImageVM, so the save works on whatever that view model holds when the
 * permission result returns.
 */
package com.daltaza.editor.ui.fragment.my_photos

import android.Manifest
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.daltaza.editor.R
import com.daltaza.editor.base.BaseFragment
import com.daltaza.editor.databinding.FragmentMyPhotosBinding
import com.daltaza.editor.ui.dialog.DialogManager
import com.daltaza.editor.ui.fragment.fullscreenimage.FullScreenImageVM
import com.daltaza.editor.utils.setOnClickListenerInScope
import com.daltaza.editor.utils.showMessage
import com.google.android.material.dialog.MaterialAlertDialogBuilder as DialogBuilder
import ui.helpers.addBackPress
import ui.helpers.navigateDefaultPaywall
import kotlinx.coroutines.launch
import androidx.navigation.ActionOnlyNavDirections as NavigateToHomeAction
import androidx.navigation.fragment.NavHostFragment as NavigationUtils
import app.fullscreenimage.CancelClickListener
import photos.MyPhotosViewModel
import photos.PhotoListAdapter
import sorting.PhotoComparator

class MyPhotosFragment : BaseFragment<FragmentMyPhotosBinding, MyPhotosViewModel>(){

    /**
     * These lambdas read fullScreenImageVM and permissionLauncher, which are declared later, and
     * this works only because they run on user clicks after the fragment is built.
     */
    private val adapter: PhotoListAdapter =
        PhotoListAdapter(
            onDeleteClick = {
                deletePhoto(it)
            },
            onPhotoOpen = { url ->
                DialogManager.showFullscreenImageSimple(
                    requireActivity(),
                    url,
                    adapter.photos,
                    fullScreenImageVM,
                    onSave = {
                        permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                )
            }
        )

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Built with the same viewModelFactory as the base view model and scoped to this fragment.
     */
    private val fullScreenImageVM by viewModels<FullScreenImageVM> { viewModelFactory }

    override fun onViewCreated(view: View, bundle: Bundle?) {

        binding.rvPhotos.adapter = adapter
        addBackPress {  }
        addBackPress {
            navigate(NavigateToHomeAction(R.id.action_global_homeFragment))
        }
        binding.btnAdd.setOnClickListener {
            navigate(NavigateToHomeAction(R.id.action_global_homeFragment))
        }
        binding.ibSettings.setOnClickListenerInScope(lifecycleScope){
            NavigationUtils.findNavController(this@MyPhotosFragment).navigate(R.id.settingsFragment, null, null)
        }
        //is premium
        if (viewModel.premiumState.isPremium()) {
            binding.tvPremium.text = getString(R.string.label_credits)
            binding.tvPremium.setCompoundDrawables(null, null, null, null)
            binding.tvPremium.visibility = View.GONE
            binding.tvPremium.startAnimation(
                AnimationUtils.loadAnimation(binding.root.context, R.anim.scale_anim)
            )
        } else{
            //is not premium
            binding.tvPremium.setOnClickListenerInScope(lifecycleScope){
                // Only non-premium users get this click handler, which opens the paywall with
                // "my_photos" as the previous screen.
                navigateDefaultPaywall(
                    previousScreen = "my_photos",
                    step = defaultPaywallType
                )
            }
        }

        //load generated image data
        observeData {
            // Every emission re-sorts the whole list and replaces the adapter's photos, and a null
            // emission becomes an empty list.
            collectFlow(viewModel.photoDao.getAllPhotos()) { list ->
                adapter.photos =
                    list?.sortedWith(PhotoComparator(7))?.toMutableList() ?: arrayListOf()
                // The empty-state view shows only for a non-null empty list, so an emission of
                // null leaves the adapter empty with the empty view hidden.
                binding.llEmptyImageList.isVisible = list != null && list.isEmpty()
            }
        }
    }

    /**
     * Nothing is deleted here; deletion runs only if the user confirms with the positive button.
     */
    private fun deletePhoto(name : String) {
        val builder = DialogBuilder(requireContext())
        builder.setTitle(getString(R.string.label_delete_photos))
        builder.setMessage(getString(R.string.label_your_photo_will_be_permanently_deleted))
        builder.setPositiveButton(
            requireContext().getString(R.string.label_delete),
            DeletePhotoClickListener(this, name)
        )
        builder.setNegativeButton(requireContext().getString(R.string.label_cancel), CancelClickListener())
        builder.show()
    }

    /**
     * The launcher is registered in a property initializer, so it exists before the fragment
     * starts, as registerForActivityResult requires; a denied permission shows a message on the
     * root view instead of saving.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            lifecycleScope.launch {
                if (isGranted) {
                    fullScreenImageVM.savePhoto()
                } else {
                    binding.root.showMessage(message = getString(R.string.please_allow_permission_to_save_pik_in_gallery))
                }
            }

        }
}
