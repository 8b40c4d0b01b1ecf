/** Stand-in for ML Kit's shrunk face detector: h = process(image). */
package cc

import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection

object a_2 {
    fun h(image: InputImage) = FaceDetection.getClient().process(image)
}
