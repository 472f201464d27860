package unnamed;

/** Which platform build this app is: the enterprise app itself, not its build inside WeChat. */
public final class PlatformFlags {
    /** The build that runs inside WeChat, where shared cards can't be opened. */
    public static final boolean isWxPlatform = false;

    private PlatformFlags() {
    }
}
