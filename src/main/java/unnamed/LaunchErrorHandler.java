package unnamed;

/**
 * A handler that may take over a mini-program's launch error before its toast shows
 * (PrepareQuickAccess.toast): a server's error answer, or a load error. True means it was handled.
 */
public interface LaunchErrorHandler {
    boolean onServerError(int ret, String errMsg, int scene);

    boolean onLoadError(int errCode, String errMsg, int scene);
}
