package com.daltaza.editor.ui.fragment.onboarding.select_photo

import androidx.lifecycle.ViewModel
import onboarding.OnboardingStylesLoader
import onboarding.UploadPhotoUseCase

/** The main-selfie step: the styles chosen before it and the photo upload. */
class OnboardignSelectPhotoViewModel(
    val onboardingStylesLoader: OnboardingStylesLoader,
    val uploadPhotoUseCase: UploadPhotoUseCase,
) : ViewModel()
