package storage;

/**
 * The graph's context and network module. It holds no state: ModuleFactory and MapProvider build
 * its bindings.
 */
public final class DataModule {
}
