package unnamed;

import com.tencent.mm.plugin.appbrand.jsapi.JsApiExtension;

/** The host app's hook into the mini-programs' JS APIs. */
public class WxAppBrandApiHook implements JsApiExtension {
}
