/*
 * Gives the My photos screen its photo DAO and premium state, plus a delete action that hands the
 * file name to the generation controller.
 */
package photos

import androidx.lifecycle.ViewModel
import dao.GeneratedPhotoDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import onboarding.PaywallSelector
import onboarding.PhotoGenerationController

/** My photos: the generated photos and the user's premium status. */
class MyPhotosViewModel(
    val generatedPhotoUseCase: PhotoGenerationController,
    val photoDao: GeneratedPhotoDao,
    val premiumState: PaywallSelector,
) : ViewModel() {

    val deleteImageUseCase = DeleteImageUseCase()

    /** Deletes a photo's file under filesDir and its row, off the main thread as Room requires. */
    inner class DeleteImageUseCase {
        // It is an inner class so it can reach generatedPhotoUseCase; the call switches to the IO
        // dispatcher and resumes the caller afterwards.
        suspend operator fun invoke(name: String) = withContext(Dispatchers.IO) { generatedPhotoUseCase.deletePhotoFile(name) }
    }
}
