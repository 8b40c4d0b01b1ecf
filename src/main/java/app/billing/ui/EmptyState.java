/*
 * Paywall state with no fields, shared through the single INSTANCE.
 */
package app.billing.ui;

public final class EmptyState implements PaywallState {
    public static final EmptyState INSTANCE = new EmptyState();

    public EmptyState() {
    }
}
