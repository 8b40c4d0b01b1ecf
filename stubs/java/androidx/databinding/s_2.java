package androidx.databinding;

/**
 * Stands in for the shrunk name of ViewDataBinding.IncludedLayouts; {@code a} is setIncludes with
 * its arguments in the shrunk order.
 */
public class s_2 extends ViewDataBinding.IncludedLayouts {
    public s_2(int bindingCount) {
        super(bindingCount);
    }

    public void a(int index, int[] indexes, int[] layoutIds, String[] layouts) {
        setIncludes(index, layouts, indexes, layoutIds);
    }
}
