// Small replacement of android.viewbinding.ViewBinding (not served by the registries), which the
// served data-binding runtime 9.5.0 implements in ViewDataBinding: a binding gives its root view.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
