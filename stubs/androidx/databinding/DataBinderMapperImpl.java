/*
 * Stand-in for the mapper the data-binding compiler writes for an app: merges the app's own.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new kwxx.sslj.btfs.DataBinderMapperImpl());
    }
}
