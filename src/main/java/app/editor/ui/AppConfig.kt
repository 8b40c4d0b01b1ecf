package app.editor.ui

import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app
import com.daltaza.editor.R
import java.util.Scanner

object AppConfig {
    /**
     * Insertion order is kept, so entries iterate in the order listed below.
     */
    val defaults: LinkedHashMap<String, Any> = run {
        val firebaseApp = Firebase.app
        // The "\A" delimiter matches only at the start of input, so next() returns the whole
        // resource as one string.
        val stylesJson = Scanner(firebaseApp.applicationContext.resources.openRawResource(R.raw.stylesjson))
            .useDelimiter("\\A").next()
        linkedMapOf<String, Any>(
            "FULL_STYLES_JSON_WITH_GENDER" to stylesJson,
            "MAX_AMOUNT_OF_UPLOADED_PHOTOS" to 5L,
            "IS_FREE_GENERATION_LOGIC" to false,
            "AMOUNT_OF_FREE_GENERATION" to 1L,
            "KEY" to "",
            "PAYWALL_GENERATED_BG" to 1L,
            "default_paywall" to 4L,
            "onboarding_paywall_first" to 4L,
            "onboarding_paywall_second" to 4L,
        )
    }
}
