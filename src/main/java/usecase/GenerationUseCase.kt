package usecase

import com.daltaza.editor.data.repositoryimpl.GeneratedPhotoRepositoryImpl

/** What PhotoGenerationWorker generates with: the repository whose events it counts. */
class GenerationUseCase(val generatedPhotoRepository: GeneratedPhotoRepositoryImpl)
