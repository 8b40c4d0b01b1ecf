/*
 * Builds the app-files path of the photo on the pager's current page. It has the view model's use
 * case prepare that photo, passes the path to the callback, and closes the shared dialog after a
 * short pause.
 */
package com.daltaza.editor.ui.dialog

import androidx.viewpager2.widget.ViewPager2

import androidx.fragment.app.FragmentActivity as HostActivity
import com.daltaza.editor.data.database.entities.GeneratedPhotoEntity
import com.daltaza.editor.ui.fragment.fullscreenimage.FullScreenImageVM
import kotlinx.coroutines.delay

suspend fun previewPhotoThenDismiss(
    list: List<GeneratedPhotoEntity>,
    viewpager: ViewPager2,
    context: HostActivity,
    helper: FullScreenImageVM,
    onPathReady: (String) -> Unit,
) {
    // The saved files' names, from "gen_" on: ".../files/gen_a.jpg" becomes "gen_a.jpg".
    val names = list.map { "gen_${ it.imagePath.substringAfter("gen_") }" }

    // currentItem indexes names, so it must lie within the list or this throws.
    val permanentFile = names[viewpager.currentItem]
    val path = "${context.filesDir}/$permanentFile"

    helper.generatedPhotoUseCase.preparePhoto(path)
    onPathReady(path)
    // Short pause before the dialog closes
    delay(100)
    DialogManager.dialog.dismiss()
}
