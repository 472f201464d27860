package unnamed;

import com.tencent.mm.api.AppBrandLauncher;

/** Hands out the mini-program runtime's launcher that the chat's mini-program cards open through. */
public final class AppBrandLauncherProvider {
    private static final AppBrandLauncher LAUNCHER = new AppBrandLauncher();

    private AppBrandLauncherProvider() {
    }

    public static AppBrandLauncher getLauncher() {
        return LAUNCHER;
    }
}
