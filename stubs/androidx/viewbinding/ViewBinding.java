// Stand-in for androidx.viewbinding's ViewBinding: a generated binding hands out its layout's root.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
