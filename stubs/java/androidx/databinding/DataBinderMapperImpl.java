/*
 * Stand-in for androidx.databinding.DataBinderMapperImpl, which the data-binding compiler generates
 * for the app: the merged mapper that DataBindingUtil asks, holding the ticket library's mapper and
 * the host app's mapper (each brings its dependencies, the baseAdapters mapper).
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new jp.soltara.tixpluslib.DataBinderMapperImpl());
        addMapper(new jp.co.jalmevel.emtgapp.DataBinderMapperImpl());
    }
}
