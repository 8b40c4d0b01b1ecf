/*
 * Reads the terms and privacy URLs from string resources on every access, through FirebaseApp's
 * application context, so Firebase must be initialized first. ConstantManager only renames them.
 */
package com.daltaza.editor.utils

import com.daltaza.editor.R
import com.google.firebase.FirebaseApp

/** The terms and privacy links under the names some paywalls read them by; the values are the string resources'. */
object Constants {
    val TERMS_LINK: String
        get() = FirebaseApp.getInstance().applicationContext.getString(R.string.terms_link)

    val PRIVACY_LINK: String
        get() = FirebaseApp.getInstance().applicationContext.getString(R.string.policy_link)
}

object ConstantManager {
    val TERMS_OF_USE_URL get() = Constants.TERMS_LINK

    val PRIVACY_POLICY_URL get() = Constants.PRIVACY_LINK
}
