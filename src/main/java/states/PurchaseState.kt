/*
 * Failure may carry a null errorCode, so readers must not assume a billing code is present.
 */
package states

/**
 * Where a purchase stands. Only [Success] means a paid, active subscription; a user's cancel is a
 * [Failure] with billing code 1 (USER_CANCELED).
 */
sealed interface PurchaseState {
    object Idle : PurchaseState
    object Success : PurchaseState
    data class Failure(val errorCode: Int?) : PurchaseState
}
