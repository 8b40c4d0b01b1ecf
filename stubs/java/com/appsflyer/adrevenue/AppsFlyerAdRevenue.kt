package com.appsflyer.adrevenue

import android.app.Application

/**
 * STAND-IN for the AppsFlyer ad-revenue add-on (served by no registry): the app shows no ads, and
 * this sends nothing anywhere.
 */
class AppsFlyerAdRevenue private constructor() {

    /**
     * The application is ignored here.
     */
    class Builder(application: Application) {
        fun build(): AppsFlyerAdRevenue = AppsFlyerAdRevenue()
    }

    companion object {
        @JvmStatic
        fun initialize(adRevenue: AppsFlyerAdRevenue) {}
    }
}
