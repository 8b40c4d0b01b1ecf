package jd

import model.GenerationStatus

/** Makes the generated photos and records the progress of a generation run. */
interface GeneratedPhotoRepository {
    /** Face-swaps [packId] (the user's photo) onto [faceId] (a template) made from [muxPacId]; true when stored. */
    suspend fun makeRequest(faceId: String, packId: String, muxPacId: String): Boolean

    suspend fun storeGenerationProgress(progress: GenerationStatus)
}
