package app.di;

/**
 * Marks a fragment or dialog that needs its view-model factory injected; ActivityLifecycleHandler
 * injects it before it attaches.
 */
public interface ViewModelHost {
    /**
     * The dialogs' injection hook in onCreate. Injection has already run before attach, so there
     * is nothing left to do here.
     */
    default void inject() {
    }
}
