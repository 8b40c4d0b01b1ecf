/*
 * Combines static helpers with an abstract base for adapter-backed views. The companion checks
 * list indexes, reads Remote Config flags and limits with fallbacks to AppConfig.defaults, and
 * loads drawables through AppCompat with a framework fallback. It also turns instrument log files
 * into CrashLogInfo and forwards recent in-app purchases to AutomaticAnalyticsLogger. Drawable
 * loading shares the useCompatDrawables flag across calls, so once an AppCompat class is missing,
 * later calls skip the compat path. Purchase syncing reads and rewrites the billing wrapper's
 * shared maps and PurchaseStore's token set, then empties the wrapper's purchase map.
 */
package app.util

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import app.editor.ui.AppConfig
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper
import billing.PurchaseStore
import callbacks.OffsetCallback
import androidx.appcompat.content.res.AppCompatResources
import com.facebook.internal.instrument.InstrumentData.Type
import androidx.core.content.ContextCompat
import crashlog.CrashLogInfo
import com.facebook.appevents.internal.AutomaticAnalyticsLogger
import com.facebook.internal.instrument.InstrumentUtility
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import androidx.core.content.res.ResourcesCompat
import androidx.appcompat.view.ContextThemeWrapper
import views.ViewAdapter
import views.ViewHolder
import java.io.File
import java.util.HashMap
import java.util.LinkedHashMap

abstract class AppUtils {
    companion object {
        /**
         * Volatile so that a write from one thread is seen by drawable loads on other threads;
         * loadDrawable clears it after a NoClassDefFoundError.
         */
        @JvmField
        @Volatile
        var useCompatDrawables = true

        /**
         * Accepts only 0 until size minus 1, so with size 3, index 3 throws
         * IndexOutOfBoundsException, and with size 0 every index throws.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        /**
         * Unlike checkElementIndex, index equal to size is allowed, as for an insertion point:
         * with size 3, index 3 passes and 4 throws.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        /**
         * Checks a half-open range. Bounds are tested before order, so fromIndex -1 with toIndex
         * -2 reports IndexOutOfBoundsException, while fromIndex 5, toIndex 2, size 10 reports
         * IllegalArgumentException; equal indexes form a valid empty range.
         */
        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            } else if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        /**
         * Uses the Remote Config value only when its source is 2; otherwise, or when the lookup
         * throws IllegalStateException, it takes the AppConfig default, which must exist as a
         * Boolean or the cast throws.
         */
        @JvmStatic
        fun isFreeGenerationLogic(): Boolean {
            return try {
                val remoteConfig = FirebaseRemoteConfig.getInstance()
                val remoteConfigValue = remoteConfig.getValue("IS_FREE_GENERATION_LOGIC")
                if (remoteConfigValue.source == 2) {
                    remoteConfigValue.asBoolean()
                } else {
                    AppConfig.defaults["IS_FREE_GENERATION_LOGIC"] as Boolean
                }
            } catch (th: IllegalStateException) {
                AppConfig.defaults["IS_FREE_GENERATION_LOGIC"] as Boolean
            }
        }

        @JvmStatic
        fun loadDrawable(context: Context, context2: Context, resId: Int, theme: Resources.Theme?): Drawable? {
            try {
                if (useCompatDrawables) {
                    return getThemedDrawable(context2, resId, theme)
                }
            } catch (th: NoClassDefFoundError) {
                useCompatDrawables = false
            } catch (th: IllegalStateException) {
                // A failure while loading from the app's own package is rethrown; for another
                // package it retries without a theme.
                if (context.packageName == context2.packageName) {
                    throw th
                }
                return ContextCompat.getDrawable(context2, resId)
            } catch (th: Resources.NotFoundException) {
            }
            // Also reached when the compat flag is already off; a null theme falls back to
            // context2's own theme.
            val theme2 = theme ?: context2.theme
            val resources = context2.resources
            return ResourcesCompat.getDrawable(resources, resId, theme2)
        }

        /**
         * Follows the same source-2 rule and fallback as isFreeGenerationLogic, and needs a String
         * default under "KEY".
         */
        @JvmStatic
        fun getConfigString(): String {
            return try {
                val remoteConfig = FirebaseRemoteConfig.getInstance()
                val remoteConfigValue = remoteConfig.getValue("KEY")
                if (remoteConfigValue.source == 2) {
                    remoteConfigValue.asString()
                } else {
                    AppConfig.defaults["KEY"] as String
                }
            } catch (th: IllegalStateException) {
                AppConfig.defaults["KEY"] as String
            }
        }

        /**
         * Same lookup pattern; the default must be stored as a Long, since a boxed Integer would
         * fail the cast.
         */
        @JvmStatic
        fun getMaxUploadedPhotos(): Long {
            return try {
                val remoteConfig = FirebaseRemoteConfig.getInstance()
                val remoteConfigValue = remoteConfig.getValue("MAX_AMOUNT_OF_UPLOADED_PHOTOS")
                if (remoteConfigValue.source == 2) {
                    remoteConfigValue.asLong()
                } else {
                    AppConfig.defaults["MAX_AMOUNT_OF_UPLOADED_PHOTOS"] as Long
                }
            } catch (th: IllegalStateException) {
                AppConfig.defaults["MAX_AMOUNT_OF_UPLOADED_PHOTOS"] as Long
            }
        }

        @JvmStatic
        fun getFreeGenerationAmount(): Long {
            return try {
                val remoteConfig = FirebaseRemoteConfig.getInstance()
                val remoteConfigValue = remoteConfig.getValue("AMOUNT_OF_FREE_GENERATION")
                if (remoteConfigValue.source == 2) {
                    remoteConfigValue.asLong()
                } else {
                    AppConfig.defaults["AMOUNT_OF_FREE_GENERATION"] as Long
                }
            } catch (th: IllegalStateException) {
                AppConfig.defaults["AMOUNT_OF_FREE_GENERATION"] as Long
            }
        }

        @JvmStatic
        fun getFullStylesJson(): String {
            return try {
                val remoteConfig = FirebaseRemoteConfig.getInstance()
                val remoteConfigValue = remoteConfig.getValue("FULL_STYLES_JSON_WITH_GENDER")
                // A source other than 2 returns the bundled default.
                if (remoteConfigValue.source != 2) {
                    AppConfig.defaults["FULL_STYLES_JSON_WITH_GENDER"] as String
                } else if (remoteConfigValue.source == 0) {
                    ""
                } else {
                    remoteConfigValue.asString()
                }
            } catch (th: IllegalStateException) {
                AppConfig.defaults["FULL_STYLES_JSON_WITH_GENDER"] as String
            }
        }

        @JvmStatic
        fun parseLogFile(file: File): CrashLogInfo {
            val crashLogInfo = CrashLogInfo()
            val name = file.name
            crashLogInfo.fileName = name
            crashLogInfo.type = if (name.startsWith("crash_log_", false)) {
                Type.CrashReport
            } else if (name.startsWith("shield_log_", false)) {
                Type.CrashShield
            } else if (name.startsWith("thread_check_log_", false)) {
                Type.ThreadCheck
            } else if (name.startsWith("analysis_log_", false)) {
                Type.Analysis
            } else {
                if (name.startsWith("anr_log_", false)) Type.AnrReport else Type.Unknown
            }
            val json = InstrumentUtility.readFile(name, false)
            if (json != null) {
                // A missing timestamp becomes 0, and missing strings become null.
                crashLogInfo.timestamp = json.optLong("timestamp", 0)
                crashLogInfo.appVersion = json.optString("app_version", null)
                crashLogInfo.reason = json.optString("reason", null)
                crashLogInfo.callstack = json.optString("callstack", null)
                crashLogInfo.featureNames = json.optJSONArray("feature_names")
            }
            return crashLogInfo
        }

        @JvmStatic
        fun getThemedDrawable(context: Context, id: Int, theme: Resources.Theme?): Drawable? {
            // Wrapping the context applies the given theme's configuration, so AppCompat resolves
            // theme attributes against that theme and not the context's own.
            val themeOverride = if (theme != null) ContextThemeWrapper(context, theme).apply { applyOverrideConfiguration(theme.resources.configuration) } else context
            return AppCompatResources.getDrawable(themeOverride, id)
        }

        @JvmStatic
        fun syncPurchaseDetails() {
            val purchaseDetailsMap = InAppPurchaseBillingClientWrapper.purchaseDetailsMap
            val skuDetailsMap = InAppPurchaseBillingClientWrapper.skuDetailsMap

            // Loads stored purchases first, so that knownTokens is filled before the filtering
            // below.
            PurchaseStore.loadPurchases()

            // Drop purchases whose token is already known, remember the others
            val currentTimeSeconds = System.currentTimeMillis() / 1000
            // Iterates over a copy, so removing from purchaseDetailsMap inside the loop cannot
            // break the iteration. Entries without a purchaseToken stay in the map but are not
            // added to tokenSet, and a malformed entry is skipped without stopping the loop.
            val iterator = purchaseDetailsMap.toMap().entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                val sku = entry.key
                val details = entry.value
                try {
                    if (details.has("purchaseToken")) {
                        val token = details.getString("purchaseToken")
                        if (PurchaseStore.knownTokens.containsKey(token)) {
                            purchaseDetailsMap.remove(sku)
                        } else {
                            // Stores the token with the time in seconds, separated by a semicolon.
                            PurchaseStore.tokenSet.add("$token;$currentTimeSeconds")
                        }
                    }
                } catch (ignored: Exception) {}
            }

            PurchaseStore.sharedPreferences.edit().putStringSet("PURCHASE_DETAILS_SET", PurchaseStore.tokenSet).apply()

            // Pair recent purchases with their SKU details for upload
            val purchases = HashMap(purchaseDetailsMap)
            val nowTime = System.currentTimeMillis() / 1000
            val uploadPairs = LinkedHashMap<String, String>()

            for ((sku, details) in purchases) {
                val skuDetails = skuDetailsMap[sku]
                if (details == null || !details.has("purchaseTime")) continue

                try {
                    // purchaseTime is in milliseconds. With nowTime 100000 and a purchase at 20000
                    // s, the difference of 80000 is within 86400, so the pair is kept; at 10000 s
                    // the difference of 90000 drops it, as does a missing SKU entry.
                    val purchaseTimeSeconds = details.getLong("purchaseTime") / 1000
                    if (nowTime - purchaseTimeSeconds <= 24 * 3600 && skuDetails != null) {
                        // Keyed by the purchase JSON text, so identical purchases collapse into
                        // one upload, and LinkedHashMap keeps the insertion order.
                        uploadPairs[details.toString()] = skuDetails.toString()
                    }
                } catch (ignored: Exception) {}
            }

            // Upload pairs one by one
            for ((purchase, skuDetail) in uploadPairs) {
                if (purchase != null && skuDetail != null) {
                    AutomaticAnalyticsLogger.logPurchase(purchase, skuDetail, false)
                }
            }

            // Empties the wrapper's map, so the next sync sees only purchases added afterwards.
            InAppPurchaseBillingClientWrapper.purchaseDetailsMap.clear()
        }

        /**
         * True only when the value, from Remote Config or the Long default, equals 2; any other
         * number gives false.
         */
        @JvmStatic
        fun isPaywallGenerated(): Boolean {
            return try {
                val remoteConfig = FirebaseRemoteConfig.getInstance()
                val remoteConfigValue = remoteConfig.getValue("PAYWALL_GENERATED_BG")
                if (remoteConfigValue.source == 2) {
                    remoteConfigValue.asLong() == 2L
                } else {
                    AppConfig.defaults["PAYWALL_GENERATED_BG"] as Long == 2L
                }
            } catch (th: IllegalStateException) {
                AppConfig.defaults["PAYWALL_GENERATED_BG"] as Long == 2L
            }
        }
    }

    abstract fun getChildView(index: Int): View
    abstract fun hasItems(): Boolean
    abstract fun drawAt(x: Float, y: Float, callback: OffsetCallback)
    abstract fun bind(holder: ViewHolder, item: Any?)
    /**
     * Both default factories pass this instance and differ only in the integer, 1 here and 0 for
     * the secondary adapter; subclasses may override either.
     */
    open fun createPrimaryAdapter(): ViewAdapter {
        return ViewAdapter(this, 1)
    }
    open fun createSecondaryAdapter(): ViewAdapter {
        return ViewAdapter(this, 0)
    }
}
