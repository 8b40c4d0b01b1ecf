package bindings;

/** Stands in for a shrunk name of androidx.viewbinding.ViewBinding. */
public interface RootBinding extends androidx.viewbinding.ViewBinding {
}
