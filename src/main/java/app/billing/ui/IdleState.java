package app.billing.ui;

/**
 * Stateless paywall state. Use the shared INSTANCE.
 */
public final class IdleState implements PaywallState {
    public static final IdleState INSTANCE = new IdleState();

    public IdleState() {
    }
}
