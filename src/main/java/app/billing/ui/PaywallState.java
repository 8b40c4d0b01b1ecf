package app.billing.ui;

/**
 * What a paywall screen shows: a paywall, or the progress and outcome of a purchase or restore.
 */
public interface PaywallState {

    /** A state BillingFragment7 names; nothing sets it. */
    final class WeeklyPaywallState implements PaywallState {
    }
}
