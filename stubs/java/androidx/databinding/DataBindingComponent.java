package androidx.databinding;

/**
 * Stands in for the interface the data-binding compiler generates for an app. The app declares no
 * binding adapters, so it has no members and the component is always null.
 */
public interface DataBindingComponent {
}
