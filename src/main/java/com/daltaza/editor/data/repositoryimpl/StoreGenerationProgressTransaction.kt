/*
 * Replaces stored generation progress with one status by deleting every row, then inserting the
 * given status.
 */
package com.daltaza.editor.data.repositoryimpl

import model.GenerationStatus

internal suspend fun GeneratedPhotoRepositoryImpl.storeGenerationProgressTransaction(status: GenerationStatus) {
    generationProgressDao.deleteAll()
    generationProgressDao.insert(status)
}
