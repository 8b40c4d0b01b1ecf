/*
 * Pairs a result callback with the contract that parses results for it, stored per key in the
 * registry.
 */
package app.registry;

import app.focus.FocusNavigationContract;

public final class RegistryEntry {
    public final ResultCallback callback;
    public final FocusNavigationContract contract;

    public RegistryEntry(ResultCallback callback, FocusNavigationContract contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
