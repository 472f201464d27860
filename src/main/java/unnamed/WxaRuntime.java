package unnamed;

import com.tencent.mm.plugin.appbrand.AppBrandRuntime;

/** The runtime of one Wxa mini-program, as its shared components hand it out. */
public class WxaRuntime extends AppBrandRuntime {

    public WxaRuntime(String appId) {
        super(appId);
    }
}
