/*
 * Navigation to generation progress that puts photoPaths under photoUrls, the key
 * GenerationProgressFragmentArgs reads; a null array arrives there as null.
 */
package selfie

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.daltaza.editor.R

/** Select best selfie's way on: the chosen selfie goes to the generation of [photoPaths]. */
data class TakePhotoshootAction(val photoPaths: Array<String>?) : NavDirections {
    override val actionId = R.id.action_selectBestSelfieFragment_to_generationProgressFragment

    override val arguments: Bundle
        get() = bundleOf("photoUrls" to photoPaths)
}
