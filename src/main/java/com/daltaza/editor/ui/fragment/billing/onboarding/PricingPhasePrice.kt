package com.daltaza.editor.ui.fragment.billing.onboarding

import com.android.billingclient.api.ProductDetails

/** The phase's price in micros, under the name the onboarding paywalls read it by. */
val ProductDetails.PricingPhase.priceMicros: Long
    get() = priceAmountMicros
