package androidx.databinding;

/**
 * Stands in for the merged mapper the data-binding compiler generates: DataBindingUtil looks
 * layouts up through it, and it hands on to the app's own mapper (and that one's dependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.daltaza.editor.DataBinderMapperImpl());
    }
}
