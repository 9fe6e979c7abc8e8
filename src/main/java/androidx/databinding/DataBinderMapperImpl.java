package androidx.databinding;

/** The app's merged mapper (the data-binding compiler writes it into the app); DataBindingUtil loads it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new hussein.apps.talabaty.DataBinderMapperImpl());
  }
}
