/*
 * Ties a result callback to a lifecycle. On start it records the callback and contract in the
 * registry map e under the key, then hands over any result waiting in map f as it is, and any
 * ActivityResult saved in bundle g after parsing it through the contract. On stop it drops the
 * entry from e, and on destroy it calls the registry's f method with the key.
 */
package app.registry;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.focus.FocusNavigationContract;

import java.util.HashMap;

public final class LifecycleResultObserver implements LifecycleEventObserver {
    public final g_2 registry;
    public final String key;
    public final ResultCallback callback;
    public final FocusNavigationContract contract;

    public LifecycleResultObserver(g_2 registry, String key, ResultCallback callback, FocusNavigationContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_START.equals(event)) {
            this.registry.e.put(this.key, new RegistryEntry(this.callback, this.contract));
            HashMap pendingResults = this.registry.f;
            if (pendingResults.containsKey(this.key)) {
                Object object = pendingResults.get(this.key);
                // The entry is removed before the callback runs, so a pending result is delivered
                // once and not again on the next start.
                pendingResults.remove(this.key);
                this.callback.onResult(object);
            }
            Bundle savedResults = this.registry.g;
            // getParcelable returns null when nothing is saved under the key, which skips this
            // delivery.
            ActivityResult result = (ActivityResult) savedResults.getParcelable(this.key);
            if (result != null) {
                savedResults.remove(this.key);
                this.callback.onResult(this.contract.parseResult(result.getData(), result.getResultCode()));
            }
            return;
        }
        // The entry leaves e on stop but the observer stays attached, so the next start registers
        // it again.
        if (Lifecycle.Event.ON_STOP.equals(event)) {
            this.registry.e.remove(this.key);
            return;
        }
        if (Lifecycle.Event.ON_DESTROY.equals(event)) {
            this.registry.f(this.key);
        }
    }
}
