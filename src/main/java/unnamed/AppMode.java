package unnamed;

/** How the mail code runs: here always as the plug-in inside the chat app (not the stand-alone mail app). */
public final class AppMode {
    private AppMode() {
    }

    public static boolean isPluginMode() {
        return true;
    }
}
