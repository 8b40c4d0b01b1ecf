/*
 * Navigation action that carries genderTextName to its destination. arguments packs the value into
 * a new Bundle under the same key that the Args classes read back, and actionId names the action
 * resource that navigation follows.
 */
package app.onboarding

import android.os.Bundle
import app.store.PrefixBuilder
import com.daltaza.editor.R
import androidx.navigation.NavDirections

public data class ActionOnboarding3Rules1FragmentToOnboarding3Rules2Fragment(val genderTextName: String) : NavDirections {

    override val arguments: Bundle get() {
        val bundle = Bundle()
        bundle.putString("genderTextName", this.genderTextName)
        return bundle
    }

    override val actionId: Int get() {
        return R.id.action_onboarding3Rules1Fragment_to_onboarding3Rules2Fragment
    }

    override fun toString(): String {
        return PrefixBuilder.appendAndBuild(StringBuilder("ActionOnboarding3Rules1FragmentToOnboarding3Rules2Fragment(genderTextName="), this.genderTextName, ")")
    }
}
