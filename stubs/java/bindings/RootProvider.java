package bindings;

/** Stands in for a shrunk name of androidx.viewbinding.ViewBinding. */
public interface RootProvider extends androidx.viewbinding.ViewBinding {
}
