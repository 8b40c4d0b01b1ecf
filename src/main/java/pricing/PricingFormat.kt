/*
 * Thin wrappers over AppUtils' billing formatters: the period formatters become Context
 * extensions, and the currency symbol turns a null into an empty string.
 */
package pricing

import android.content.Context
import app.util3.AppUtils

/* Billing formatters of app.util3.AppUtils in the forms the sale paywall calls them in. */

fun getCurrencySymbol(code: String?): String = AppUtils.getCurrencySymbol(code).orEmpty()

fun Context.getPeriodLabelLowercase(isoPeriod: String?) = AppUtils.getPeriodLabelLowercase(this, isoPeriod)

fun Context.getPeriodDisplayName(isoPeriod: String?) = AppUtils.getPeriodDisplayName(this, isoPeriod)
