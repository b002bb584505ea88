// Stand-in for AndroidX data binding's DataBinderMapper (not on Maven Central): a mapper that
// depends on no other mapper unless it says so.
package androidx.databinding;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
