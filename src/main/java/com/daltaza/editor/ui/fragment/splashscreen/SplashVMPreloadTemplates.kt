/*
 * Feeds styles to the splash view model: banners go in with zero-based positions, then each style
 * of the first six categories goes in once per position from 1 to its photo count.
 */
package com.daltaza.editor.ui.fragment.splashscreen

import app.editor.ui.AppConfig
import app.util.AppUtils
import com.google.gson.Gson
import com.daltaza.editor.domain.StylesJsonResponse
import splash.SplashVM

class SplashVMPreloadTemplates(private val splashVM: SplashVM) {
    fun run() {
        val config = AppConfig.defaults
        val json = AppUtils.getFullStylesJson()
        val data = Gson().fromJson(json, StylesJsonResponse::class.java)
        data?.banners?.forEachIndexed { position, item ->
            splashVM.addStyle(item, position)
        }
        // Only the first six categories are preloaded
        data?.categories?.take(6)?.forEach {
            it.styles.forEach { gender ->
                (1..(gender.amountOfPhoto ?: 1)).forEach { position ->
                    splashVM.addStyle(gender, position)
                }
            }
        }
    }
}
