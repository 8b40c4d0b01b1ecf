/*
 * Runs a batch of photo generations in the background and reports its progress as it goes. doWork
 * builds a GenerationUseCase over a repository made from the app component's providers, then sends
 * one request per template path in parallel. A separate collector listens to the repository's
 * generation events, counts finished photos and writes in_progress or finished statuses. On
 * Android versions below 14 the same count also updates a foreground notification. Once every
 * request returns, the free-generation allowance in AppPrefs may be reduced.
 */
package com.daltaza.editor.data.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.daltaza.editor.MainActivity
import com.daltaza.editor.NoNameApplication
import com.daltaza.editor.R
import com.daltaza.editor.data.repositoryimpl.GeneratedPhotoRepositoryImpl
import cd.GenerationFailed
import cd.GenerationSucceeded
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import prefs.AppPrefs
import model.GenerationStatus
import usecase.GenerationUseCase
import onboarding.PaywallSelector
import app.util3.AppUtils
import java.io.IOException

/**
 * Holds its collaborators in lateinit fields that doWork sets, so they exist only after doWork has
 * begun.
 */
class PhotoGenerationWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {
    /**
     * Always returns success, even when some or all photos fail; per-photo failures show up only
     * in the stored statuses and the free-generation count.
     */
    override suspend fun doWork(): Result {
        val appComponent = NoNameApplication.appComponent
        val context = appComponent.contextProvider.get()
        val generatedPhotoDao = appComponent.generatedPhotoDaoProvider.get()
        val generationProgressDao = appComponent.generationProgressDaoProvider.get()
        val appDatabase = appComponent.appDatabaseProvider.get()
        val falAiApiService = appComponent.apiServiceProvider.get()
        val repository = appComponent.retryGenerationRepositoryProvider.get()
        generationUseCase = GenerationUseCase(
            GeneratedPhotoRepositoryImpl(
                context, generationProgressDao, generatedPhotoDao, appDatabase, falAiApiService, repository
            )
        )
        caltaLiaUseCase = appComponent.createLocalRepository()
        this.context = appComponent.contextProvider.get()
        // On Android 14 and above no foreground notification is requested at any point, and the
        // work runs as ordinary background work.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            try {
                setForeground(createForegroundInfo(1))
            } catch (e: Exception) {
                // Running in the foreground is best effort only
            }
        }
        // A missing key or a value of another type gives null, and then the run skips all
        // generation and still succeeds.
        val photosList = inputData.keyValueMap["worker_photo_list_parameter"] as? Array<String>
        
        if (photosList != null) {
            // Writes started before the collector or any request begins.
            generationUseCase.generatedPhotoRepository.storeGenerationProgress(GenerationStatus(state = "started"))
            // The collector is launched before the async requests are created.
            val progressCollector = generationUseCase.generatedPhotoRepository.generationEvents
                .onEach {
                    // Only a photo's end (failed or succeeded) advances the count.
                    if (it !is GenerationFailed && it != GenerationSucceeded) return@onEach
                    processedCount++
                    Log.d("MyLog", "$isStopped $it")
                    val useCase = generationUseCase
                    // The run stops counting as in progress once the count reaches the list size
                    // or the worker is stopped.
                    if (photosList.size > processedCount && !isStopped) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            try {
                                // With 3 photos, the first two ends give 1*100/3 = 33 and 2*100/3
                                // = 66. Integer division rounds down, and the third end takes the
                                // finished branch.
                                setForeground(createForegroundInfo(processedCount * 100 / photosList.size))
                            } catch (e: Exception) {
                                // Running in the foreground is best effort only
                            }
                        }
                        useCase.generatedPhotoRepository.storeGenerationProgress(
                            GenerationStatus(
                                state = "in_progress", progress = processedCount * 100 / photosList.size
                            )
                        )
                    } else {
                        useCase.generatedPhotoRepository.storeGenerationProgress(
                            GenerationStatus(state = "finished", progress = 100)
                        )
                    }
                }
                .launchIn(CoroutineScope(Dispatchers.Default))
            
            // coroutineScope waits for every async child, and awaitAll keeps results in photo
            // order. An exception other than IOException in one child cancels the others and
            // leaves doWork.
            val list = coroutineScope {
                photosList.map { photo ->
                    Log.d("MyLog", "startTime")
                    async {
                        val photoRepository = generationUseCase.generatedPhotoRepository
                        Log.d("MyLog", "generatePhoto")
                        // A missing user photo makes every photo in the batch fail. Newlines are
                        // removed from the stored Base64 before it is sent.
                        val userPhotoBase64 = AppPrefs.getString("MAIN_USER_PHOTO_BASE64")?.replace("\n", "") ?: return@async false
                        // A template that can't be downloaded fails this photo only.
                        val imageRequested = try { AppUtils.loadImageAsDataUri(photo) } catch (e: IOException) { null }
                        if (imageRequested == null) {
                            return@async false
                        } else {
                            // Its Boolean result is this photo's entry in the list.
                            photoRepository.makeRequest(imageRequested, userPhotoBase64, photo)
                        }
                    }
                }
            }.awaitAll()
            // A photo that failed before its request sent no event, so the count may stop short:
            // once every photo is done the run is finished either way.
            progressCollector.cancelAndJoin()
            generationUseCase.generatedPhotoRepository.storeGenerationProgress(GenerationStatus(state = "finished", progress = 100))
            
            // The first run ever only sets the flag and never spends a free generation. Later runs
            // by users who are not subscribed spend one, but only when every photo succeeded. For
            // example, 3 becomes 2, and 0 stays at 0.
            if (AppPrefs.contains("IS_FIRST_GENERATION_DONE")) {
                if (!caltaLiaUseCase.isSubscribed()) {
                    if (list.all { it }) {
                        val amountOfFreeGenerations = AppPrefs.getLong(
                            "AMOUNT_OF_FREE_GENERATIONS"
                        )
                        if (amountOfFreeGenerations > 0) {
                            AppPrefs.putLong("AMOUNT_OF_FREE_GENERATIONS", amountOfFreeGenerations - 1)
                        }
                    }
                }
            } else {
                AppPrefs.putBoolean("IS_FIRST_GENERATION_DONE", true)
            }
        }
        Log.d("MyLog", "Result.success()")
        return Result.success()
    }
    
    /**
     * Needs the context field, so it must only be called after doWork has set it. Otherwise the
     * lateinit access throws.
     */
    fun createForegroundInfo(progress: Int): ForegroundInfo {
        val channel = NotificationChannel(
            "PUSH_CHANNEL_ID",
            "Push Channel",
            NotificationManager.IMPORTANCE_LOW
        )
        channel.enableVibration(true)
        val notificationManager = context.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        // Creating a channel whose id already exists does not add a second channel, so calling
        // this on every progress step is allowed.
        notificationManager.createNotificationChannel(channel)
        
        val builder = NotificationCompat.Builder(applicationContext, "PUSH_CHANNEL_ID")
        
        builder.run {
            setContentTitle(this@PhotoGenerationWorker.context.getString(R.string.label_photo_generation))
            setContentText(this@PhotoGenerationWorker.context.getString(R.string.label_creating_your_photos))
            // Shows a determinate bar whose maximum is 100, which matches the percent values
            // passed in.
            setProgress(100, progress, false)
            setSmallIcon(R.mipmap.ic_launcher)
            setAutoCancel(false)
            setOngoing(true)
        }
        val resultIntent = Intent(context, MainActivity::class.java)
        resultIntent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        // FLAG_IMMUTABLE sets the mutability that newer Android versions require.
        // FLAG_UPDATE_CURRENT reuses the existing PendingIntent for request code 9.
        val resultPendingIntent = PendingIntent.getActivity(
            context,
            /* Request code */ 9,
            resultIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        builder.setContentIntent(resultPendingIntent)
        val notification = builder.build()
        
        // Every call uses notification id 42, so each progress step replaces the same notification
        // instead of adding another.
        return ForegroundInfo(
            /* notificationId */ 42, /* notification */ notification, /* foregroundServiceType */ 0
        )
    }
    
    lateinit var generationUseCase: GenerationUseCase
    lateinit var caltaLiaUseCase: PaywallSelector
    lateinit var context: Context
    /**
     * Counts photos whose end event has arrived. The collector coroutine is the only place that
     * increments it.
     */
    var processedCount = 0
}
