/*
 * Holds the paywall state for the billing screens as a StateFlow of PaywallState. It starts as
 * EmptyState, is set in init to a NormalPaywallState for the default paywall, and setPaywall later
 * replaces it with the paywall chosen by name. setPaywall also stores that name in paywallName,
 * which getPaywallType and paywallType read, so the type follows whichever paywall was set last.
 * Purchases and restores are launched in viewModelScope and passed to top-level functions that
 * write paywallState. Separately, it checks a photo for faces on an IO scope, and logs a style
 * analytics event before queuing photo generation.
 */
package com.daltaza.editor.ui.fragment.billing

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsHolder
import app.billing.ui.EmptyState
import app.billing.ui.NormalPaywallState
import app.billing.ui.PaywallState
import com.caltalia.sdk.domain.CaltaliaProduct
import dao.UserPhotoDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import onboarding.PaywallSelector
import onboarding.PhotoGenerationController
import onboarding.UploadPhotoUseCase
import jd.PaywallBgRepository
import com.daltaza.editor.ui.fragment.billing.restorePurchases as collectRestore

class BillingViewModel(
    val application: Application,
    val caltaLiaUseCase: PaywallSelector,
    private val generatedPhotoUseCase: PhotoGenerationController,
    userPhotoDao: UserPhotoDao,
    uploadPhotoUseCase: UploadPhotoUseCase,
    val paywallBgRepository: PaywallBgRepository,
) : ViewModel() {

    /**
     * paywallStateStream gives collectors a read-only view, while paywallState hands out this
     * mutable flow itself so that code outside the class can write to it.
     */
    private val _paywallState = MutableStateFlow<PaywallState>(EmptyState.INSTANCE)
    val paywallStateStream = _paywallState.asStateFlow()

    /** The state as MakePurchase.kt and RestorePurchases.kt set it. */
    val paywallState get() = _paywallState

    /**
     * Empty until setPaywall runs; with "" getPaywallType falls to its else branch and returns
     * 1.0.
     */
    var paywallName = ""

    /**
     * Runs during construction, so by the time anything can collect the flow its value is already
     * the default paywall rather than EmptyState.
     */
    init {
        try {
            val defaultPaywall = caltaLiaUseCase.getDefaultPaywall()
            _paywallState.value = NormalPaywallState(defaultPaywall)
        } catch (e: Exception) {
            val defaultPaywall = caltaLiaUseCase.getDefaultPaywall()
            _paywallState.value = NormalPaywallState(defaultPaywall)
        }
    }

    /**
     * Runs on its own IO scope, not viewModelScope, so it outlives the ViewModel unless the
     * returned Job is cancelled. func is called on the main thread.
     */
    fun checkIfImageContainFace(url: String, func: (Boolean) -> Unit): Job =
        CoroutineScope(Dispatchers.IO).launch {
            // Only the callback is switched to Main; containsFace itself runs on IO, so func may
            // touch views.
            generatedPhotoUseCase.containsFace(application, url).let { withContext(Dispatchers.Main) { func(it) } }
        }

    /**
     * Получает тип paywall из JSON paywall, выбранного через paywallName.
     * Если значение отсутствует или paywallName не соответствует известным значениям, возвращает 1.0
     * (для default_paywall при отсутствии значения — 2.0).
     */
    fun getPaywallType(): Double {
        // Each branch keeps "paywallType" only if it is a Double, so a stored 3.0 gives 3.0. A
        // missing paywall, a missing key, or a non-Double value such as an Int falls back to the
        // default, which is 2.0 for default_paywall and 1.0 otherwise.
        return when (paywallName) {
            "onb_paywall" -> caltaLiaUseCase.getOnboardingPaywall()?.json?.get("paywallType") as? Double ?: 1.0
            "sale_paywall" -> caltaLiaUseCase.getSalePaywall()?.json?.get("paywallType") as? Double ?: 1.0
            "default_paywall" -> caltaLiaUseCase.getDefaultPaywall()?.json?.get("paywallType") as? Double ?: 2.0
            "onb_first_paywall" -> caltaLiaUseCase.getFirstOnboardingPaywall()?.json?.get("paywallType") as? Double ?: 1.0
            "onb_second_paywall" -> caltaLiaUseCase.getSecondOnboardingPaywall()?.json?.get("paywallType") as? Double ?: 1.0
            else -> 1.0
        }
    }

    // Запускает покупку продукта в viewModelScope.
    fun makePurchase(
        activity: FragmentActivity,
        caltaLiaProduct: CaltaliaProduct,
        description: String?,
    ) {
        // The cast makes this call resolve to a function taking an Activity rather than to this
        // member, which takes a FragmentActivity; without the cast the call would resolve to this
        // method again.
        viewModelScope.launch { makePurchase(activity as Activity, caltaLiaProduct, description) }
    }

    fun restorePurchases() {
        // collectRestore is the imported top-level restorePurchases; calling restorePurchases()
        // here would resolve to this zero-argument member and call itself.
        viewModelScope.launch { collectRestore() }
    }
    /**
     * The name is stored before the paywall is loaded, so getPaywallType reads the same name. Any
     * unknown name, including "", shows the default paywall, yet getPaywallType returns 1.0 for
     * it, not 2.0.
     */
    fun setPaywall(paywall: String) {
        paywallName = paywall

        try {
            when (paywall) {
                "onb_paywall" -> {
                    val onboardingPaywall = caltaLiaUseCase.getOnboardingPaywall()
                    _paywallState.value = NormalPaywallState(onboardingPaywall)
                }
                "sale_paywall" -> {
                    val salePaywall = caltaLiaUseCase.getSalePaywall()
                    _paywallState.value = NormalPaywallState(salePaywall)
                }
                "default_paywall" -> {
                    val defaultPaywall = caltaLiaUseCase.getDefaultPaywall()
                    _paywallState.value = NormalPaywallState(defaultPaywall)
                }
                "onb_first_paywall" -> {
                    val firstOnboardingPaywall = caltaLiaUseCase.getFirstOnboardingPaywall()
                    _paywallState.value = NormalPaywallState(firstOnboardingPaywall)
                }
                "onb_second_paywall" -> {
                    val secondOnboardingPaywall = caltaLiaUseCase.getSecondOnboardingPaywall()
                    _paywallState.value = NormalPaywallState(secondOnboardingPaywall)
                }
                else -> {
                    val defaultPaywall = caltaLiaUseCase.getDefaultPaywall()
                    _paywallState.value = NormalPaywallState(defaultPaywall)
                }
            }
        } catch (e: Exception) {
            when (paywall) {
                "onb_paywall" -> {
                    val onboardingPaywall = caltaLiaUseCase.getOnboardingPaywall()
                    _paywallState.value = NormalPaywallState(onboardingPaywall)
                }
                "sale_paywall" -> {
                    val salePaywall = caltaLiaUseCase.getSalePaywall()
                    _paywallState.value = NormalPaywallState(salePaywall)
                }
                "default_paywall" -> {
                    val defaultPaywall = caltaLiaUseCase.getDefaultPaywall()
                    _paywallState.value = NormalPaywallState(defaultPaywall)
                }
                "onb_first_paywall" -> {
                    val firstOnboardingPaywall = caltaLiaUseCase.getFirstOnboardingPaywall()
                    _paywallState.value = NormalPaywallState(firstOnboardingPaywall)
                }
                "onb_second_paywall" -> {
                    val secondOnboardingPaywall = caltaLiaUseCase.getSecondOnboardingPaywall()
                    _paywallState.value = NormalPaywallState(secondOnboardingPaywall)
                }
                else -> {
                    val defaultPaywall = caltaLiaUseCase.getDefaultPaywall()
                    _paywallState.value = NormalPaywallState(defaultPaywall)
                }
            }
        }
    }

    /**
     * Логирует событие генерации фотографий с использованием определенного стиля.
     * Извлекает идентификатор стиля из первого элемента списка photoSourceList, логирует событие
     * через AnalyticsHolder и передает список в generatedPhotoUseCase.
     *
     * @param photoSourceList список URL-адресов фотографий, по которым определяется стиль для генерации.
     */
    fun logStyleGenerated(photoSourceList: List<String>) {
        // Uses the first path segment after the fixed media prefix: a first entry of prefix +
        // "abc/1.png" gives style_generated_abc. first() throws NoSuchElementException on an empty
        // list, and an entry without the prefix is used whole up to its first slash.
        val eventId = "style_generated_" + photoSourceList.first()
            .substringAfter("https://media-host.example/droid/")
            .substringBefore("/")
        // Every event carries the same item value of 1.
        val bundle = Bundle().apply { putInt("item", 1) }
        AnalyticsHolder.getAnalytics().logEvent(bundle, eventId)

        // Queued only after logging, so the event is already sent if this call throws.
        generatedPhotoUseCase.enqueuePhotoGeneration(photoSourceList)
    }

    /** The paywall type as the screens read it, a property. */
    @get:JvmName("paywallTypeValue")
    val paywallType: Double
        get() = getPaywallType()

    /** The restore under the names the screens call it by. */
    fun restorePurchase() = restorePurchases()

    fun restoreCustomer() = restorePurchases()

    /**
     * The activity is ignored; restorePurchase, restoreCustomer and this overload all launch the
     * same restore in viewModelScope.
     */
    fun restorePurchases(activity: Activity) = restorePurchases()

    /** Caltalia's debug screen is not part of the SDK's stand-in: the hidden button does nothing. */
    fun showCaltaLiaDebugScreen() {}
}
