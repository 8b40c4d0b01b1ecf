package app.billing.ui;

/**
 * Stateless paywall state. Use the shared INSTANCE.
 */
public final class SuccessState implements PaywallState {
    public static final SuccessState INSTANCE = new SuccessState();

    public SuccessState() {
    }
}
