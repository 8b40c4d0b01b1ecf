/*
 * A restore reports its states from this set; NoInternet also exposes its flag as result, which
 * returns networkIssue unchanged.
 */
package states

/** Where a restore stands: running, an active subscription found, none found, or failed on the network. */
sealed interface RestorePurchasesState {
    object Loading : RestorePurchasesState
    object Active : RestorePurchasesState
    object NoActive : RestorePurchasesState
    data class NoInternet(val networkIssue: Boolean) : RestorePurchasesState {
        /** The flag as the paywalls' restore reads it. */
        val result get() = networkIssue
    }
}
