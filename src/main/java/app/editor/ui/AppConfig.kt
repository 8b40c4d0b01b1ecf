/*
 * Supplies default configuration values plus the terms and policy strings. The defaults map is
 * built once, on first access, by reading the styles JSON through the default Firebase app's
 * context, so Firebase must be initialized first.
 */
package app.editor.ui

import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app
import com.daltaza.editor.R
import java.util.Scanner
import app.util.AppUtils

object AppConfig {
    val defaults: LinkedHashMap<String, Any> = run {
        val firebaseApp = Firebase.app
        // The \\A delimiter matches only at the start of input, so next() returns the whole
        // resource as one string.
        val stylesJson = Scanner(firebaseApp.applicationContext.resources.openRawResource(R.raw.stylesjson))
            .use { it.useDelimiter("\\A").next() }
        // Numbers are stored as Long, so readers must cast them to Long, not Int.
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

    /** The terms and privacy pages, as the paywalls ask for them. */
    fun getEndUserAgreement(): String = Firebase.app.applicationContext.getString(R.string.terms_link)

    fun getPrivacyPolicy(): String = Firebase.app.applicationContext.getString(R.string.policy_link)

    /** True when the paywalls show backgrounds generated from the user's photo (remote PAYWALL_GENERATED_BG = 2). */
    fun isPaywallGenerated() = AppUtils.isPaywallGenerated()
}
