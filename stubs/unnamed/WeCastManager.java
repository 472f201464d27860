// Stand-in for the screen-casting engine (casting to a meeting room's screen can't be had here):
// nothing is cast.
package unnamed;

public final class WeCastManager {
    private static final WeCastManager INSTANCE = new WeCastManager();

    public static WeCastManager get() {
        return INSTANCE;
    }

    public boolean isCasting() {
        return false;
    }
}
