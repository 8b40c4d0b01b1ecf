/*
 * Shows the photos made during onboarding generation and decides where the user goes next. Rows
 * are read straight from Room in `lifecycleScope`; if there are none, the user goes home.
 * Otherwise the rows become grid items, each repeated three times for non-premium users. A tap on
 * a selected item opens the paywall and sets `shouldNavigateHome`, which the next `onViewCreated`
 * reads. A tap on any other item opens a full-screen pager dialog kept in the shared
 * `DialogHolder.dialog`.
 */
package com.daltaza.editor.ui.fragment.onboarding.generation_result

import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CancellationSignal
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageButton
import androidx.recyclerview.widget.GridLayoutManager
import androidx.room.CoroutinesRoom
import androidx.viewpager2.widget.ViewPager2
import androidx.lifecycle.lifecycleScope
import com.daltaza.editor.R
import com.daltaza.editor.base.BaseFragment
import com.daltaza.editor.data.database.entities.GeneratedPhotoEntity
import com.daltaza.editor.databinding.FragmentOnboardingGenerationResultBinding
import com.daltaza.editor.ui.dialog.PagerScrollTask
import androidx.core.content.ContextCompat
import kotlinx.coroutines.launch
import dialogs.DialogHolder
import app.fullscreenimage.PhotoPagerAdapter
import generationresult.GeneratedImageItem
import generationresult.ResultAdapter
import generationresult.ResultDisplayMode
import generationresult.ResultFragmentViewModel
import ui.helpers.UiUtils
import androidx.navigation.fragment.NavHostFragment
import navigation.NavOptions
import photodao.GeneratedPhotoQueryCallable
import androidx.core.view.OneShotPreDrawListener
import pager.ImagePageTransformer
import roomdb.RoomSqlQuery as SqlQuery

class OnboardingGenerationResultFragment :
    BaseFragment<FragmentOnboardingGenerationResultBinding, ResultFragmentViewModel>() {

    /**
     * Lazy, so one adapter instance lives as long as the fragment and is reused when the view is
     * recreated.
     */
    private val adapter: ResultAdapter by lazy {
        ResultAdapter(ResultDisplayMode.GRID)
    }

    /**
     * Lives on the fragment, not the view, so it survives a trip to the paywall and back.
     */
    private var shouldNavigateHome = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both conditions must hold: a user who comes back from the paywall without premium stays
        // on this screen.
        if (shouldNavigateHome && viewModel.premiumRepository.isPremium()) {
            navigateToHome()
        }
        with(binding) {
            // The back handler is empty, so back press does nothing here; the user leaves through
            // `btnNext` or the tap flows.
            UiUtils.addBackPress(this@OnboardingGenerationResultFragment) {}
            mainActivity?.setBottomNavVisibility(View.GONE)
            lifecycleScope.launch {
                // Loads all generated photos through the Room query
                val photoDao = viewModel.photoDao
                // The argument count is 0 because the query has no bind parameters.
                val query = SqlQuery.acquire(0, "SELECT * FROM generated_photos")
                val cancellationSignal = CancellationSignal()
                val callable = GeneratedPhotoQueryCallable(photoDao, query, 1)
                val entities: List<GeneratedPhotoEntity>? =
                    CoroutinesRoom.execute(photoDao.database, false, cancellationSignal, callable)
                // A null or empty result skips all grid setup and goes home.
                if (!entities.isNullOrEmpty()) {
                    val list = mutableListOf<GeneratedImageItem>()
                    entities.forEach { generatedPhotoEntity ->
                        val items = if (viewModel.premiumRepository.isPremium()) {
                            listOf(
                                GeneratedImageItem(generatedPhotoEntity.imagePath, false)
                            )

                        } else {
                            // Non-premium users get each photo followed by two copies
                            val entity = GeneratedImageItem(generatedPhotoEntity.imagePath, false)
                            listOf(
                                entity,
                                GeneratedImageItem.duplicate(entity),
                                GeneratedImageItem.duplicate(entity)
                            )
                        }
                        list.addAll(items)
                    }
                    // A span count of 1 makes the grid a single column.
                    binding.rvGeneratedImages.layoutManager = GridLayoutManager(requireContext(), 1)
                    binding.rvGeneratedImages.adapter = adapter

                    // The handler is set before `setItems`, and it captures `list` to build the
                    // pager contents.
                    adapter.onItemClick = { item ->
                        if (item.selected) {
                            shouldNavigateHome = true
                            UiUtils.navigateSecondOnboardingPaywall(
                                this@OnboardingGenerationResultFragment,
                                "onboarding_generation_result",
                                null,
                                secondOnboardingPaywallType
                            )
                        } else {
                            val unselectedList = list.filter { !it.selected }

                            // Id 0 and null are placeholders; these entities only carry image
                            // paths to the pager and the scroll task.
                            val selected = GeneratedPhotoEntity(0, item.imagePath, null)
                            val nonSelected =
                                unselectedList.map { GeneratedPhotoEntity(0, it.imagePath, null) }
                                    .toMutableList()
                            val activity = requireActivity()
                            val dialogLayout =
                                activity.layoutInflater.inflate(
                                    R.layout.fragment_onboarding_full_screen_image,
                                    null
                                )
                            // A new dialog replaces the shared one on every tap. The pager adapter
                            // and the back button refer to that same instance.
                            DialogHolder.dialog = AlertDialog.Builder(activity, R.style.CustomDialog1)
                                .setView(dialogLayout)
                                .create()
                            DialogHolder.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                            DialogHolder.dialog.window?.setBackgroundDrawable(
                                ColorDrawable(ContextCompat.getColor(activity, R.color.transparent_95))
                            )
                            DialogHolder.dialog.setCancelable(true)
                            DialogHolder.dialog.setCanceledOnTouchOutside(true)

                            val ivBack = dialogLayout.findViewById<ImageButton>(R.id.back_image_button)
                            val vpImages = dialogLayout.findViewById<ViewPager2>(R.id.vpImages)

                            val photoPagerAdapter = PhotoPagerAdapter(true).apply {
                                navigator = activity
                                dialog = DialogHolder.dialog
                                photos = nonSelected.toMutableList()
                                // `prepare()` runs after `navigator`, `dialog` and `photos` are
                                // set, so it sees all three.
                                prepare()
                            }
                            vpImages.adapter = photoPagerAdapter
                            vpImages.setPageTransformer(ImagePageTransformer())
                            // The scroll task runs once, just before the pager's first draw, and
                            // the listener then removes itself.
                            OneShotPreDrawListener.add(
                                vpImages,
                                PagerScrollTask(
                                    viewPager = vpImages,
                                    pager = vpImages,
                                    photos = nonSelected,
                                    imagePath = "gen_" + selected.imagePath.removePrefix("gen_"),
                                    activity = activity,
                                    pageOffset = nonSelected.map { "gen_" + it.imagePath.removePrefix("gen_") }.let { paths ->
                                        if (paths.indexOf("gen_" + selected.imagePath.removePrefix("gen_")) == 0) {
                                            -50f
                                        } else {
                                            // The offset is -50 only when the tapped path is
                                            // first. Any other index, including -1 when the path
                                            // is not in the unselected list, gives 50.
                                            50f
                                        }
                                    },
                                    variant = 1
                                )
                            )
                            ivBack.setOnClickListener { DialogHolder.dialog.dismiss() }

                            DialogHolder.dialog.show()
                            // The size is set after `show()` so the dialog window fills the screen
                            // in both directions.
                            DialogHolder.dialog.window?.setLayout(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        }
                    }
                    adapter.setItems(list)
                } else {
                    // On empty data this navigates home without options, unlike `navigateToHome`.
                    NavHostFragment.findNavController(this@OnboardingGenerationResultFragment)
                        .navigate(R.id.homeFragment, null, null)
                }
            }
            btnNext.setOnClickListener { navigateToHome() }
        }
    }

    private fun navigateToHome() {
        // The options are built around `R.id.homeFragment`, the same destination being navigated
        // to.
        val navOptions = NavOptions(true, false, R.id.homeFragment, false, false, -1, -1, -1, -1)
        NavHostFragment.findNavController(this@OnboardingGenerationResultFragment)
            .navigate(R.id.homeFragment, null, navOptions)
    }

    companion object {
        const val defaultIndex = 0
    }
}
