package photos

import androidx.lifecycle.ViewModel
import dao.GeneratedPhotoDao
import onboarding.PaywallSelector
import onboarding.PhotoGenerationController

/** My photos: the generated photos and the user's premium status. */
class MyPhotosViewModel(
    val generatedPhotoUseCase: PhotoGenerationController,
    val photoDao: GeneratedPhotoDao,
    val sharedPrefs: PaywallSelector,
) : ViewModel()
