package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * One row of the network proxy screen that picks a kind (the proxy type or its protocol, included with
 * ids layoutProxyType and layoutProxyProtocolType): its root view.
 */
public final class ProxyTypeItemBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public ProxyTypeItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProxyTypeItemBinding bind(@NonNull View rootView) {
        return new ProxyTypeItemBinding(rootView);
    }
}
