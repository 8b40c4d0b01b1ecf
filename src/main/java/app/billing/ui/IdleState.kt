package app.billing.ui

/**
 * Stateless paywall state; an object, so the screens can name it as a value (`IdleState ->`).
 */
object IdleState : PaywallState
