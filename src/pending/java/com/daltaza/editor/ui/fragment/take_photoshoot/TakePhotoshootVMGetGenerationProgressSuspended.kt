package com.daltaza.editor.ui.fragment.take_photoshoot

import sqlquery.RoomSqlQuery
import android.os.CancellationSignal
import androidx.room.a_2
import com.daltaza.editor.data.repositoryimpl.GeneratedPhotoRepositoryImpl
import database.GenerationProgressQuery

class TakePhotoshootVMGetGenerationProgressSuspended(
    private val progressCallback: (Any?) -> Unit,
    private val viewModel: TakePhotoshootVM,
) {
    suspend fun run() {
        // Throws ClassCastException unless the repository is GeneratedPhotoRepositoryImpl.
        val progressDao = (viewModel.generatedPhotoUseCase.generatedPhotoRepository as GeneratedPhotoRepositoryImpl)
            .generationProgressDao
        // Takes no bound arguments; LIMIT 1 reads at most one generation_progress row.
        val query = RoomSqlQuery.acquire(0, "SELECT * FROM generation_progress LIMIT 1")
        val cancellationSignal = CancellationSignal()
        // The callback receives whatever a_2.b returns for this query.
        val callable = GenerationProgressQuery(progressDao, query, 1)
        progressCallback(
            a_2.b(progressDao.database, cancellationSignal, callable)
        )
    }
}
