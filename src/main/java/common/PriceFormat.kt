/*
 * Thin forwarders for price rounding, error logging and one-entry Bundles. Every price function
 * ends in the utils round, and BundleArgs repeats the same calls as members.
 */
package common

import androidx.core.os.bundleOf
import com.daltaza.editor.utils.logError
import com.daltaza.editor.utils.round
import java.math.BigDecimal
import java.math.RoundingMode

/*
 * The paywalls' helpers in the forms they call them: each hands on to the shared one in
 * com.daltaza.editor.utils or androidx.
 */

/** A price cut to [decimal] places and read back as a number, e.g. 4.999 gives 4.99 with DOWN. */
fun BigDecimal.formatPrice(decimal: Int, roundingMode: RoundingMode, groupingSeparator: String, decimalSeparator: String): Double =
    round(decimal, roundingMode, groupingSeparator, decimalSeparator)

/**
 * Gives the same result as formatPrice; only the receiver moves to a parameter.
 */
fun roundDecimal(value: BigDecimal, decimal: Int, roundingMode: RoundingMode, groupingSeparator: String, decimalSeparator: String) =
    value.formatPrice(decimal, roundingMode, groupingSeparator, decimalSeparator)

fun Throwable.logException(tag: String) = logError(this, tag)

/**
 * Holds one Int under one key, e.g. eventBundle("step", 3) stores 3 under step; createBundle does
 * the same.
 */
fun eventBundle(key: String, value: Int) = bundleOf(key to value)

fun createBundle(key: String, value: Int) = bundleOf(key to value)

object BundleArgs {

    fun roundDecimal(value: BigDecimal, decimal: Int, roundingMode: RoundingMode, groupingSeparator: String, decimalSeparator: String) =
        value.formatPrice(decimal, roundingMode, groupingSeparator, decimalSeparator)

    fun formatPrice(value: BigDecimal, decimal: Int, roundingMode: RoundingMode, groupingSeparator: String, decimalSeparator: String) =
        value.formatPrice(decimal, roundingMode, groupingSeparator, decimalSeparator)

    // Fully qualified because this member's own name would otherwise resolve to itself and
    // recurse.
    fun logError(throwable: Throwable, tag: String) = com.daltaza.editor.utils.logError(throwable, tag)
}
