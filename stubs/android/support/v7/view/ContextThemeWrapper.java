/*
 * Stand-in for the Android support library's ContextThemeWrapper (com.android.support:appcompat-v7), which this build
 * can't have (see AppCompatActivity beside it). The app wraps no context in one; the JiaoZi video player (cn.jzvd
 * 6.2.12) only asks whether a context is one, to look through it for a support-library screen.
 */
package android.support.v7.view;

import android.content.Context;
import android.content.ContextWrapper;

public class ContextThemeWrapper extends ContextWrapper {
    public ContextThemeWrapper(Context base) {
        super(base);
    }
}
