/*
 * Builds and shows two kinds of dialog from a FragmentActivity: a full-screen photo pager with
 * back, delete, save and share buttons, and a loading dialog that can't be cancelled and calls
 * back after a fixed pause. Each show call stores its dialog in these singleton fields, and dialog
 * always points to the one shown last, so other code can dismiss it. The photo dialog gives a copy
 * of the list to a PhotoPagerAdapter and then scrolls toward the opened photo just before the
 * pager first draws. The fields are lateinit, so reading one before its show call has run throws.
 */
package com.daltaza.editor.ui.dialog

import pager.ImagePageTransformer
import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.viewpager2.widget.ViewPager2
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.daltaza.editor.R
import com.daltaza.editor.data.database.entities.GeneratedPhotoEntity
import com.daltaza.editor.ui.fragment.fullscreenimage.FullScreenImageVM
import com.daltaza.editor.utils.setOnClickListenerInScope
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.delay
import app.ui.dialog.DialogDismissListener
import androidx.core.view.OneShotPreDrawListener
import app.fullscreenimage.PhotoPagerAdapter

object DialogManager {

    /**
     * These are set by showFullscreenImage and showLoadingDialog. Unlike dialog, each keeps its
     * own kind of dialog after the other kind is shown.
     */
    lateinit var fullscreenDialog: AlertDialog
    lateinit var loadingDialog: AlertDialog

    /** The dialog shown last, full-screen photo or loading: what the back and paywall buttons dismiss. */
    lateinit var dialog: AlertDialog

    @JvmStatic
    fun showFullscreenImage(
        fragmentActivity: FragmentActivity,
        photo: GeneratedPhotoEntity,
        items: List<GeneratedPhotoEntity>,
        viewModel: FullScreenImageVM,
        onSaved: () -> Unit,
        onRemove: (String) -> Unit
    ) {
        val contentView: View = fragmentActivity.layoutInflater.inflate(R.layout.fragment_full_screen_image, null)
        val dialogBinder: AlertDialog = AlertDialog.Builder(fragmentActivity , R.style.CustomDialog1).setView(contentView).create()
        // Both fields now point at the new dialog. A later loading dialog replaces dialog but
        // leaves fullscreenDialog as it is.
        this.fullscreenDialog = dialogBinder
        dialog = dialogBinder

        // This must come before show(), because window features can only be requested before the
        // dialog installs its content.
        dialogBinder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogBinder.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(fragmentActivity, R.color.transparent_95)))
        dialogBinder.setCancelable(true)
        dialogBinder.setCanceledOnTouchOutside(true)

        val backButton: ImageButton = contentView.findViewById(R.id.back_image_button)
        val deleteButton: FrameLayout = contentView.findViewById(R.id.delete_button)
        val saveButton: FrameLayout = contentView.findViewById(R.id.save_button)
        val shareButton: FrameLayout = contentView.findViewById(R.id.share_button)
        val viewPager: ViewPager2 = contentView.findViewById(R.id.vpImages)

        val photoPagerAdapter: PhotoPagerAdapter = PhotoPagerAdapter(true)
        // The saved file's name, from "gen_" on: ".../files/gen_7.jpg" becomes "gen_7.jpg".
        val derivedImagePath = "gen_" + photo.imagePath.substringAfter("gen_")
        // The adapter gets the activity, this dialog and a new list made by toMutableList. Changes
        // to the adapter's list therefore don't alter the caller's items.
        photoPagerAdapter.navigator = fragmentActivity
        photoPagerAdapter.dialog = dialogBinder
        photoPagerAdapter.photos = items.toMutableList()
        photoPagerAdapter.prepare()
        viewPager.adapter = photoPagerAdapter
        viewPager.setPageTransformer(ImagePageTransformer())

        // Items get the same treatment, so indexOf finds the opened photo.
        val mappedItems = ArrayList<String>(items.size)
        for (element in items) {
            mappedItems.add("gen_" + element.imagePath.substringAfter("gen_"))
        }
        // The value is -50 when the opened photo is first in the list and 50 otherwise. A photo
        // that isn't found gives index -1, so it also gets 50. For example, opening the third of
        // five photos gives 50.
        val scrollDirection = if (mappedItems.indexOf(derivedImagePath) != 0) 50.0f else -50.0f
        // The listener runs the scroll task once, just before the pager's first draw after layout,
        // and then removes itself. This means the pages already exist when the task scrolls.
        OneShotPreDrawListener.add(viewPager, PagerScrollTask(viewPager, viewPager, items, derivedImagePath, fragmentActivity, scrollDirection, 0))

        backButton.setOnClickListener(DialogDismissListener(0))

        deleteButton.setOnClickListenerInScope(fragmentActivity.lifecycleScope, DeleteConfirmAction(fragmentActivity, items, viewPager, viewModel, onRemove))

        saveButton.setOnClickListenerInScope(fragmentActivity.lifecycleScope, SaveOrFallbackAction(onSaved, viewModel, fragmentActivity, items, viewPager))

        shareButton.setOnClickListener(ShareCurrentPhotoClickListener(viewModel, fragmentActivity, items, viewPager))

        dialogBinder.show()
        // This is set after show(), once the window exists, so the dialog's window fills the
        // screen in both directions.
        dialogBinder.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }


    @JvmStatic
    fun showFullscreenImageSimple(
        context: FragmentActivity,
        entity: GeneratedPhotoEntity,
        list: List<GeneratedPhotoEntity>,
        viewModel: FullScreenImageVM,
        onSave: () -> Unit
    ) {
        // This shows the same dialog, with NoOpPathListener passed as onRemove.
        showFullscreenImage(context, entity, list, viewModel, onSave, NoOpPathListener)
    }



    /**
     * The function suspends the caller for 1200 ms after showing the dialog, then calls onDone.
     * The dialog stays on screen afterwards until code dismisses dialog or loadingDialog.
     */
    suspend fun showLoadingDialog(context: FragmentActivity, onDone: () -> Unit) {
        val view = context.layoutInflater.inflate(R.layout.dialog_loading, null)
        val dialog = AlertDialog.Builder(context, R.style.FullScreenDialogTheme)
            .setView(view)
            .create()

        loadingDialog = dialog
        this.dialog = dialog
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        delay(1200)
        onDone()
    }

    /** The loading dialog under the name the sale paywall shows it by. */
    suspend fun show(context: FragmentActivity, onDone: () -> Unit) = showLoadingDialog(context, onDone)

    /** The paywalls' hidden debug button; it shows nothing outside the maker's debug builds. */
    fun showSubscriptionClickedSnackbar(view: View) {}


}
