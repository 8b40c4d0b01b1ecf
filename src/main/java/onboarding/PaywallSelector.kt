package onboarding

import android.app.Activity
import com.caltalia.sdk.Caltalia
import com.caltalia.sdk.domain.CaltaliaProduct
import com.caltalia.sdk.domain.CaltaliaPaywall
import com.daltaza.editor.NoNameApplication
import com.daltaza.editor.data.repositoryimpl.CaltaLiaPurchaseRepositoryImpl
import purchase.PurchaseRepository

/**
 * Every method casts repository to CaltaLiaPurchaseRepositoryImpl and its application to
 * NoNameApplication; any other implementation throws ClassCastException.
 */
class PaywallSelector(val repository: PurchaseRepository) {

    /**
     * No fallback here: returns null when no paywall carries this identifier.
     */
    fun getOnboardingPaywall(): CaltaliaPaywall? {
        return ((repository as CaltaLiaPurchaseRepositoryImpl).application as NoNameApplication).caltaLiaListener.paywalls
            .firstOrNull { it.identifier == "onboarding_paywall" }
    }

    /**
     * This and the three lookups below fall back to the first paywall of the list when
     * the identifier is absent.
     */
    fun getFirstOnboardingPaywall(): CaltaliaPaywall? {
        val application = (repository as CaltaLiaPurchaseRepositoryImpl).application as NoNameApplication
        return application.caltaLiaListener.paywalls
            .firstOrNull { it.identifier == "onboarding_paywall_first" }
            ?: application.caltaLiaListener.paywalls.firstOrNull()
    }

    fun getSecondOnboardingPaywall(): CaltaliaPaywall? {
        val application = (repository as CaltaLiaPurchaseRepositoryImpl).application as NoNameApplication
        return application.caltaLiaListener.paywalls
            .firstOrNull { it.identifier == "onboarding_paywall_second" }
            ?: application.caltaLiaListener.paywalls.firstOrNull()
    }

    fun getDefaultPaywall(): CaltaliaPaywall? {
        val application = (repository as CaltaLiaPurchaseRepositoryImpl).application as NoNameApplication
        return application.caltaLiaListener.paywalls
            .firstOrNull { it.identifier == "default_paywall" }
            ?: application.caltaLiaListener.paywalls.firstOrNull()
    }

    fun getSalePaywall(): CaltaliaPaywall? {
        val application = (repository as CaltaLiaPurchaseRepositoryImpl).application as NoNameApplication
        return application.caltaLiaListener.paywalls
            .firstOrNull { it.identifier == "sale_paywall" }
            ?: application.caltaLiaListener.paywalls.firstOrNull()
    }

    /**
     * The cast only enforces the repository type; the answer comes from Caltalia directly.
     */
    fun isSubscribed(): Boolean {
        repository as CaltaLiaPurchaseRepositoryImpl
        return Caltalia.hasActiveSubscription()
    }

    /** The premium status under the other names the app asks for it by. */
    fun isPremium() = isSubscribed()

    fun isCompleted() = isSubscribed()

    /**
     * The uploaded photos' face check. No setting or remote key switches it, and premium has no
     * bearing on whether a photo shows a face, so it is on for everyone.
     */
    fun isFaceCheckEnabled() = true

    fun makePurchase(activity: Activity, product: CaltaliaProduct, offerId: String?) =
        (repository as CaltaLiaPurchaseRepositoryImpl).makePurchase(activity, product, offerId)

    fun restorePurchases() = (repository as CaltaLiaPurchaseRepositoryImpl).restorePurchases()
}
