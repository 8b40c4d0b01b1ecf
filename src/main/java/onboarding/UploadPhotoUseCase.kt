/*
 * Holds no state besides the repository. launchPhotoPicker only starts the system picker. Saving
 * goes straight to the repository, which returns the stored path or null.
 */
package onboarding

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import jd.UploadPhotoRepository

/**
 * Picks the user's photos and stores them through [repository]; the screens reach the repository
 * (its DAO and context) through this holder.
 */
class UploadPhotoUseCase(val repository: UploadPhotoRepository) {

    /**
     * Opens the image picker. The profile-photos screen passes a GetMultipleContents launcher, which
     * takes the MIME type; the others pass StartActivityForResult and read the picks from the
     * result's clipData, which the picker fills when several may be chosen. Each screen keeps
     * [maxPhotos] itself when the result comes back.
     */
    @Suppress("UNCHECKED_CAST")
    fun launchPhotoPicker(launcher: ActivityResultLauncher<*>, toProfilePhotos: Boolean, maxPhotos: Int) {
        // The launcher's type argument is erased, so neither cast is checked here; a launcher of
        // the wrong kind fails only inside launch.
        if (toProfilePhotos) {
            (launcher as ActivityResultLauncher<String>).launch("image/*")
        } else {
            (launcher as ActivityResultLauncher<Intent>).launch(
                Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            )
        }
    }

    /**
     * Forwards unchanged, including a null uri; the repository decides what a null gives back.
     */
    suspend fun saveImageToInternalStorage(context: Context, uri: Uri?): String? =
        repository.saveImageToInternalStorage(context, uri)
}
