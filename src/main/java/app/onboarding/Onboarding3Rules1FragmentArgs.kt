/*
 * Rebuilds the required genderTextName navigation argument from a Bundle. fromBundle first checks
 * for the key with g.c_2.r, then rejects a null value, and throws IllegalArgumentException in
 * either case. An instance that fromBundle returns therefore always holds a non-null string.
 */
package app.onboarding

import android.os.Bundle
import app.store.PrefixBuilder
import androidx.navigation.NavArgs

data class Onboarding3Rules1FragmentArgs(val genderTextName: String) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): Onboarding3Rules1FragmentArgs {
            val genderTextName: String?
            if (g.c_2.r(bundle, "bundle", Onboarding3Rules1FragmentArgs::class.java, "genderTextName")) {
                genderTextName = bundle.getString("genderTextName")
                // A key that is present but holds null still fails here, with a message separate
                // from the missing-key case.
                if (genderTextName == null) {
                    throw IllegalArgumentException("Argument \"genderTextName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"genderTextName\" is missing and does not have an android:defaultValue")
            }
            return Onboarding3Rules1FragmentArgs(genderTextName)
        }
    }

    override fun toString(): String {
        return PrefixBuilder.appendAndBuild(StringBuilder("Onboarding3Rules1FragmentArgs(genderTextName="), genderTextName, ")")
    }
}
