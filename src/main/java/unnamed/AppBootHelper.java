package unnamed;

import com.tencent.mm.api.AppletAction;
import com.tencent.mm.api.IWxApp;
import com.tencent.mm.plugin.appbrand.config.report.AppBrandSchemeHanlder;
import com.tencent.wecomponent.MK;
import com.tencent.wework.launch.wxapp.WxAppBoot;

/** The app's side of the mini-program runtime that WxAppBoot boots: its link handler and its screens. */
public final class AppBootHelper {
    private static final AppBootHelper INSTANCE = new AppBootHelper();

    private AppBootHelper() {
    }

    public static AppBootHelper getInstance() {
        return INSTANCE;
    }

    public static AppBootHelper get() {
        return INSTANCE;
    }

    /**
     * The language the user chose, for the mini-programs. The runtime of this build keeps no language of
     * its own: its screens show the app's locale, which LanguageManager puts in force.
     */
    public void WxAppBoot_setAppLanguage(String lan) {
    }

    /** The runtime's handler of wxwork://appbrand links. */
    public AppletAction new_AppBrandSchemeHanlder() {
        return new AppBrandSchemeHanlder();
    }

    /** Ends every mini-program running in the main process. */
    public void WxAppBoot_forceKillAllAppBrandInMainProc() {
        WxAppBoot.killAllAppBrand();
    }

    /** The mini-program runtime's API to the app. */
    public static IWxApp getWxAppApi() {
        return MK.service(IWxApp.class);
    }
}
