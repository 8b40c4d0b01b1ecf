/*
 * Four period values; a when over them must also handle Unknown.
 */
package com.daltaza.editor.utils

/** A subscription's billing period, as the paywalls label and sort their plans. */
enum class SubPeriod {
    Week,
    Month,
    Year,
    Unknown
}
