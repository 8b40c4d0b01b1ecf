/*
 * addDailyGenerations adds free generations at most once per calendar day and tracks the day with
 * a stored date string.
 */
package com.daltaza.editor

import androidx.lifecycle.ViewModel
import app.util.AppUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import prefs.AppPrefs
import repository.NotificationRepositoryImpl

/** The activity's view model: the reminder scheduling and the daily free generations. */
class ActivityMainVM(
    private val prefs: AppPrefs,
    val notificationRepository: NotificationRepositoryImpl,
) : ViewModel() {

    /**
     * Once a day, when remote config turns the free-generation logic on, adds the free generations
     * it grants to the user's count.
     */
    fun addDailyGenerations() {
        if (!AppUtils.isFreeGenerationLogic()) return
        // Locale.US keeps the digits ASCII, so the stored string still compares equal after a
        // locale change; the day follows the device's default time zone.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        if (prefs.getString(DAILY_GENERATIONS_DAY) == today) return
        prefs.putString(DAILY_GENERATIONS_DAY, today)
        // Example: a stored count of 3 plus a granted amount of 2 gives 5.
        prefs.putLong(FREE_GENERATIONS, prefs.getLong(FREE_GENERATIONS) + AppUtils.getFreeGenerationAmount())
    }

    private companion object {
        const val FREE_GENERATIONS = "AMOUNT_OF_FREE_GENERATIONS"
        const val DAILY_GENERATIONS_DAY = "DAILY_GENERATIONS_DAY"
    }
}
