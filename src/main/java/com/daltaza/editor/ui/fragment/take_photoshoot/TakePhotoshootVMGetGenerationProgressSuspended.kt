/*
 * Reads the first generation_progress row through CoroutinesRoom.execute and suspends until the
 * query finishes. The result goes untyped to progressCallback, and the view model casts it back to
 * GenerationStatus.
 */
package com.daltaza.editor.ui.fragment.take_photoshoot

import androidx.room.RoomSQLiteQuery
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import com.daltaza.editor.data.repositoryimpl.GeneratedPhotoRepositoryImpl
import database.GenerationProgressQuery

class TakePhotoshootVMGetGenerationProgressSuspended(
    private val progressCallback: (Any?) -> Unit,
    private val viewModel: TakePhotoshootVM,
) {
    suspend fun run() {
        val progressDao = (viewModel.generatedPhotoUseCase.generatedPhotoRepository as GeneratedPhotoRepositoryImpl)
            .generationProgressDao
        // The query has no bind arguments, hence the count of 0.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM generation_progress LIMIT 1", 0)
        // Room cancels the running query through this signal if the coroutine is cancelled.
        val cancellationSignal = CancellationSignal()
        // The callback receives whatever CoroutinesRoom.execute returns for this query.
        val callable = GenerationProgressQuery(progressDao, query, 1)
        progressCallback(
            CoroutinesRoom.execute(progressDao.database, false, cancellationSignal, callable)
        )
    }
}
