package app.billing.ui;

/**
 * Paywall state carrying one flag, fixed at construction.
 */
public final class BooleanState implements PaywallState {
    public final boolean value;

    public BooleanState(boolean value) {
        this.value = value;
    }

    /** The flag under the name the screens read: true when the restore failed for the network. */
    public boolean isNetworkError() {
        return value;
    }
}
