package com.daltaza.editor.ui.dialog

import androidx.viewpager2.widget.ViewPager2

import activity.HostActivity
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
    // Normalises names to a single gen_ prefix: "gen_a.jpg" and "a.jpg" both become "gen_a.jpg".
    val names = list.map { "gen_${ it.imagePath.removePrefix("gen_") }" }

    // Throws if currentItem is outside the list.
    val permanentFile = names[viewpager.currentItem]
    val path = "${permanentFile}${context.filesDir.toString()}/"

    helper.generatedPhotoUseCase.preparePhoto(path)
    onPathReady(path)
    // Short pause before the dialog closes
    delay(100)
    DialogManager.dialog.dismiss()
}
