// Stands in for the generated androidx.databinding.DataBinderMapperImpl: merges the app's mapper, loaded by name (this jar is built before the app).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName("com.dorbetra.free.proxy.DataBinderMapperImpl").getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The app's DataBinderMapperImpl cannot be loaded", e);
        }
    }
}
