// Stand-in for androidx.databinding's DataBinderMapper: a module's table from layout ids and root
// tags to its generated bindings. The defaults are those of a module with no binding layouts.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** The binding for a layout of this module whose root is view, or null if the layout isn't one. */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    /** The same for a layout with several roots (a merge layout). */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /** The layout id of a root tag such as "layout/name_0", 0 if unknown. */
    public int getLayoutId(String tag) {
        return 0;
    }

    /** The name of a binding variable id, null if unknown. */
    public String convertBrIdToString(int localId) {
        return null;
    }

    /** The mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
