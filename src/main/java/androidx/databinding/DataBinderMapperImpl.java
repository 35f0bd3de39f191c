package androidx.databinding;

/** What the data-binding compiler generates into the app: the root mapper, which adds the app's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Without this registration, binding lookups for the app's own layouts find no generated
        // class.
        addMapper(new com.free.all.movie.download.DataBinderMapperImpl());
    }
}
