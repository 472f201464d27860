/*
 * Tracks the soft keyboard height in a static cache, saved per orientation in preferences.
 * getKeyboardHeight fills the cache from the stored value for the current orientation, and falls
 * back to a dimension resource when that value is missing or too tall. setKeyboardHeight accepts a
 * new measurement only within bounds and writes it back. getAvailableHeight and isPortrait supply
 * the orientation-aware screen bound that both use.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.tool.R;

/**
 * 键盘高度
 */
public class KeyboardUtil2
{
    /**
     * 100 dp in pixels, from the system display density. setKeyboardHeight rejects heights at or
     * below this.
     */
    public static int MIN_KEYBOARD_HEIGHT = Math.round(Resources.getSystem().getDisplayMetrics().density * 100f);
    public static int HEIGHT_MARGIN = 100;
    public static int keyboardHeight = 0;

    public static int getKeyboardHeight()
    {
        final int MAX_VALUE = getAvailableHeight();
        // Preferences are read only while the cache is unset. A stored 0 leaves it below 1, so the
        // fallback below takes over.
        if (keyboardHeight < 1)
        {
            if (isPortrait()) // 当前为竖屏
            {
                keyboardHeight = ConfigStore.getInstance().getPreferences().getInt("DEFAULT_KEY_BOARD_HEIGHT", 0);
            }
            else // 当前为横屏
            {
                keyboardHeight = ConfigStore.getInstance().getPreferences().getInt("DEFAULT_KEY_BOARD_HEIGHT_LANDSCAPE", 0);
            }
            Logger2.info("KeyboardUtil",
                    "getKeyboardHeight", keyboardHeight);
        }
        // Rejects heights that would leave less than HEIGHT_MARGIN pixels of screen. For example,
        // with an available height of 2000, anything above 1900 is replaced by the default
        // dimension.
        if (keyboardHeight < 1 || keyboardHeight > MAX_VALUE - HEIGHT_MARGIN)
        {
            if (isPortrait())
            {
                keyboardHeight = WwUtil.getDimensionPixelSize(R.dimen.default_keyboard_height);
            }
            else
            {
                keyboardHeight = WwUtil.getDimensionPixelSize(R.dimen.default_keyboard_landscape_height);
            }
            Logger2.info("KeyboardUtil",
                    "getKeyboardHeight", keyboardHeight);
        }
        return keyboardHeight;
    }

    /**
     * Returns the longer screen side in portrait and the shorter side in landscape, whichever side
     * getScreenHeight reports.
     */
    public static int getAvailableHeight()
    {
        int tempMaxValue = WwUtil.getScreenHeight();
        if (isPortrait()) // 当前为竖屏
        {
            if (WwUtil.getScreenHeight() < WwUtil.getScreenWidth())
            {
                tempMaxValue = WwUtil.getScreenWidth();
            }
        }
        else
        {
            if (WwUtil.getScreenHeight() > WwUtil.getScreenWidth())
            {
                tempMaxValue = WwUtil.getScreenWidth();
            }
        }

        return tempMaxValue;
    }

    public static boolean isPortrait()
    {
        Configuration mConfiguration = WwUtil.getResources().getConfiguration();
        int ori = mConfiguration.orientation; // 获取屏幕方向
        return ori == Configuration.ORIENTATION_PORTRAIT;
    }

    public static void setKeyboardHeight(int height)
    {
        final int MAX_VALUE = getAvailableHeight();

        // The bounds are strict. For example, with density 3 (minimum 300) and an available height
        // of 2000, only values from 301 to 1899 are kept. Repeating the cached value skips the
        // write.
        if (height > MIN_KEYBOARD_HEIGHT && height !=
                keyboardHeight && height < MAX_VALUE - HEIGHT_MARGIN)
        {
            keyboardHeight = height;
            Logger2.info("KeyboardUtil",
                    "setKeyboardHeight", height, keyboardHeight);
            if (isPortrait()) // 当前为竖屏
            {
                ConfigStore.getInstance().getPreferences().putInt("DEFAULT_KEY_BOARD_HEIGHT", height);
            }
            else
            {
                ConfigStore.getInstance().getPreferences().putInt("DEFAULT_KEY_BOARD_HEIGHT_LANDSCAPE", height);
            }
        }
    }
}
