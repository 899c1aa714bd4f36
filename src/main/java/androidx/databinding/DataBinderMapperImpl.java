package androidx.databinding;

/**
 * Written by the data-binding compiler into every app that uses data binding: DataBindingUtil
 * creates it and asks it for the binding of each inflated layout, which it hands on to the app's
 * own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new edu.dorledex.nsparc.mdes.DataBinderMapperImpl());
  }
}
