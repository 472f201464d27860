package unnamed;

/** The JS API hook wrapped for logging, with the hook it wraps. */
public class WxAppBrandApiHookProxy extends WxAppBrandApiHook {
    private final WxAppBrandApiHook hook;

    public WxAppBrandApiHookProxy(WxAppBrandApiHook hook) {
        this.hook = hook;
    }
}
