/** Stand-in for navigation's NavDirections under its shrunk member names: a = the arguments, b = the action id. */
package navigation

import android.os.Bundle
import androidx.navigation.NavDirections

interface r_2 : NavDirections {
    fun a(): Bundle

    fun b(): Int

    override val actionId: Int get() = b()

    override val arguments: Bundle get() = a()
}
