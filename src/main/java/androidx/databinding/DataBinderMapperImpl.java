// DataBindingUtil's static initializer does `new androidx.databinding.DataBinderMapperImpl()`;
// the databinding compiler normally generates this class, and the runtime AAR does not ship it.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.jaltavia.DataBinderMapperImpl());
    }
}
