package progress

import androidx.lifecycle.ViewModel
import dao.GenerationProgressDao
import onboarding.PhotoGenerationController

/** The generation progress: starts the generation and follows its stored status. */
class GenerationProgressViewModel(
    val photoGenerationController: PhotoGenerationController,
    val generationProgressDao: GenerationProgressDao,
) : ViewModel()
