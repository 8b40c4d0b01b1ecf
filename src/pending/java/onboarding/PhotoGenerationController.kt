package onboarding

import android.util.Log
import androidx.work.ExistingWorkPolicy
import com.daltaza.editor.data.repositoryimpl.GeneratedPhotoRepositoryImpl
import com.daltaza.editor.data.worker.PhotoGenerationWorker
import domain.GeneratedPhotoRepository
import java.io.File
import java.util.Collections
import model.GenerationProgress
import scheduling.WorkScheduler
import tasks.CancelWorkTask
import work.OneTimeRequestBuilder
import work.WorkData

class PhotoGenerationController(val generatedPhotoRepository: GeneratedPhotoRepository){

    suspend fun cancelPhotoGeneration() {
        val repository = generatedPhotoRepository as GeneratedPhotoRepositoryImpl
        Log.d("MyLog", "cancelPhotoGeneration")
        val workScheduler = WorkScheduler.getInstance(repository.context)
        workScheduler.taskExecutor.execute(CancelWorkTask(workScheduler))
        // Marks progress finished as soon as CancelWorkTask is handed to the executor, without
        // waiting for it to run.
        repository.updateGenerationState(GenerationProgress("finished", 100, 1))
    }

    fun deletePhotoFile(fileName:String){
        val repository = generatedPhotoRepository as GeneratedPhotoRepositoryImpl
        val context = repository.context
        // A missing file is not an error; the database row is deleted either way.
        val file = File(context.filesDir, fileName)
        if (file.exists()) {
            file.delete()
        }
        // Rows are matched by this absolute path under filesDir; a row stored with another path
        // form is left in place.
        val path = "${context.filesDir}/$fileName"
        val dao = repository.generatedPhotoDao
        val database = dao.database
        database.checkTransactionAllowed()
        val deleteStatement = dao.deletePhotoStatement
        val statement = deleteStatement.a()
        if (path == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, path)
        }
        // The transaction commits only if the delete ran without throwing; the outer finally
        // releases the statement even when the transaction fails.
        try {
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            deleteStatement.d(statement)
        }
    }

    fun enqueuePhotoGeneration( photoSourceList:List<String>){
        val repository = generatedPhotoRepository as GeneratedPhotoRepositoryImpl
        val builder = OneTimeRequestBuilder(PhotoGenerationWorker::class.java)
        val map = HashMap<String, Any?>()
        map["worker_photo_list_parameter"] = photoSourceList.toTypedArray()
        val inputData = WorkData(map)
        WorkData.toByteArray(inputData)
        builder.workSpec.input = inputData
        builder.tags.add("photo_generation_worker_tag")
        val request = builder.build()
        val workScheduler = WorkScheduler.getInstance(repository.context)
        // With KEEP under this unique name, a new request is dropped while earlier work with that
        // name is still pending or running.
        workScheduler.enqueueUniqueWork("photo_generation_worker_tag", ExistingWorkPolicy.KEEP, Collections.singletonList(request))
    }

}
