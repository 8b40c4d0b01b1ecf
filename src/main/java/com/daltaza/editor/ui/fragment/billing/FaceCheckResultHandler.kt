package com.daltaza.editor.ui.fragment.billing

import functions.OneArgLambda

/* Reports to the callback whether the detected face list is non-empty. */
internal class FaceCheckResultHandler(
    private val callback: (Boolean) -> Unit
) : (Any?) -> Unit, OneArgLambda {

    override fun invoke(faces: Any?) {
        // A null result counts as no face, the same as an empty list.
        val containsFace = !(faces as List<*>?).isNullOrEmpty()
        callback(containsFace)
    }



}
