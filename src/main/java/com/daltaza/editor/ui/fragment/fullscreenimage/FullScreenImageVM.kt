/*
 * Shares and saves generated photos stored under the app's private files directory. share wraps a
 * file name in a FileProvider content URI and opens a send chooser, reporting failures through a
 * callback. Saving decodes the file and writes it as a JPEG into the public Pictures collection,
 * through MediaStore from Android Q on and by file path before that. photoToSave must be set
 * before savePhoto runs, and each outcome is shown as a toast.
 */
package com.daltaza.editor.ui.fragment.fullscreenimage

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.daltaza.editor.R

import androidx.fragment.app.FragmentActivity as HostActivity

import kotlinx.coroutines.launch

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

import sharing.ShareImageUseCase
import sharing.ShareSinglePhotoToInstagramUseCase

import onboarding.PaywallSelector
import onboarding.PhotoGenerationController
import com.daltaza.editor.data.repositoryimpl.GeneratedPhotoRepositoryImpl

class FullScreenImageVM(
    val generatedPhotoUseCase: PhotoGenerationController,
    caltaLiaUseCase: PaywallSelector,
    private val shareImageUseCase: ShareImageUseCase,
    shareSinglePhotoToInstagramUseCase: ShareSinglePhotoToInstagramUseCase
) : ViewModel() {

    /**
     * imageUrl is a name relative to activity.filesDir; any exception while building the URI or
     * starting the chooser is logged and becomes one onShareError call.
     */
    fun share(
        activity: HostActivity,
        imageUrl: String,
        onShareError: () -> Unit
    ) {

        viewModelScope.launch {
            try {
                Log.d("MyLog", "imagePath: " + activity.filesDir + "/" + imageUrl)
                // The authority is the package name plus ".provider", so a FileProvider with that
                // authority whose paths cover the file must be declared; otherwise getUriForFile
                // throws and onShareError runs.
                val uri = FileProvider.getUriForFile(
                    activity,
                    activity.applicationContext.packageName + ".provider",
                    File(activity.filesDir, imageUrl)
                )
                val intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                intent.type = "image/JPEG"
                // Lets the app picked in the chooser read the content URI without holding a
                // storage permission of its own.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    activity.getString(R.string.label_share_image) +
                        "\nhttp://play.google.com/store/apps/details?id=" + activity.packageName
                )
                activity.startActivity(
                    Intent.createChooser(intent, activity.getString(R.string.label_share_with))
                )
            } catch (e: Exception) {
                Log.e("MyLog", "share error: $e")
                onShareError()
            }
        }
    }

    /** The file name of the page shown when save was tapped, for [savePhoto]. */
    var photoToSave: String? = null

    /** Saves [photoToSave] once the storage permission the save waited for is granted. */
    fun savePhoto() {
        // The Context comes from the repository, which must be a GeneratedPhotoRepositoryImpl for
        // this cast to succeed; with photoToSave null nothing is saved and no toast is shown.
        val context = (generatedPhotoUseCase.generatedPhotoRepository as GeneratedPhotoRepositoryImpl).context
        photoToSave?.let { saveImageToGallery(context, it) }
    }

    fun saveImageToGallery(context: Context, imageUrl: String) = Companion.saveImageToGallery(context, imageUrl)

    companion object {
        fun saveImageToGallery(context: Context, imageUrl: String) {
            val file = File(context.filesDir, imageUrl)
            if (!file.exists()) {
                Toast.makeText(context, "File not found", Toast.LENGTH_SHORT).show()
                return
            }

            // A file that exists but cannot be decoded yields null, which shows "Error" and
            // returns before any gallery entry is made.
            val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                ?: return Toast.makeText(context, "Error", Toast.LENGTH_LONG).show()
            // The millisecond timestamp gives each save its own display name unless two saves fall
            // in the same millisecond.
            val filename = "headshot_${System.currentTimeMillis()}.jpg"

            try {
                val outputStream: OutputStream?
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val resolver = context.contentResolver
                    val contentValues = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                        // On Q and later the row is placed under Pictures through MediaStore, so
                        // no storage permission or file path is needed. If insert or
                        // openOutputStream returns null, the save fails as an I/O error.
                        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                    }
                    val imageUri =
                        resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                    outputStream = imageUri?.let { resolver.openOutputStream(it) } ?: throw IOException("No gallery entry")
                } else {
                    // Before Q the JPEG is written by path into the public Pictures directory,
                    // which needs the storage permission that savePhoto waits for.
                    val imagesDir =
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    val image = File(imagesDir, filename)
                    outputStream = FileOutputStream(image)
                    Uri.fromFile(image) // For older APIs
                }

                outputStream?.use {
                    // Quality 100 re-encodes the decoded bitmap as JPEG whatever the source format
                    // was, and use closes the stream even if compress throws.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                }

            } catch (e: IOException) {
                // An IOException, including "No gallery entry" on Q, shows "Error" and returns, so
                // the success toast is skipped.
                e.printStackTrace()
                Toast.makeText(context, "Error", Toast.LENGTH_LONG).show()
                return
            }

            Toast.makeText(context, "Image saved to gallery", Toast.LENGTH_LONG).show()
        }
    }
}
