package com.daltaza.editor.data.repositoryimpl

import android.content.Context
import ad.PaywallBgDao
import com.daltaza.editor.net.falai.FalAiApiService
import dd.AppPrefs
import dd.PaywallPrompts
import app.util.RemoteConfig
import id.PaywallBgImage
import jd.PaywallBgRepository
import onboarding.PaywallSelector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class PaywallBgRepositoryImpl(
    private val context: Context,
    private val paywallBgDao: PaywallBgDao,
    private val falAiApiService: FalAiApiService,
    private val caltaLiaUseCase: PaywallSelector,
): PaywallBgRepository {

    /**
     * Nothing is generated if the remote flag is off, the user is subscribed, or no main photo is
     * stored.
     */
    override suspend fun generatePaywallBgImages() {
        if (RemoteConfig.isPaywallGenerated().not()) {
            return
        }

        val appIsSubscribed = caltaLiaUseCase.isSubscribed()
        if (appIsSubscribed) {
            return
        }

        val gender = AppPrefs.preferences.getString("USER_GENDER")
        // Any value other than "man", including a missing one, selects the woman prompts.
        val prompts = when (gender) {
            "man" -> { PaywallPrompts.manPrompts }
            else -> { PaywallPrompts.womanPrompts }
        }

        // Newlines are stripped from the stored base64 before sending.
        val imgBase64 = AppPrefs.preferences.getString("MAIN_USER_PHOTO_BASE64")
            ?.replace("\n","") ?: return

        val generatedPaywallBg = coroutineScope {
            falAiApiService.generatePaywallBg(
                prompts = prompts,
                imgBase64 = imgBase64
            )
        }

        withContext(Dispatchers.IO) {
            paywallBgDao.storePaywallBgImages(generatedPaywallBg, context)
        }
    }

    /**
     * Rows without an image are dropped, and a null result from the DAO gives an empty list.
     */
    override suspend fun getBgImages()
    = paywallBgDao.getAll()?.mapNotNull { PaywallBgImage(it.id, it.image ?: return@mapNotNull null) } ?: listOf()
}
