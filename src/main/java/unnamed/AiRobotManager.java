package unnamed;

import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.setting.controller.SettingFontSizeFragment;

import java.util.regex.Pattern;

/**
 * One entry the screens reach for settings pages, forward state and message questions through
 * getInstance(), get(), getService() and getMsgApi(), which all give the same object.
 */
public final class AiRobotManager {
    private static final AiRobotManager INSTANCE = new AiRobotManager();
    /** A WeChat account id: a letter first, then 6 to 20 letters, digits, '_' or '-' in all. */
    private static final Pattern WECHAT_ID = Pattern.compile("[A-Za-z][A-Za-z0-9_-]{5,19}");

    /** The auth type picked for a file forward; the picker copies it and clears it. */
    private int mSelectedAuthType;

    private AiRobotManager() {
    }

    public static AiRobotManager getInstance() {
        return INSTANCE;
    }

    public static AiRobotManager get() {
        return INSTANCE;
    }

    public static AiRobotManager getService() {
        return INSTANCE;
    }

    public static AiRobotManager getMsgApi() {
        return INSTANCE;
    }

    /** The page the font size setting screen shows. */
    public SuperFragment initSettingFontSizeFragment() {
        return new SettingFontSizeFragment();
    }

    public int getSelctedAuthType() {
        return mSelectedAuthType;
    }

    public void clearSelctedAuthType() {
        mSelectedAuthType = 0;
    }

    public boolean isWechatID(String key) {
        return key != null && WECHAT_ID.matcher(key).matches();
    }
}
