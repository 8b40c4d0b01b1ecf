package com.daltaza.editor.ui.fragment.take_photoshoot

import dao.GeneratedPhotoDao
import dao.GenerationProgressDao
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.daltaza.editor.data.repositoryimpl.RetryGenerationRepositoryImpl
import kotlinx.coroutines.launch
import onboarding.PaywallSelector
import onboarding.PhotoGenerationController
import onboarding.RetryGenerationUseCase
import onboarding.UploadPhotoUseCase
import base.Onboarding3ViewModel

class TakePhotoshootVM(
    val application: Context,
    val caltaLiaUseCase: PaywallSelector,
    val generatedPhotoUseCase: PhotoGenerationController,
    val dao: GenerationProgressDao,
    val uploadPhotoUseCase: UploadPhotoUseCase,
    val generatedPhotoDao: GeneratedPhotoDao,
    val generatedPhotoRetryUseCase: RetryGenerationUseCase,
) : Onboarding3ViewModel() {
    var photoId: String? = null

    /**
     * Launched in viewModelScope, so this returns at once and the work is cancelled if the
     * ViewModel is cleared.
     */
    fun cancelPhotoGeneration() {
        viewModelScope.launch {
            generatedPhotoUseCase.cancelPhotoGeneration()
        }
    }

    /**
     * Clears synchronously and throws ClassCastException unless the repository is
     * RetryGenerationRepositoryImpl.
     */
    fun clearPendingRetries() {
        ((generatedPhotoRetryUseCase.retryGenerationRepository as RetryGenerationRepositoryImpl)
            .items).clear()
    }
}
