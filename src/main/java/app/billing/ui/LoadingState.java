/*
 * Paywall state marking loading; it has no fields, so INSTANCE can be shared.
 */
package app.billing.ui;

public final class LoadingState implements PaywallState {
    public static final LoadingState INSTANCE = new LoadingState();

    public LoadingState() {
    }
}
