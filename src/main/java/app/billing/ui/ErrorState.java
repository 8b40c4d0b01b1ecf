/*
 * Paywall state marking an error; it has no fields, so INSTANCE can be shared.
 */
package app.billing.ui;

public final class ErrorState implements PaywallState {
    public static final ErrorState INSTANCE = new ErrorState();

    public ErrorState() {
    }
}
