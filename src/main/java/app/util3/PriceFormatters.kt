/*
 * Thin wrappers that pass every argument unchanged to AppUtils and add no logic of their own,
 * except that getCurrencySymbol turns a null result into an empty string; the extension forms pass
 * their receiver as the first AppUtils argument.
 */
package app.util3

import android.content.Context
import android.widget.ImageView
import com.caltalia.sdk.domain.CaltaliaProduct

/* Billing formatters of AppUtils in the top-level and extension forms some paywalls call them in. */

fun String?.getCurrencySymbol(): String = AppUtils.getCurrencySymbol(this).orEmpty()

fun ImageView.loadImageWithAnimation(imagePath: String) = AppUtils.loadImageWithAnimation(this, imagePath)

/**
 * The monthly price goes first and the yearly price second, in the order AppUtils takes them.
 */
fun calculateDiscountPercent(monthlyPrice: Double, yearlyPrice: Double) = AppUtils.calculateDiscountPercent(monthlyPrice, yearlyPrice)

fun getPeriodLabelLowercase(context: Context, isoPeriod: String?) = AppUtils.getPeriodLabelLowercase(context, isoPeriod)

fun getPeriodDisplayName(context: Context, isoPeriod: String?) = AppUtils.getPeriodDisplayName(context, isoPeriod)

fun getSubscriptionPeriod(product: CaltaliaProduct?) = AppUtils.getSubscriptionPeriod(product)
