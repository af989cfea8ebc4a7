/*
 * The constructor registers com.code.app's mapper once, and MergedDataBinderMapper then answers
 * lookups from the mappers added.
 */
package androidx.databinding;

/**
 * The mapper data binding generates for the app (androidx.databinding.c_2 finds it by this
 * name): the app module's mapper and, through it, the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.code.app.DataBinderMapperImpl());
    }
}
