package unnamed;

import com.tencent.mm.plugin.appbrand.jsapi.AppBrandComponentWithExtra;

/** A mini-program component whose running runtime a JS API reads (its system config). */
public interface AppBrandComponentWithRuntime extends AppBrandComponentWithExtra {
}
