package androidx.databinding;

/**
 * The mapper DataBindingUtil loads; it merges the app's mapper with those it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.daltero.app.DataBinderMapperImpl());
  }
}
