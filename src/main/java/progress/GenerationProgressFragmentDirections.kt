/*
 * Supplies the progress screen's only navigation, an action with no arguments, as a fresh
 * NavDirections on each call.
 */
package progress

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.daltaza.editor.R

/** The generation progress screen's action: on to the photos once the run has finished. */
object GenerationProgressFragmentDirections {
    fun actionToNext(): NavDirections = ActionOnlyNavDirections(R.id.action_to_next)
}
