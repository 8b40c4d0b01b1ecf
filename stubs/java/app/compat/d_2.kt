/** Stand-in for ML Kit's shrunk face-detection client: f = FaceDetection.getClient(), h = process(image). */
package app.compat

import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection

object d_2 {
    @JvmStatic
    fun f(): d_2 = this

    fun h(image: InputImage) = FaceDetection.getClient().process(image)
}
