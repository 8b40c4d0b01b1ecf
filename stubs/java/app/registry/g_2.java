/*
 * Stand-in for androidx.activity's shrunk ActivityResultRegistry state: e = callbacks by key, f = parsed
 * results waiting for a started observer, g = raw results kept across recreation; f(key) unregisters a key.
 */
package app.registry;

import android.os.Bundle;

import java.util.HashMap;

public class g_2 {
    public final HashMap<String, RegistryEntry> e = new HashMap<>();
    public final HashMap<String, Object> f = new HashMap<>();
    public final Bundle g = new Bundle();

    /** Forgets every trace of the key: its callback and any result still waiting for it. */
    public final void f(String key) {
        // The real unregister also drops request codes and lifecycle observers.
        e.remove(key);
        f.remove(key);
        g.remove(key);
    }
}
