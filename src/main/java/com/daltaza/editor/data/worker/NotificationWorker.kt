package com.daltaza.editor.data.worker

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.telephony.TelephonyManager
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.daltaza.editor.MainActivity
import com.daltaza.editor.NoNameApplication
import com.daltaza.editor.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.concurrent.TimeUnit

class NotificationWorker(
    private val context: Context,
    workerParameters: WorkerParameters,
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        val localRepository = NoNameApplication.appComponent.createLocalRepository()
        if(localRepository.isSubscribed())return Result.success()
        withContext(Dispatchers.IO){
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (!notificationManager.areNotificationsEnabled())return@withContext
            val myCurrent = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(myCurrent)
            if (myCurrent.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return@withContext
            }
            if (Build.VERSION.SDK_INT < 31) {
                val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                telephonyManager?.also {
                    val callState = it.callState
                    if (callState == TelephonyManager.CALL_STATE_OFFHOOK || callState == TelephonyManager.CALL_STATE_RINGING) {
                        return@withContext
                    }
                }
            }
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            if (hour > 22 || hour < 18) {
                return@withContext
            }
            val titleContent = mapOf(
                R.string.notification_title_1 to R.string.notification_content_1,
                R.string.notification_title_2 to R.string.notification_content_2,
                R.string.notification_title_3 to R.string.notification_content_3,
                R.string.notification_title_4 to R.string.notification_content_4,
                R.string.notification_title_5 to R.string.notification_content_5,
            )
            val titleRes = titleContent.keys.random()
            val contentRes = titleContent[titleRes] ?: throw IllegalArgumentException("notification content string res not exist")
            val title = context.getString(titleRes)
            val content = context.getString(contentRes)
            val notificationChannelId = "default_notification"
            val notificationBuilder = NotificationCompat.Builder(context, notificationChannelId)
                .apply {
                    priority = NotificationCompat.PRIORITY_HIGH
                    setContentTitle(title)
                    setContentText(content)
                    setSmallIcon(R.mipmap.ic_launcher)
                }
                .setAutoCancel(true)
            val intent = Intent(context, MainActivity::class.java).apply {
                setAction("ACTION_DEFAULT_NOTIFICATION")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            val pendingIntent = PendingIntent.getActivity(context, 4237, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            notificationBuilder.setContentIntent(pendingIntent)
            val notification = notificationBuilder.build()
            val notificationService = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val notificationChannelName = context.getString(R.string.information_messages)
            val channel = NotificationChannel(
                notificationChannelId,
                notificationChannelName,
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                enableVibration(true)
            }
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
            notificationService.notify(417555, notification)
        }
        // Schedule the next run inside the 18:00-22:00 window
        val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        val minutesDelay = when{
            currentHour<18->18-currentHour
            currentHour<22 && currentHour>=18->180/60+currentHour
            else->-1
        }
        val nextRemoteWorkAt = currentHour + minutesDelay
        val delay : Long = (when{
            nextRemoteWorkAt<22 && nextRemoteWorkAt>=18 && minutesDelay>0->minutesDelay
            else-> 42-currentHour
        }*60).toLong()
        val request = OneTimeWorkRequestBuilder<NotificationWorker>()
            .setInitialDelay(delay, TimeUnit.MINUTES)
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork("NotificationWorker", ExistingWorkPolicy.APPEND_OR_REPLACE, listOf(request))
        return Result.success()
    }
}
