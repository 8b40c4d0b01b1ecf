/*
 * Starts photo generation for the chosen photo URIs and watches the stored generation progress. It
 * sets the cancelled flow to true once the stored state equals the finished value.
 * cancelGeneration asks the same controller to stop. Both calls run in viewModelScope, so their
 * work ends when the view model is cleared.
 */
package com.daltaza.editor.ui.fragment.onboarding.onboarding_3.styles_generation

import dao.GenerationProgressDao
import androidx.lifecycle.viewModelScope
import com.daltaza.editor.data.worker.GenerationState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jd.PaywallBgRepository
import onboarding.PaywallSelector
import onboarding.PhotoGenerationController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import xc.Onboarding3ViewModel

@HiltViewModel
class StyleAnimatedPreparingVM @Inject constructor(
    val caltaLiaUseCase: PaywallSelector,
    private val generatedPhotoUseCase: PhotoGenerationController,
    private val generationProgressDao: GenerationProgressDao,
    val paywallBgRepository: PaywallBgRepository
) : Onboarding3ViewModel() {

    // Becomes true once the generation progress reports the finished state
    private val _cancelled = MutableStateFlow(false)
    val cancelled: StateFlow<Boolean> = _cancelled


    fun cancelGeneration() {
        // Calling this does not reset cancelled, and it does not stop the progress collector
        // started by startGeneration.
        viewModelScope.launch {
            generatedPhotoUseCase.cancelPhotoGeneration()
        }
    }

    fun startGeneration(selectedPhotoUris: List<String>) {
        viewModelScope.launch {
            // The request is enqueued before observation begins, so the collector below watches
            // progress that includes this request. The collection lasts as long as the DAO flow
            // keeps emitting, within the lifetime of viewModelScope.
            generatedPhotoUseCase.enqueuePhotoGeneration(selectedPhotoUris)

            generationProgressDao.observeProgress()
                .collectLatest { progress ->
                    if (progress?.state == GenerationState.Finished.value) {
                        // A null progress row, or any other state, leaves the flag unchanged.
                        // Nothing here sets it back to false.
                        _cancelled.value = true
                    }
                }
        }
    }
}
