package com.galdelia.android

import android.content.Context

/**
 * STAND-IN for the Galdelia tracking SDK (served by no registry): a tracking service is not
 * rebuilt, so this one instance connects to nothing and sends nothing.
 */
class GaldeliaSDK private constructor() {

    enum class AppStoreType { googleplay }

    fun setAppStoreType(type: AppStoreType) {}

    fun connect() {}

    companion object {
        private val instance = GaldeliaSDK()

        @JvmStatic
        fun getInstance(context: Context, sdkKey: String): GaldeliaSDK = instance
    }
}
