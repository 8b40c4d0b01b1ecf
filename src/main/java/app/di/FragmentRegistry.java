package app.di;

/**
 * The activity scope that the fragment injector factories belong to.
 */
public interface FragmentRegistry {
}
