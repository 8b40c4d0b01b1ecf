package com.caltalia.sdk

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.caltalia.sdk.domain.CaltaliaNonRenewingPurchase
import com.caltalia.sdk.domain.CaltaliaPaywall
import com.caltalia.sdk.domain.CaltaliaPlacement
import com.caltalia.sdk.domain.CaltaliaProduct
import com.caltalia.sdk.domain.CaltaliaSubscription
import com.caltalia.sdk.domain.CaltaliaUser
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale
import java.util.UUID

/**
 * STAND-IN for the Caltalia billing SDK (`com.caltalia.sdk`, served by no registry): a plain store
 * that holds its own paywalls and products, talks to no server and no Play store, and starts unpaid.
 * A purchase ends in a billing error ([BillingResponseCode.BILLING_UNAVAILABLE]: there is no store
 * here) unless a test calls [setPurchaseResultForTest]; only then can [hasActiveSubscription] turn
 * true. The subscription it holds lives in memory only and is dropped by [start], so every start
 * of the app is unpaid. Like a store's callbacks, the answers to a purchase or a restore arrive on a
 * later turn of the main looper, never inside the call.
 */
object Caltalia {

    /** One plan of the catalogue; the product id is also the store id. */
    private class Plan(val id: String, val period: String, val priceMicros: Long, val introMicros: Long? = null)

    private val plans = listOf(
        Plan("weekly", "P1W", 6_990_000),
        Plan("monthly", "P1M", 14_990_000),
        Plan("yearly", "P1Y", 39_990_000, introMicros = 19_990_000),
    )

    /** Paywall identifiers with the JSON the screens read; every paywall sells the whole catalogue. */
    private val paywallJson = linkedMapOf<String, Map<String, Any?>>(
        "onboarding_paywall_first" to mapOf("paywallType" to 1.0, "period_for_one_product_paywall" to "year"),
        "onboarding_paywall_second" to mapOf("paywallType" to 2.0, "period_for_one_product_paywall" to "year"),
        "default_paywall" to mapOf("paywallType" to 4.0, "period_for_one_product_paywall" to "year"),
        "sale_paywall" to mapOf("paywallType" to 1.0, "period_for_one_product_paywall" to "year"),
    )

    private const val CURRENCY = "USD"
    private const val KEY_USER_ID = "user_id"

    private var prefs: SharedPreferences? = null
    private var connectivity: ConnectivityManager? = null
    private var purchaseResult = BillingResponseCode.BILLING_UNAVAILABLE
    private var heldProductId: String? = null
    private val fallbackUserId = UUID.randomUUID().toString()

    fun start(context: Context, apiKey: String) {
        prefs = context.getSharedPreferences("caltalia_stand_in", Context.MODE_PRIVATE)
        connectivity = context.getSystemService(ConnectivityManager::class.java)
        purchaseResult = BillingResponseCode.BILLING_UNAVAILABLE
        heldProductId = null
    }

    fun collectDeviceIdentifiers() {}

    /** Paywalls are delivered at once, so a screen that reads them right after start finds them. */
    fun setListener(listener: CaltaliaListener) {
        listener.paywallsDidFullyLoad(paywalls())
    }

    fun userId(): String {
        val p = prefs ?: return fallbackUserId
        return p.getString(KEY_USER_ID, null)
            ?: UUID.randomUUID().toString().also { p.edit().putString(KEY_USER_ID, it).apply() }
    }

    /** Sends nothing: there is no attribution server. */
    fun addAttribution(provider: CaltaliaAttributionProvider, data: Map<String, Any>?, identifier: String?) {}

    fun paywallShown(paywall: CaltaliaPaywall) {}

    fun paywallClosed(paywall: CaltaliaPaywall) {}

    /** Test-only: the billing response the next purchases get; [BillingResponseCode.OK] lets them succeed. */
    @VisibleForTesting
    fun setPurchaseResultForTest(billingResponseCode: Int) {
        purchaseResult = billingResponseCode
    }

    fun purchase(activity: Activity, product: CaltaliaProduct, offerId: String?, block: (CaltaliaPurchaseResult) -> Unit) {
        val offline = offline()
        val code = when {
            offline -> BillingResponseCode.SERVICE_UNAVAILABLE
            plans.none { it.id == product.productId } -> BillingResponseCode.ITEM_UNAVAILABLE
            else -> purchaseResult
        }
        answerLater {
            if (code == BillingResponseCode.OK) {
                heldProductId = product.productId
                block(CaltaliaPurchaseResult(heldSubscription(), null, null))
            } else {
                block(CaltaliaPurchaseResult(null, CaltaliaError(code, offline), null))
            }
        }
    }

    /** Reports the subscription it holds; offline it knows none and says so. */
    fun restorePurchases(block: (List<CaltaliaSubscription>?, List<CaltaliaNonRenewingPurchase>?, CaltaliaError?) -> Unit) {
        val offline = offline()
        answerLater {
            if (offline) {
                block(null, null, CaltaliaError(BillingResponseCode.SERVICE_UNAVAILABLE, true))
            } else {
                block(listOfNotNull(heldSubscription()), emptyList(), null)
            }
        }
    }

    private fun answerLater(answer: () -> Unit) {
        Handler(Looper.getMainLooper()).post(answer)
    }

    fun hasActiveSubscription(): Boolean = heldSubscription()?.isActive() == true

    /** It holds only what was bought here, with no expiry: a held subscription is an active one. */
    private fun heldSubscription(): CaltaliaSubscription? =
        heldProductId?.let { CaltaliaSubscription(active = true) }

    @Suppress("DEPRECATION")
    private fun offline(): Boolean = connectivity?.activeNetworkInfo?.isConnected != true

    private fun paywalls(): List<CaltaliaPaywall> {
        val products = plans.map { CaltaliaProduct(it.id, productDetails(it)) }
        return paywallJson.map { (identifier, json) -> CaltaliaPaywall(identifier, products, json) }
    }

    /** Builds Play Billing's own ProductDetails from the JSON it parses (its constructor is package-private). */
    private fun productDetails(plan: Plan): ProductDetails {
        fun phase(micros: Long, cycles: Int, recurrence: Int) = JSONObject()
            .put("billingPeriod", plan.period).put("priceCurrencyCode", CURRENCY)
            .put("formattedPrice", String.format(Locale.US, "$%.2f", micros / 1_000_000.0))
            .put("priceAmountMicros", micros).put("billingCycleCount", cycles).put("recurrenceMode", recurrence)
        val base = phase(plan.priceMicros, 0, ProductDetails.RecurrenceMode.INFINITE_RECURRING)
        val offers = JSONArray().put(
            JSONObject().put("basePlanId", plan.id).put("offerIdToken", "${plan.id}:base")
                .put("offerTags", JSONArray()).put("pricingPhases", JSONArray().put(base))
        )
        plan.introMicros?.let { intro ->
            offers.put(
                JSONObject().put("basePlanId", plan.id).put("offerId", "${plan.id}-intro")
                    .put("offerIdToken", "${plan.id}:intro").put("offerTags", JSONArray())
                    .put("pricingPhases", JSONArray().put(phase(intro, 1, ProductDetails.RecurrenceMode.FINITE_RECURRING)).put(base))
            )
        }
        val json = JSONObject().put("productId", plan.id).put("type", "subs").put("title", plan.id)
            .put("name", plan.id).put("description", plan.id).put("subscriptionOfferDetails", offers)
        return ProductDetails::class.java.getDeclaredConstructor(String::class.java)
            .apply { isAccessible = true }
            .newInstance(json.toString())
    }
}

interface CaltaliaListener {
    fun caltaliaDidChangeUserID(userId: String)
    fun caltaliaFetchProductDetails(details: List<ProductDetails>)
    fun paywallsDidFullyLoad(paywalls: List<CaltaliaPaywall>)
    fun placementsDidFullyLoad(placements: List<CaltaliaPlacement>)
    fun userDidLoad(user: CaltaliaUser)
}

enum class CaltaliaAttributionProvider { appsFlyer, firebase }

class CaltaliaPurchaseResult(val subscription: CaltaliaSubscription?, val error: CaltaliaError?, val purchase: Purchase?)

class CaltaliaError(private val code: Int, private val network: Boolean) {
    fun billingResponseCode(): Int? = code
    fun networkIssue(): Boolean = network
}
