package unnamed;

import android.content.Context;

/**
 * The mini-program layer's handling of home-screen shortcuts: before a shortcut opens, the host app
 * checks that someone is logged in.
 */
public abstract class ShortcutService {
    /** True when the login screen was started instead, false when the shortcut may go on. */
    public abstract boolean checkLogin(Context applicationContext, int replacement);
}
