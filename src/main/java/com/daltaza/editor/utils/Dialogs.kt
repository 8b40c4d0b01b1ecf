/*
 * Activity and View helpers for the app's messages: a non-cancelable no-internet dialog whose
 * retry button hands the dialog to the caller, the shared no-face dialog, and a short Snackbar.
 */
package com.daltaza.editor.utils

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import com.daltaza.editor.R
import com.daltaza.editor.databinding.DialogCustomConnectionBinding
import com.google.android.material.snackbar.Snackbar
import dialogs.PhotoErrorDialog

/**
 * The "no internet" dialog. It stays until [onRetry], called with the dialog on "Try again",
 * finds the network back and dismisses it.
 */
fun Activity.showNoInternetDialog(onRetry: (AlertDialog) -> Unit) {
    val binding = DialogCustomConnectionBinding.inflate(layoutInflater)
    val dialog = AlertDialog.Builder(this, R.style.CustomDialog)
        .setTitle(R.string.label_no_network_title)
        .setMessage(R.string.label_no_network_subtitle)
        .setView(binding.root)
        .setCancelable(false)
        .create()
    // The caller decides when to dismiss; if it never does, the button leaves the dialog up.
    binding.dialogPositiveBtn.setOnClickListener { onRetry(dialog) }
    dialog.show()
}

/** The dialog shown when a picked photo has no face in it. */
fun Activity.showNoFaceDialog() = PhotoErrorDialog.show(this)

/** A short message at the bottom of the screen this view is on. */
fun View.showMessage(message: String) {
    // Snackbar.make searches upward from this view for a parent to show in.
    Snackbar.make(this, message, Snackbar.LENGTH_SHORT).show()
}
