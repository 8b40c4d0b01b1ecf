package onboarding

import android.content.Context
import android.net.Uri
import android.util.Log
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import java.io.IOException
import androidx.work.ExistingWorkPolicy
import com.daltaza.editor.data.repositoryimpl.GeneratedPhotoRepositoryImpl
import com.daltaza.editor.data.worker.PhotoGenerationWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import jd.GeneratedPhotoRepository
import java.io.File
import java.util.Collections
import model.GenerationStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhotoGenerationController(val generatedPhotoRepository: GeneratedPhotoRepository){

    suspend fun cancelPhotoGeneration() {
        val repository = generatedPhotoRepository as GeneratedPhotoRepositoryImpl
        Log.d("MyLog", "cancelPhotoGeneration")
        val workScheduler = WorkManager.getInstance(repository.context)
        // Only the generation is cancelled; the reminder work stays scheduled.
        workScheduler.cancelUniqueWork("photo_generation_worker_tag")
        // Marks progress finished as soon as the cancel is requested, without waiting for it to
        // run.
        repository.storeGenerationProgress(GenerationStatus("finished", 100, 1))
    }

    suspend fun deletePhotoFile(fileName: String) = withContext(Dispatchers.IO) {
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
        database.assertNotSuspendingTransaction()
        val deleteStatement = dao.deletePhotoStatement
        val statement = deleteStatement.acquire()
        statement.bindString(1, path)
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
            deleteStatement.release(statement)
        }
    }

    /** Deletes the photo at the full [path] (the viewer's delete), off the main thread as Room requires. */
    suspend fun preparePhoto(path: String) = withContext(Dispatchers.IO) { deletePhotoFile(File(path).name) }

    /** Whether the photo at [path] shows a face; an unreadable file shows none. Blocks: call it off the main thread. */
    fun containsFace(context: Context, path: String): Boolean = try {
        Tasks.await(FaceDetection.getClient().process(InputImage.fromFilePath(context, Uri.fromFile(File(path))))).isNotEmpty()
    } catch (e: IOException) {
        false
    }

    fun enqueuePhotoGeneration( photoSourceList:List<String>){
        val repository = generatedPhotoRepository as GeneratedPhotoRepositoryImpl
        val builder = OneTimeWorkRequest.Builder(PhotoGenerationWorker::class.java)
        val map = HashMap<String, Any?>()
        map["worker_photo_list_parameter"] = photoSourceList.toTypedArray()
        val inputData = Data(map)
        // Serialising checks the size limit WorkManager keeps for input data.
        inputData.toByteArray()
        builder.setInputData(inputData)
        builder.addTag("photo_generation_worker_tag")
        val request = builder.build()
        val workScheduler = WorkManager.getInstance(repository.context)
        // With KEEP under this unique name, a new request is dropped while earlier work with that
        // name is still pending or running.
        workScheduler.enqueueUniqueWork("photo_generation_worker_tag", ExistingWorkPolicy.KEEP, Collections.singletonList(request))
    }

}
