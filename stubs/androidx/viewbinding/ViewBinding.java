/* Stand-in for androidx.viewbinding.ViewBinding (AndroidX view binding runtime; not served by the registries reached here): a binding's root view. */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
