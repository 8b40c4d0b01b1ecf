/*
 * Maps the detector's face list to true only when it is non-null and non-empty.
 */
package com.daltaza.editor.ui.fragment.take_photoshoot

class TakePhotoshootVMCheckIfImageContainFaceResult(
    private val callback: (Boolean) -> Unit
) {
    operator fun invoke(faceList: List<*>?) {
        val containsFaces = faceList?.isEmpty() == false
        callback(containsFaces)
    }

}
