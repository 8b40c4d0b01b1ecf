/*
 * Shows the home screen: a vertical list of style categories parsed from a styles JSON, a premium
 * label or upsell banner, a settings button and a double-press back exit. Everything is built in
 * loadHomeContent, which first checks connectivity; when offline it shows a retry dialog that
 * calls loadHomeContent again and builds nothing else until a check succeeds. The scroll position
 * lives in the view model: onPause saves the first visible row and loadHomeContent restores it on
 * the new layout manager. Tapping a style opens the style picker when no user photo path is
 * stored, otherwise the preview.
 */
package com.daltaza.editor.ui.fragment.home

import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.daltaza.editor.R
import com.daltaza.editor.base.BaseFragment
import com.daltaza.editor.databinding.FragmentHomeBinding
import com.daltaza.editor.domain.StylesJsonResponse
import com.daltaza.editor.utils.setGone
import com.daltaza.editor.utils.setOnClickListenerInScope
import com.daltaza.editor.utils.setVisible
import ui.helpers.UiUtils
import homescreen.HomeViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import prefs.AppPrefs
import app.util.AppUtils

class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel>() {

    companion object {
        /**
         * Serves as the fallback scroll position when no layout manager exists and as the pixel
         * offset when restoring, so a restored row lands flush at the top.
         */
        private const val DEFAULT_SCROLL_POSITION = 0

        /** The offline dialog's retry (DialogClickHandler kind 1): dismiss, pause, then check again. */
        fun onConnectionDialogDismissed(fragment: HomeFragment, dialog: DialogInterface?) {
            fragment.lifecycleScope.launch {
                dialog?.dismiss()
                // Waits 100 ms after dismissing before re-running the connectivity check, which
                // can show a fresh dialog.
                delay(100)
                fragment.loadHomeContent()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // layoutManager stays null until a load gets past the offline check, so pausing before
        // that saves position 0.
        viewModel.scrollPosition = layoutManager?.findFirstVisibleItemPosition() ?: DEFAULT_SCROLL_POSITION
    }

    private var stylesResponse: StylesJsonResponse? = null
    private var lastBackPressTime: Long = 0L

    /**
     * Passed down to every category row's nested style adapter, so it runs on a style tap; a null
     * or blank stored photo path sends the user to the picker first.
     */
    private val categoriesAdapter = HomeSectionAdapter(HomeSectionAdapter.TYPE_CATEGORY) { gender ->
        if (AppPrefs.getString("MAIN_USER_PHOTO_PATH").isNullOrBlank()) {
            navigate(HomeFragmentDirections.toStylePick(gender, "home"))
        } else {
            navigate(HomeFragmentDirections.toStylePreview(gender))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadHomeContent()
    }

    private fun loadHomeContent() {
        // Offline returns early, so the back handler, banner, list and permission prompt are only
        // set up by a later successful retry.
        if (!UiUtils.isInternetAvailable(requireContext())) {
            AlertDialog.Builder(requireContext()).apply {
                setTitle(getString(R.string.label_no_network_title))
                setMessage(getString(R.string.label_no_network_subtitle))
                create()
                setPositiveButton(
                    requireContext().getString(R.string.label_try_again),
                    DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
                        lifecycleScope.launch {
                            dialog.dismiss()
                            delay(100)
                            loadHomeContent()
                        }
                    },
                )
                show()
            }
            return
        }

        UiUtils.addBackPress(this) {
            // Two-second window: a press at 10000 ms then one at 11500 ms gives 12000 > 11500 and
            // finishes; a second press at 13000 ms only shows the toast again.
            if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
                requireActivity().finish()
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.tap_again_to_exit),
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Updated on every press, so the window always counts from the previous press.
            lastBackPressTime = System.currentTimeMillis()
        }

        UiUtils.showSystemBars(this)

        val viewModel = viewModel
        val binding = binding
        val json = AppUtils.getFullStylesJson()
        // If parsing yields null, categories fall back to an empty list below.
        stylesResponse = Gson().fromJson(json, StylesJsonResponse::class.java)

        binding.unlockAllFeaturesContainer.setOnClickListenerInScope(lifecycleScope) {
            UiUtils.navigateDefaultPaywall(this, "home", step = defaultPaywallType)
        }

        // Premium users get no upsell banner; others see the banner and can also open the paywall
        // from tvPremium.
        if (viewModel.premiumState.isPremium()) {
            binding.tvPremium.text = getString(R.string.label_credits)
            binding.tvPremium.setCompoundDrawables(null, null, null, null)
            binding.tvPremium.visibility = View.GONE

            binding.tvPremium.startAnimation(
                AnimationUtils.loadAnimation(
                    binding.root.context,
                    R.anim.scale_anim
                )
            )
            binding.unlockAllFeaturesContainer.setGone()
        } else {
            binding.unlockAllFeaturesContainer.setVisible()
            binding.tvPremium.setOnClickListenerInScope(lifecycleScope) {
                UiUtils.navigateDefaultPaywall(this, "home", step = defaultPaywallType)
            }
        }
        // A new layout manager is made on each load and kept in the field so onPause reads the
        // current one.
        binding.rvCategories.layoutManager = LinearLayoutManager(requireContext()).also {
            layoutManager = it
            it.scrollToPositionWithOffset(viewModel.scrollPosition, DEFAULT_SCROLL_POSITION)
        }
        binding.rvCategories.adapter = categoriesAdapter
        // Set before setItems so category rows bound afterwards hand the current flag to their
        // nested style adapters.
        categoriesAdapter.premium = viewModel.premiumState.isPremium()
        categoriesAdapter.notifyDataSetChanged()

        val categories = stylesResponse?.categories.orEmpty()
        // Copied into a new ArrayList because the adapter keeps the list it is given.
        categoriesAdapter.setItems(ArrayList(categories))

        binding.ibSettings.setOnClickListenerInScope(lifecycleScope) {
            findNavController().navigate(R.id.settingsFragment)
        }

        val onCloseAction = {}
        // Ask for the notification permission on a later session, at most a few times
        val prefs = AppPrefs.sharedPreferences
        // Example: SESSION_NUMBER 4 and SHOW_NOTIFICATION_SESSION_NUMBER 2 pass (4 > 2, 2 < 3);
        // once the stored count reaches 3 the block is skipped.
        if (prefs.getInt("SESSION_NUMBER", 0) > prefs.getInt("SHOW_NOTIFICATION_SESSION_NUMBER", 0) &&
            prefs.getInt("SHOW_NOTIFICATION_SESSION_NUMBER", 0) < 3
        ) {
            val context = viewModel.notificationUseCase.notificationPermissionRepository.context
            // POST_NOTIFICATIONS is a runtime permission only from API 33; older devices or an
            // existing grant go straight to onCloseAction.
            if (Build.VERSION.SDK_INT >= 33 &&
                ContextCompat.checkSelfPermission(
                    context,
                    "android.permission.POST_NOTIFICATIONS"
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (Build.VERSION.SDK_INT < 33) {
                    onCloseAction()
                } else {
                    // Registers on the activity's result registry under a fixed key; the callback
                    // runs onCloseAction whatever the user chooses, and nothing happens if the
                    // fragment has no activity.
                    activity?.activityResultRegistry
                        ?.register("PermissionSystemDialog", ActivityResultContracts.RequestPermission()) {
                            onCloseAction()
                        }
                        ?.launch("android.permission.POST_NOTIFICATIONS")
                }
            } else {
                onCloseAction()
            }
        }
    }

    /**
     * Current list's layout manager, read by onPause; null until the first online load.
     */
    private var layoutManager: LinearLayoutManager? = null

}
