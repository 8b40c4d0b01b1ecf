package com.caltalia.sdk.managers

import com.android.billingclient.api.ProductDetails

/*
 * STAND-IN for the Caltalia billing SDK's ProductDetails helpers (`com.caltalia.sdk.managers`,
 * served by no registry), in the extension and the plain form the app calls.
 */

/** Currency of the base plan (the first offer's first pricing phase). */
fun ProductDetails.priceCurrencyCode(): String? =
    subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.priceCurrencyCode

/** ISO-8601 billing period of the base plan ("P1W", "P1M", "P1Y"): its recurring (last) phase. */
fun ProductDetails.subscriptionPeriod(): String? =
    subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()?.billingPeriod

@JvmName("priceCurrencyCodeOf")
fun priceCurrencyCode(details: ProductDetails): String? = details.priceCurrencyCode()

@JvmName("subscriptionPeriodOf")
fun subscriptionPeriod(details: ProductDetails): String? = details.subscriptionPeriod()
