package onboardingexamples

import androidx.lifecycle.ViewModel
import onboarding.UploadPhotoUseCase

/** The examples step, before the user's photos are uploaded. */
class ExamplesViewModel(val uploadPhotoUseCase: UploadPhotoUseCase) : ViewModel()
