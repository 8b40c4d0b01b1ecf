/*
 * Drives the screen where a user picks a face photo, starts a generation for the style passed in
 * navigation arguments, and watches that run until its results replace the style's preview images
 * in one grid. onViewCreated wires every button, subscribes to the generation progress flow and
 * the generated-photo flow, and finally registers a network callback that can re-enqueue
 * unfinished templates after a dropped connection. The progress flow sets isGenerating and
 * isGenerationFinished. These flags decide whether grid taps open results, what the photo flow
 * puts in the grid, and which buttons setGenerationProgressState reveals. photoCount,
 * photoPlaceholders, generatedPhotos and restartItemsList are shared by these listeners, so
 * restartItemsList must be assigned before any of them can fire.
 */
package com.daltaza.editor.ui.fragment.take_photoshoot

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Network
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.compat.BitmapUtils
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.daltaza.editor.R
import com.daltaza.editor.base.BaseFragment
import com.daltaza.editor.data.database.entities.GeneratedPhotoEntity
import com.daltaza.editor.databinding.FragmentTakePhotoshootBinding
import com.daltaza.editor.ui.dialog.DialogManager
import com.daltaza.editor.ui.fragment.fullscreenimage.FullScreenImageVM
import com.daltaza.editor.ui.fragment.home.HomeSectionAdapter
import ui.helpers.addBackPress
import com.daltaza.editor.utils.animateProgress
import ui.helpers.isInternetAvailable
import ui.helpers.navigateDefaultPaywallDefaults
import ui.helpers.buildPreviewUrls as resolveItems
import com.daltaza.editor.utils.setGone
import com.daltaza.editor.utils.setInvisible
import com.daltaza.editor.utils.setOnClickListenerInScope
import com.daltaza.editor.utils.setVisible
import com.daltaza.editor.utils.showNoFaceDialog
import com.daltaza.editor.utils.showNoInternetDialog
import app.util.AppUtils as RemoteConfig
import dialogs.DialogUtils
import model.GenerationStatus
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import photoshoot.TakePhotoshootFragmentArgs
import prefs.AppPrefs

class TakePhotoshootFragment : BaseFragment<FragmentTakePhotoshootBinding, TakePhotoshootVM>() {

    /**
     * Grid adapter shared by previews, placeholders and results. A tap opens the fullscreen viewer
     * only after a run seen from its "started" state has reached "finished". Before that, or when
     * the tapped path matches no generated photo, a tap does nothing.
     */
    val photosAdapter = HomeSectionAdapter(onClick = { imagePath ->
        val generatedPhoto = generatedPhotos.find { result -> result.imagePath == imagePath }
        if (generatedPhoto != null && isGenerating && isGenerationFinished) {
            // Each removal from the viewer lowers photoCount and drops the item from the dao list.
            // When the count reaches zero, pending retries are cleared before leaving for home,
            // since nothing remains to show.
            DialogManager.showFullscreenImage(
                fragmentActivity = requireActivity(),
                photo = generatedPhoto,
                items = generatedPhotos,
                viewModel = fullScreenImageVM,
                onSaved = {
                    permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                },
                onRemove = {
                    photoCount--
                    viewModel.dao.removeItemFromList(it)
                    if (photoCount == 0) {
                        viewModel.clearPendingRetries()
                        navigateTo(R.id.action_takePhotoshootFragment_to_homeFragment)
                    }

                }
            )
        }
    })

    private val fullScreenImageVM by viewModels<FullScreenImageVM> { viewModelFactory }

    /**
     * Results to show, sorted by id and limited to those whose path is still in the dao list. The
     * photo flow rebuilds this list, and it is also passed to the viewer as its item list.
     */
    private var generatedPhotos = mutableListOf<GeneratedPhotoEntity>()
    /**
     * One entry per requested image: a finished image path, or an empty string for a cell still
     * pending. refreshPhotos shows only the first photoCount entries.
     */
    var photoPlaceholders = mutableListOf<String>()

    private lateinit var connectivityManager: ConnectivityManager
    /**
     * Connectivity callbacks arrive off the main thread, so onLost moves onto lifecycleScope
     * before touching views. The dialog appears only while a run has started but not finished.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onLost(network: Network) {
            super.onLost(network)
            lifecycleScope.launch {
                if (isGenerating && !isGenerationFinished) {
                    requireActivity().showNoInternetDialog { dialog ->
                        if (isInternetAvailable(requireContext())) {
                            // Retrying with a connection re-enqueues only restartItemsList, the
                            // templates the dao has no result for yet. It then restarts the
                            // progress animation toward 90 over 14 seconds.
                            lifecycleScope.launch {
                                viewModel.generatedPhotoUseCase.enqueuePhotoGeneration(restartItemsList)
                            }
                            binding.progressBarGenerating.animateProgress(90, 14000L)
                            // Rebuilds the grid from finished paths padded with blanks. For
                            // example, photoCount 6 and two stored items give two paths and four
                            // blanks. If the dao holds more than photoCount, repeat runs zero
                            // times and refreshPhotos trims the extras.
                            photoPlaceholders = viewModel.dao.getItems().map { it.imagePath }.toMutableList()
                            repeat(photoCount - photoPlaceholders.size) {
                                photoPlaceholders.add("")
                            }
                            refreshPhotos()
                            dialog.dismiss()
                            binding.progressBarGenerating.setVisible()
                        } else {
                            // Without a connection the dialog stays open and only a toast is
                            // shown.
                            showToast(getString(R.string.toast_connection))
                        }
                    }
                }
            }
        }
    }

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
    /**
     * Set while the offline dialog from the photoshoot button is open. While it is true, a
     * finished run does not replace the grid contents.
     */
    private var isWaitingForNetwork = false
    private val navArgs by navArgs<TakePhotoshootFragmentArgs>()
    /**
     * Number of grid cells. It equals the style's preview count once onViewCreated runs.
     */
    private var photoCount = DEFAULT_CODE
    /**
     * Set only by the "started" progress state. It decides whether a finished run shows results or
     * just shows the photoshoot button again.
     */
    private var isGenerating = false
    private var isGenerationFinished = false

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback may never have been registered, or connectivityManager may be uninitialised
        // if registration failed, so any exception here is ignored.
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (_: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Hidden on every resume rather than once, so the bottom navigation stays hidden whenever
        // the screen returns.
        mainActivity?.setBottomNavVisibility(View.GONE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navArgs.apply {
            // The event name embeds the style name, giving one distinct event per style.
            Firebase.analytics.logEvent("style_selected_${style.styleName}") {
                param("item", 1)
            }


            // Any stored generation state other than "finished" causes a cancel on entering the
            // screen.
            if (viewModel.generationState != "finished") {
                viewModel.cancelPhotoGeneration()
            }
            // Must be assigned here, before the photo flow and network callback below can read
            // this lateinit list.
            restartItemsList = style.resolveItems()


            binding.tvCategoryName.text = getString(R.string.label_collection_name, style.styleName)
            binding.rvPhotos.adapter = photosAdapter
            // The grid first shows the style's preview images. photoCount takes their count, and
            // one blank placeholder is appended per preview, e.g. 8 previews give 8 blanks.
            val images = style.resolveItems()
            photosAdapter.setItems(images)
            photoCount = images.size
            images.forEach {
                photoPlaceholders.add("")
            }
            binding.tvPremium.isVisible = !viewModel.premium.value
            updateAvatarUi()

            binding.backImageButton.setOnClickListener {
                navigateBackHome()
            }
            // System back behaves like navigateBackHome: retries are cleared and the run cancelled
            // before navigating.
            addBackPress {
                viewModel.clearPendingRetries()
                viewModel.cancelPhotoGeneration()
                navigateTo(R.id.action_takePhotoshootFragment_to_homeFragment)
            }

            // Retries are cleared on every tap. Offline, no generation is attempted: a
            // non-cancelable dialog is shown, and isWaitingForNetwork stays true until its button
            // is pressed.
            binding.btnTakePhotoshoot.setOnClickListenerInScope(lifecycleScope) {
                viewModel.clearPendingRetries()
                if (isInternetAvailable(requireContext())) {
                    takePhotoshoot()
                } else {
                    isWaitingForNetwork = true
                    val dialogContext = requireContext()
                    MaterialAlertDialogBuilder(dialogContext)
                        .setTitle(dialogContext.getString(R.string.label_no_network_title))
                        .setMessage(dialogContext.getString(R.string.label_no_network_subtitle))
                        .setCancelable(false)
                        .setPositiveButton(dialogContext.resources.getString(R.string.label_try_again)) { _, _ ->
                            isWaitingForNetwork = false
                        }
                        .show()
                }
            }

            // Premium users get the credits label, but it is hidden right away, overriding the
            // visibility set earlier.
            if (viewModel.premium.value) {
                binding.tvPremium.text = getString(R.string.label_credits)
                binding.tvPremium.setCompoundDrawables(null, null, null, null)
                binding.tvPremium.isVisible = false
                binding.tvPremium.startAnimation(
                    AnimationUtils.loadAnimation(binding.root.context, R.anim.scale_anim)
                )
            } else {
                // Only non-premium users can open the paywall from this label.
                binding.tvPremium.setOnClickListenerInScope(lifecycleScope) {
                    navigateDefaultPaywallDefaults(
                        screenId = "take_photoshoot",
                        paywallType = defaultPaywallType,
                    )
                }
            }
            binding.includeAvatar.ivAvatar.setOnClickListenerInScope(lifecycleScope) {
                // The avatar cannot be changed once a run has started on this screen.
                if (!isGenerating) {
                    lifecycleScope.launch {
                        viewModel.uploadPhotoUseCase.launchPhotoPicker(resultLauncher, false, 1)
                    }
                }
            }
            binding.btnCancelGeneration.setOnClickListener {
                navigateBackHome()
            }
            binding.btnGenerateMore.setOnClickListener {
                startGeneration()
            }
            // A null status, or any state other than the three handled here, leaves the UI
            // unchanged.
            addOnFlowListener(viewModel.generationWorkManager.observeProgress()) { status ->
                when (status?.state) {
                    "started" -> {

                        // "started" resets the grid-tap gate, zeroes the bar and records the
                        // state, so setGenerationProgressState later animates the bar to 100.
                        viewModel.clearPendingRetries()
                        isGenerating = true
                        isGenerationFinished = false
                        binding.tvTitle.text = getString(R.string.label_generation)
                        binding.tvCategoryName.setInvisible()
                        binding.groupGeneratingProgress.setVisible()
                        binding.progressBarGenerating.progress = 0
                        this@TakePhotoshootFragment.viewModel.generationState = status.state
                        binding.includeAvatar.layoutProgressCircle.setVisible()
                        binding.tvPremium.setGone()
                        showResultUi()
                        showAvatarUploadingUi()
                    }

                    "in_progress" -> {
                        // "in_progress" does not set isGenerating. A run first observed at this
                        // state therefore ends with the photoshoot button shown instead of the
                        // results.
                        isGenerationFinished = false
                        showResultUi()
                        binding.groupGeneratingProgress.setVisible()
                        this@TakePhotoshootFragment.viewModel.generationState = status.state
                        binding.tvPremium.setGone()
                        showAvatarUploadingUi()
                    }

                    "finished" -> {
                        // The finishing UI runs in a coroutine because setGenerationProgressState
                        // suspends during its closing animation.
                        isGenerationFinished = true
                        binding.groupGeneratingProgress.setGone()
                        lifecycleScope.launch {
                            setGenerationProgressState(status)
                        }
                    }
                }
            }
        }


        // Narrows restartItemsList to templates with no stored result yet, so a reconnect
        // re-enqueues only the missing ones.
        addOnFlowListener(viewModel.generatedPhotoDao.getAllPhotos()) {
            restartItemsList = restartItemsList.filter { name ->
                name !in viewModel.dao.getItems().map { value -> value.templateUrl }
            }
            // A failure while building the list is ignored, and the previous generatedPhotos is
            // kept.
            try {
                generatedPhotos =
                    it?.sortedBy { result -> result.id }
                        ?.filter { result -> result.imagePath in viewModel.dao.getItems().map { value -> value.imagePath } }
                        ?.toMutableList() ?: mutableListOf()
            } catch (e: Exception) {
            }
            val images = viewModel.dao.getItems().map { it.imagePath }
            // After a finished run with stored items, the grid shows the ordered results.
            // Otherwise it shows stored paths padded with blanks, e.g. photoCount 4 and one item
            // give one path and three blanks.
            if (isGenerationFinished && images.isNotEmpty())
                photosAdapter.setItems(generatedPhotos.map { result -> result.imagePath }.toMutableList())
            else {
                photoPlaceholders = images.toMutableList()
                repeat(photoCount - photoPlaceholders.size) {
                    photoPlaceholders.add("")
                }
                // An all-blank list is not pushed, so the preview images stay visible until the
                // first result path arrives.
                if (photoPlaceholders.any { item -> item.isNotEmpty() }) refreshPhotos()
            }

        }

        // registerDefaultNetworkCallback needs API 24. Any failure is ignored, leaving the screen
        // without reconnect handling.
        try {
            connectivityManager =
                requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } catch (_: Exception) {
        }
    }

    // Receives the image picked for the avatar
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.clipData?.let { clipData ->
                lifecycleScope.launch {
                    // Only results carrying clipData are handled, and only the first item's URI
                    // goes to the face check.
                    checkIfImageContainFace(clipData.getItemAt(0).uri)
                }
            }
        }

    /**
     * Hides both avatar buttons and shows the spinner while a run is active.
     */
    private fun TakePhotoshootFragment.showAvatarUploadingUi() {
        binding.includeAvatar.layoutUploadBtn.setGone()
        binding.includeAvatar.layoutChangeBtn.setGone()
        binding.includeAvatar.layoutProgressCircle.setVisible()
    }

    private fun TakePhotoshootFragment.showResultUi() {
        binding.btnGenerateMore.setGone()
        binding.btnTakePhotoshoot.setGone()
        binding.includeAvatar.layoutChangeBtn.setGone()
        binding.backImageButton.setInvisible()
    }

    /**
     * The stored photo path decides the avatar state. With a path, the photoshoot button is
     * enabled with the yellow tint and the image is loaded at 500x500, center-cropped. Without
     * one, the button is disabled and tinted yellow_2.
     */
    private fun updateAvatarUi() {
        AppPrefs.getString("MAIN_USER_PHOTO_PATH")?.let { path ->
            binding.includeAvatar.layoutUploadBtn.setGone()
            binding.includeAvatar.layoutChangeBtn.setVisible()
            binding.btnTakePhotoshoot.isEnabled = true
            binding.btnTakePhotoshoot.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.yellow)

            Glide.with(requireContext()).load(path)
                .override(500, 500)
                .centerCrop()
                .into(binding.includeAvatar.ivAvatar)

        } ?: run {
            binding.includeAvatar.ivAvatar.setImageResource(R.drawable.ic_add_image)
            binding.includeAvatar.layoutUploadBtn.setVisible()
            binding.btnTakePhotoshoot.isEnabled = false
            binding.btnTakePhotoshoot.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.yellow_2)

        }
    }

    /**
     * Templates still to be generated. It starts as all previews and is narrowed by the photo
     * flow.
     */
    lateinit var restartItemsList: List<String>
    private fun startGeneration() {
        // Enqueues every preview item rather than restartItemsList, so a fresh run covers the
        // whole style. The bar eases to 90 over 14 seconds, and the finished state completes it to
        // 100.
        viewModel.generatedPhotoUseCase.enqueuePhotoGeneration(navArgs.style.resolveItems())
        binding.progressBarGenerating.animateProgress(
            90,
            14000L
        )

        Firebase.analytics.logEvent("style_generated_${navArgs.style.styleName}") {
            param("item", 1)
        }
        // isGenerating is not set here; it becomes true only when the progress flow reports
        // "started".
        refreshPhotos()
    }

    private fun refreshPhotos() {
        // take trims the list to photoCount, so the grid never has more cells than requested
        // previews. A shorter list shows fewer cells.
        photosAdapter.setItems(photoPlaceholders.take(photoCount).toMutableList())
    }

    private fun takePhotoshoot() {
        // A non-null status other than "finished" means another run is active, so a dialog offers
        // the photos screen instead. A null or "finished" status lets the start continue.
        viewModel.getGenerationProgressSuspended { status ->
            if (status?.state != "finished" && status != null) {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(resources.getString(R.string.label_unable_to_create_photos))
                    .setMessage(resources.getString(R.string.text_your_photos_are_still_being_created))
                    .setPositiveButton(resources.getString(R.string.btn_my_photos)) { _, _ ->
                        navigateTo(R.id.action_takePhotoshootFragment_to_homeFragment)
                    }
                    .setNegativeButton(resources.getString(R.string.label_cancel)) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            } else {
                if (RemoteConfig.isFreeGenerationLogic()) {
                    takePhotoShootFreeGenerationLogic()
                } else {
                    // Without the free-generation logic, only premium users with a stored photo
                    // start a run. Everyone else goes to the paywall.
                    if (viewModel.premium.value && AppPrefs.getString("MAIN_USER_PHOTO_PATH") != null) {
                        startGeneration()
                    } else {
                        navigateDefaultPaywallDefaults(
                            screenId = "take_photoshoot",
                            paywallType = defaultPaywallType,
                        )
                    }
                }
            }
        }
    }

    private fun takePhotoShootFreeGenerationLogic() {
        // Checks run in this order. Premium users start at once. A premium style, with a null flag
        // treated as premium, goes to the paywall. A positive free-generation count starts a run.
        // Otherwise the no-free-generation dialog appears.
        val hasFreeGenerations = AppPrefs.getLong("AMOUNT_OF_FREE_GENERATIONS") > 0L
        val isPremiumStyle = navArgs.style.isPremiumStyle ?: true
        if (viewModel.premium.value) {
            startGeneration()
        } else if (isPremiumStyle) {
            navigateDefaultPaywallDefaults(
                screenId = "take_photoshoot",
                paywallType = defaultPaywallType,
            )
        } else if (hasFreeGenerations) {
            startGeneration()
        } else {
            val hostActivity = requireActivity()
            val funcBuyPremium = {
                navigateDefaultPaywallDefaults(
                    screenId = "take_photoshoot",
                    paywallType = defaultPaywallType,
                )
            }
            val dialogView = hostActivity.layoutInflater.inflate(R.layout.dialog_no_free_generation, null)
            // The dialog is kept in the shared DialogUtils holder so its buttons can dismiss it.
            // Its title shows the remotely configured free amount.
            DialogUtils.dialog =
                AlertDialog.Builder(hostActivity, R.style.myFullscreenAlertDialogDarkStatusBarStyle)
                    .setView(dialogView)
                    .create()
            DialogUtils.dialog.setCancelable(true)
            DialogUtils.dialog.setCanceledOnTouchOutside(true)
            val tvTitleNoFreeGen = dialogView.findViewById<TextView>(R.id.tvTitleNoFreeGen)
            val btnTryPremium = dialogView.findViewById<TextView>(R.id.btnTryPremium)
            dialogView.findViewById<TextView>(R.id.btnSkip).setOnClickListener {
                DialogUtils.dialog.dismiss()
            }
            btnTryPremium.setOnClickListener {
                DialogUtils.dialog.dismiss()
                funcBuyPremium()
            }
            tvTitleNoFreeGen.text = hostActivity.getString(
                R.string.ph_only_s_try_per_day,
                RemoteConfig.getFreeGenerationAmount().toString()
            )
            DialogUtils.dialog.show()
            // A transparent window background means only the inflated layout is drawn.
            DialogUtils.dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }


    private fun navigateBackHome() {
        // Retries are cleared and the run cancelled before navigating, matching the back-press
        // handler.
        viewModel.clearPendingRetries()
        viewModel.cancelPhotoGeneration()
        navigateTo(R.id.action_takePhotoshootFragment_to_homeFragment)
    }

    fun checkIfImageContainFace(imageUri: Uri) {
        lifecycleScope.launch {
            // The picked image is first copied into internal storage. If that yields no path,
            // nothing else happens.
            val imagePath = viewModel.uploadPhotoUseCase.saveImageToInternalStorage(
                requireContext(), imageUri
            )
            imagePath?.let {
                // The callback returns early once the fragment is no longer added, since
                // requireActivity below would throw.
                viewModel.checkIfImageContainFace(imagePath) { containFace ->
                    if (!isAdded) return@checkIfImageContainFace
                    if (containFace) {
                        val file = File(imagePath)

                        // The path is stored before encoding, so a decoding failure still keeps
                        // the new avatar.
                        AppPrefs.putString("MAIN_USER_PHOTO_PATH", imagePath)
                        val photoActivity = requireActivity()
                        val photoUri = Uri.fromFile(file)
                        try {
                            val bitmap = MediaStore.Images.Media.getBitmap(
                                photoActivity.contentResolver,
                                photoUri
                            )
                            // The image is scaled by BitmapUtils.prepare, compressed to JPEG at
                            // quality 50 and stored as a data URI. Base64.DEFAULT wraps the
                            // encoded text with line breaks.
                            val scaledBitmap = BitmapUtils.prepare(bitmap)
                            val stream = ByteArrayOutputStream()
                            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream)
                            AppPrefs.putString(
                                "MAIN_USER_PHOTO_BASE64",
                                "data:image/jpeg;base64," + Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
                            )
                        } catch (e: Exception) {
                        }
                        // Runs after both a successful encoding and a caught failure, so the
                        // avatar view reflects the saved path either way.
                        updateAvatarUi()
                    } else {
                        requireActivity().showNoFaceDialog()
                    }
                }

            }
        }
    }

    private suspend fun setGenerationProgressState(status: GenerationStatus) {
        // Only when the previous stored state was "started" or "in_progress" does the bar jump to
        // 100 in 50 ms. The 500 ms pause lets the full bar be seen before the results replace it.
        if (viewModel.generationState == "in_progress" || viewModel.generationState == "started") {
            binding.progressBarGenerating.animateProgress(100, 50L)
            delay(500)
        }
        viewModel.generationState = status.state
        if (isGenerating) {
            // While the offline dialog is open, the grid is left as it is.
            if (!isWaitingForNetwork) {
                photosAdapter.setItems(generatedPhotos.map { it.imagePath }.toMutableList())
            }
            binding.btnTakePhotoshoot.setGone()
            binding.btnGenerateMore.setVisible()
            binding.backImageButton.setImageResource(R.drawable.ic_close_with_padding)
            binding.tvTitle.text = getString(R.string.label_result)
            if (!viewModel.premium.value) {
                binding.tvPremium.setVisible()
            }
            val context = requireActivity()
            val userRatedAppCallBack = {}
            // The in-app review flow is requested while IS_REVIEW_DONE is false. A failed request
            // is ignored, and the completion callback does nothing.
            if (!AppPrefs.getBoolean("IS_REVIEW_DONE", false)) {
                val reviewManager = ReviewManagerFactory.create(context.applicationContext ?: context)
                val request = reviewManager.requestReviewFlow()
                request.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        reviewManager.launchReviewFlow(context, task.result).addOnCompleteListener {
                            userRatedAppCallBack()
                        }
                    }
                }
            }
        } else {
            binding.btnTakePhotoshoot.setVisible()
        }

        // Runs after both branches, so the avatar spinner is hidden and the back button returns
        // after any finish.
        binding.includeAvatar.layoutProgressCircle.setGone()
        binding.backImageButton.setVisible()
    }


    companion object {
        /**
         * Initial photoCount until onViewCreated assigns the preview count.
         */
        const val DEFAULT_CODE = 0
    }
}
