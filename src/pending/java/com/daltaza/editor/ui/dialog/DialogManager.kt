package com.daltaza.editor.ui.dialog

import a2.ImagePageTransformer
import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.viewpager2.widget.ViewPager2
import c0.k_2
import com.bumptech.glide.c_2
import com.daltaza.editor.R
import com.daltaza.editor.data.database.entities.GeneratedPhotoEntity
import com.daltaza.editor.ui.fragment.fullscreenimage.FullScreenImageVM
import com.daltaza.editor.utils.setOnClickListenerInScope
import g1.z_2
import kotlinx.coroutines.delay
import app.ui.dialog.DialogDismissListener
import n0.x_2
import app.fullscreenimage.PhotoPagerAdapter

object DialogManager {

    /**
     * Both are lateinit, so reading one before its show function has run throws. Each call
     * replaces the stored dialog with the newest one.
     */
    lateinit var fullscreenDialog: AlertDialog
    lateinit var loadingDialog: AlertDialog

    @JvmStatic
    fun showFullscreenImage(
        fragmentActivity: z_2,
        model: GeneratedPhotoEntity,
        items: List<GeneratedPhotoEntity>,
        viewModel: FullScreenImageVM,
        onWriteStoragePermission: () -> Unit,
        onRemoveImage: (GeneratedPhotoEntity) -> Unit
    ) {
        val contentView: View = fragmentActivity.layoutInflater.inflate(R.layout.fragment_full_screen_image, null)
        val dialogBinder: AlertDialog = AlertDialog.Builder(fragmentActivity , R.style.CustomDialog1).setView(contentView).create()
        this.fullscreenDialog = dialogBinder

        // Window features must be requested before the dialog is shown.
        dialogBinder.requestWindowFeature(1)
        dialogBinder.window?.setBackgroundDrawable(ColorDrawable(k_2.getColor(fragmentActivity, R.color.transparent_95)))
        dialogBinder.setCancelable(true)
        dialogBinder.setCanceledOnTouchOutside(true)

        val backButton: ImageButton = contentView.findViewById(R.id.back_image_button)
        val deleteButton: FrameLayout = contentView.findViewById(R.id.delete_button)
        val saveButton: FrameLayout = contentView.findViewById(R.id.save_button)
        val shareButton: FrameLayout = contentView.findViewById(R.id.share_button)
        val viewPager: ViewPager2 = contentView.findViewById(R.id.vpImages)

        val photoPagerAdapter: PhotoPagerAdapter = PhotoPagerAdapter(true)
        // Gives the path exactly one leading "gen_" so it matches the mapped list: "a.png" and
        // "gen_a.png" both become "gen_a.png".
        val derivedImagePath = "gen_" + model.imagePath.removePrefix("gen_")
        photoPagerAdapter.navigator = fragmentActivity
        photoPagerAdapter.dialog = dialogBinder
        photoPagerAdapter.photos = items.toMutableList()
        photoPagerAdapter.prepare()
        viewPager.adapter = photoPagerAdapter
        viewPager.setPageTransformer(ImagePageTransformer())

        // Items get the same prefix treatment, so indexOf matches whether or not a stored path
        // already had "gen_".
        val mappedItems = ArrayList<String>(items.size)
        for (element in items) {
            mappedItems.add("gen_" + element.imagePath.removePrefix("gen_"))
        }
        // -50 only when the selected photo is first. Any other index, and -1 when it is absent,
        // gives 50.
        val scrollDirection = if (mappedItems.indexOf(derivedImagePath) != 0) 50.0f else -50.0f
        x_2.a(viewPager, PagerScrollTask(viewPager, viewPager, items, derivedImagePath, fragmentActivity, scrollDirection, 0))

        backButton.setOnClickListener(DialogDismissListener(0))

        setOnClickListenerInScope(deleteButton, c_2.s(fragmentActivity), FullscreenImageDialogShowDialog4(fragmentActivity, items, viewPager, viewModel, onRemoveImage))

        setOnClickListenerInScope(saveButton, c_2.s(fragmentActivity), FullscreenImageDialogShowDialog5(onWriteStoragePermission, viewModel, fragmentActivity, items, viewPager))

        shareButton.setOnClickListener(ShareCurrentPhotoClickListener(viewModel, fragmentActivity, items, viewPager))

        dialogBinder.show()
        // Sized to MATCH_PARENT in both directions after show(), so the full-screen size applies
        // once the window exists.
        dialogBinder.window?.setLayout(-1, -1)
    }


    @JvmStatic
    fun showFullscreenImageSimple(
        context: z_2,
        entity: GeneratedPhotoEntity,
        list: List<GeneratedPhotoEntity>,
        viewModel: FullScreenImageVM,
        onWriteStoragePermission: () -> Unit
    ) {
        // Same dialog, with a fixed remove handler in place of a caller-supplied one.
        showFullscreenImage(context, entity, list, viewModel, onWriteStoragePermission, FullscreenImageDialogShowDialog1.instance)
    }



    suspend fun showLoadingDialog(context: z_2, onDone: () -> Unit) {
        val view = context.layoutInflater.inflate(R.layout.dialog_loading, null)
        val dialog = AlertDialog.Builder(context, R.style.FullScreenDialogTheme)
            .setView(view)
            .create()

        loadingDialog = dialog
        // Back and outside touches can't close it. It stays showing after this returns and is
        // reachable through loadingDialog.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        // onDone runs after 1200 ms, and never if the coroutine is cancelled during the delay.
        delay(1200)
        onDone()
    }


}
