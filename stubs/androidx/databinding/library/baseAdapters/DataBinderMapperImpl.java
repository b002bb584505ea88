// Stand-in for AndroidX data binding's base adapters mapper (not on Maven Central).
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
