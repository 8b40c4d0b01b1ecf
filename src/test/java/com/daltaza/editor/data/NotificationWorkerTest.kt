/*
 * Runs NotificationWorker directly through doWork, with local time forced into the evening and the
 * process reported as backgrounded, then reads what NotificationManager received. runInTheEvening
 * sets the time zone, the test WorkManager and the process importance before the call.
 * restoreTimeZone puts the JVM default back after each test so later tests keep their zone. A free
 * user gets one reminder, and a user who has bought gets none.
 */
package com.daltaza.editor.data

import android.app.Activity
import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.os.Process
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.caltalia.sdk.Caltalia
import com.caltalia.sdk.domain.CaltaliaProduct
import com.daltaza.editor.NoNameApplication
import com.daltaza.editor.data.worker.NotificationWorker
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationWorkerTest {

    private val app = ApplicationProvider.getApplicationContext<NoNameApplication>()
    /**
     * Captured when the test instance is built, before any change made by the helper.
     */
    private val timeZone = TimeZone.getDefault()

    @After
    fun restoreTimeZone() = TimeZone.setDefault(timeZone)

    /** Runs the worker with the app in the background at 20:00 local time, inside its evening window. */
    private fun runInTheEvening(): List<android.app.Notification> {
        // The current UTC hour: epoch milliseconds divided by 3 600 000, modulo 24.
        val utcHour = (System.currentTimeMillis() / 3_600_000 % 24).toInt()
        // Picks the offset that makes local time 20:xx, folded into −12…+11. Worked example: at 05
        // UTC, (20 − 5 + 36) % 24 = 3 and 3 − 12 = −9, so the zone is GMT-09:00 and local time is
        // 20:00.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT%+03d:00".format(((20 - utcHour + 36) % 24) - 12)))
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        // IMPORTANCE_CACHED reports the app's process as not in the foreground.
        val background = ActivityManager.RunningAppProcessInfo(app.packageName, Process.myPid(), null)
            .apply { importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(background))
        // doWork is called directly, so no scheduling or constraints come between the test and the
        // worker.
        val result = runBlocking { TestListenableWorkerBuilder<NotificationWorker>(app).build().doWork() }
        assertTrue(result is ListenableWorker.Result.Success)
        return shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
    }

    @Test
    fun reminderIsPostedToMainActivityOnlyForAFreeUser() {
        // single() fails if the worker posted no notification or more than one.
        val posted = runInTheEvening().single()
        assertEquals("default_notification", posted.channelId)
        // The content intent opens with the default notification action.
        assertEquals("ACTION_DEFAULT_NOTIFICATION", shadowOf(posted.contentIntent).savedIntent.action)

        (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        Caltalia.setPurchaseResultForTest(BillingResponseCode.OK)
        // Buying the yearly product with an OK result makes the user a subscriber before the
        // second run.
        Caltalia.purchase(Robolectric.buildActivity(Activity::class.java).get(), CaltaliaProduct("yearly", null), null) {}
        shadowOf(Looper.getMainLooper()).idle()
        // The first notification was cancelled, so an empty list means the second run posted
        // nothing.
        assertTrue(runInTheEvening().isEmpty())
    }
}
