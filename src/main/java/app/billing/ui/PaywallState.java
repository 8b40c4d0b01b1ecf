package app.billing.ui;

/**
 * What a paywall screen shows: a paywall, or the progress and outcome of a purchase or restore.
 */
public interface PaywallState {
}
