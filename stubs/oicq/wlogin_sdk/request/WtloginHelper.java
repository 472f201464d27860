// Stand-in for the vendor login SDK (WtLogin): its helper object, which the app only creates
// and holds. The SDK's sign-in itself is not rebuilt.
package oicq.wlogin_sdk.request;

import android.content.Context;

public class WtloginHelper {
    private final Context context;

    public WtloginHelper(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
