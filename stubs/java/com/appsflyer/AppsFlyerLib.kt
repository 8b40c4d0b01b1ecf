package com.appsflyer

import android.content.Context
import java.util.UUID

/**
 * STAND-IN for the AppsFlyer attribution SDK's AppsFlyerLib: an ad-attribution service is not
 * rebuilt, and the real SDK would report installs to AppsFlyer's servers. This one sends nothing;
 * it only hands out the device's AppsFlyer id, kept in the app's SharedPreferences.
 */
class AppsFlyerLib private constructor() {

    /**
     * The dev key is dropped here, while the SDK keeps it for its reports.
     */
    fun init(devKey: String, conversionListener: AppsFlyerConversionListener?, context: Context): AppsFlyerLib = this

    fun start(context: Context, devKey: String) {}

    fun getAppsFlyerUID(context: Context): String? {
        val prefs = context.getSharedPreferences("appsflyer_stand_in", Context.MODE_PRIVATE)
        return prefs.getString("uid", null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString("uid", it).apply() }
    }

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}
