package com.caltalia.sdk.domain

import com.android.billingclient.api.ProductDetails

/*
 * STAND-IN for the Caltalia billing SDK's domain types (`com.caltalia.sdk.domain`, served by no
 * registry): only what the app reads. See com.caltalia.sdk.Caltalia.
 */

/** A paywall: its identifier, the products it sells and its remote JSON (numbers are Doubles). */
class CaltaliaPaywall(val identifier: String, val products: List<CaltaliaProduct>?, val json: Map<String, Any?>?)

/** A product; [productId] is the store's own id, the same as [productDetails]' productId. */
class CaltaliaProduct(val productId: String, val productDetails: ProductDetails?)

class CaltaliaSubscription(private val active: Boolean) {
    fun isActive(): Boolean = active
}

class CaltaliaNonRenewingPurchase

class CaltaliaPlacement

class CaltaliaUser
