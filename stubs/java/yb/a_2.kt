/** Stand-in for ML Kit's shrunk InputImage factory: a = InputImage.fromFilePath. */
package yb

import android.content.Context
import android.net.Uri
import com.google.mlkit.vision.common.InputImage

object a_2 {
    @JvmStatic
    fun a(context: Context, uri: Uri): InputImage = InputImage.fromFilePath(context, uri)
}
