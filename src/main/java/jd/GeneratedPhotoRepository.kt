/*
 * Both calls suspend, so they run only from a coroutine.
 */
package jd

import model.GenerationStatus

/** Makes the generated photos and records the progress of a generation run. */
interface GeneratedPhotoRepository {
    /** Face-swaps [swapImageUrl] (the user's photo) onto [baseImageUrl] (the template loaded from [templateUrl]); true when stored. */
    suspend fun makeRequest(baseImageUrl: String, swapImageUrl: String, templateUrl: String): Boolean

    /**
     * Takes a GenerationStatus, whose id defaults to 1, so callers that omit it always address the
     * same row.
     */
    suspend fun storeGenerationProgress(progress: GenerationStatus)
}
