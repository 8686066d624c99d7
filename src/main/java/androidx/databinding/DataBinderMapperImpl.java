/*
 * Registers the app module's data-binding mapper with the merged mapper that resolves bindings.
 */
package androidx.databinding;

/** In the style of the class the DataBinding compiler generates in the app module. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new nl.peldalio.DataBinderMapperImpl());
    }
}
