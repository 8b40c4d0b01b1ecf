package com.daltaza.editor.ui.fragment.take_photoshoot

import dao.GeneratedPhotoDao
import dao.GenerationProgressDao
import com.daltaza.editor.data.repositoryimpl.GeneratedPhotoRepositoryImpl
import jd.RetryGenerationRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import model.GenerationStatus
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
    val dao: RetryGenerationRepository,
    val uploadPhotoUseCase: UploadPhotoUseCase,
    val generatedPhotoDao: GeneratedPhotoDao,
    val generatedPhotoRetryUseCase: RetryGenerationUseCase,
) : Onboarding3ViewModel() {
    var photoId: String? = null

    /** The last generation state this screen saw: "started", "in_progress" or "finished". */
    var generationState: String? = null

    /** The premium status, read on each use, so a purchase made on the paywall counts on return. */
    val premium: StateFlow<Boolean>
        get() = MutableStateFlow(caltaLiaUseCase.isSubscribed())

    /** The stored generation status that the worker updates as the photos come in. */
    val generationWorkManager: GenerationProgressDao
        get() = (generatedPhotoUseCase.generatedPhotoRepository as GeneratedPhotoRepositoryImpl).generationProgressDao

    /** Reads the stored generation status once, off the main thread; [callback] gets it on the main thread. */
    fun getGenerationProgressSuspended(callback: (GenerationStatus?) -> Unit) {
        viewModelScope.launch {
            TakePhotoshootVMGetGenerationProgressSuspended({ callback(it as GenerationStatus?) }, this@TakePhotoshootVM).run()
        }
    }

    /** Checks the photo at [imagePath] for a face; [callback] gets the answer. */
    fun checkIfImageContainFace(imagePath: String, callback: (Boolean) -> Unit) =
        TakePhotoshootVMCheckIfImageContainFace(this, imagePath, callback).run()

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
