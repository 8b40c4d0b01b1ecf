/*
 * A static helper that wraps a Provider in Dagger's DoubleCheck, whose double-checked locking
 * makes concurrent first calls share one result.
 */
package providers;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class Providers {
    private Providers() {
    }

    /**
     * Scoped binding: the delegate runs once and every later get() returns that first result.
     */
    public static <T> Provider<T> scoped(Provider<T> delegate) {
        return DoubleCheck.provider(delegate);
    }
}
