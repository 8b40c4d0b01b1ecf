package com.daltaza.editor.ui.fragment.take_photoshoot

import android.app.AlertDialog
import android.content.ClipData
import android.net.Uri
import ui.helpers.isInternetAvailable

/** The picked photo's face check, which makes it the avatar when it shows a face. */
fun checkIfImageContainFace(fragment: TakePhotoshootFragment, uri: Uri) = fragment.checkIfImageContainFace(uri)

/** Several picked photos: only the first can become the avatar. */
fun handleClipData(fragment: TakePhotoshootFragment, clipData: ClipData) =
    checkIfImageContainFace(fragment, clipData.getItemAt(0).uri)

/** The lost-connection dialog's button: it closes the dialog once the network is back. */
fun onLostCloseAction(fragment: TakePhotoshootFragment): (AlertDialog) -> Unit = { dialog ->
    if (isInternetAvailable(fragment.requireContext())) dialog.dismiss()
}
