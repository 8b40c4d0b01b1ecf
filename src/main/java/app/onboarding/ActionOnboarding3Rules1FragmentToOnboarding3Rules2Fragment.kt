package app.onboarding

import android.os.Bundle
import app.store.PrefixBuilder
import com.daltaza.editor.R
import navigation.r_2

/**
 * Navigation action from the first rules screen to the second, carrying genderTextName.
 */
public data class ActionOnboarding3Rules1FragmentToOnboarding3Rules2Fragment(val genderTextName: String) : r_2 {

    override fun a(): Bundle {
        val bundle = Bundle()
        // This key must match the one Onboarding3Rules2FragmentArgs.fromBundle reads.
        bundle.putString("genderTextName", this.genderTextName)
        return bundle
    }

    override fun b(): Int {
        return R.id.action_onboarding3Rules1Fragment_to_onboarding3Rules2Fragment
    }

    override fun toString(): String {
        return PrefixBuilder.appendAndBuild(StringBuilder("ActionOnboarding3Rules1FragmentToOnboarding3Rules2Fragment(genderTextName="), this.genderTextName, ")")
    }
}
