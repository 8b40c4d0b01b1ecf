package androidx.databinding;

/**
 * Stands in for the shrunk name of DataBindingUtil's mapper holder: the bindings read {@code a}
 * before they inflate.
 */
public final class g_2 {
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

    private g_2() {
    }
}
