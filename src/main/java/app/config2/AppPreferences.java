package app.config2;

/**
 * The graph's Room module. It holds no state: ModuleFactory builds the database and its DAOs.
 */
public final class AppPreferences {
}
