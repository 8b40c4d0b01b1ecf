package generationresult

import androidx.lifecycle.ViewModel
import dao.GeneratedPhotoDao
import onboarding.PaywallSelector

/** The generation result: the generated photos and whether they show unlocked. */
class ResultFragmentViewModel(
    val premiumRepository: PaywallSelector,
    val photoDao: GeneratedPhotoDao,
) : ViewModel()
