/*
 * Chains the app module's own mapper into the merged mapper, so layout ids resolve to this app's
 * binding classes.
 */
package androidx.databinding;

/** The app's merged binding mapper (the data-binding compiler's output, written by hand): the app's own mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garnetor.withlumpsofoil.DataBinderMapperImpl());
  }
}
