package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.wework.common.utils.WwUtil;

import java.io.File;
import java.util.Map;

/**
 * The chat backgrounds: the picture files kept in the app's "convwallpaper" folder, the background
 * chosen for all chats (global) and the one chosen for a single conversation, by file name. A
 * built-in background is named by its drawable ("default", "snow", "star_night"); a downloaded one
 * by its URL; an album or camera picture by the name it was saved under. The index tells where the
 * choice came from: a built-in or downloaded picture's place in the grid, -1 the album, -2 the camera.
 */
public final class ConversationBackgroundManager {
    private static final String PREFS = "conversation_background";
    private static final String KEY_GLOBAL = "global";
    private static final String KEY_GLOBAL_INDEX = "global_index";
    private static final String KEY_CONV = "conv_";
    private static final String KEY_CONV_INDEX = "conv_index_";
    private static final String BUILT_IN_PREFIX = "conv_bg_";

    private ConversationBackgroundManager() {
    }

    private static SharedPreferences prefs() {
        return WwUtil.appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The folder of the background pictures, ending with a separator. */
    public static String getBackgroundDir() {
        File dir = new File(WwUtil.appContext.getFilesDir(), "convwallpaper");
        return dir.getAbsolutePath() + File.separator;
    }

    /** The name an album or camera picture is kept under in the folder. */
    public static String buildBackgroundFileName(String originName) {
        return "custom_" + System.currentTimeMillis() + "_" + originName;
    }

    /** A built-in background's name: its drawable's name without the "conv_bg_" prefix. */
    public static String getBuiltInFileName(String localPath) {
        return localPath != null && localPath.startsWith(BUILT_IN_PREFIX) ? localPath.substring(BUILT_IN_PREFIX.length()) : localPath;
    }

    /** The name a downloaded picture is kept under: one name per URL. */
    public static String getFileNameFromUrl(String url) {
        return "wallpaper_" + Long.toHexString((url == null ? "" : url).hashCode() & 0xffffffffL);
    }

    public static boolean isDownloaded(String url) {
        File file = new File(getBackgroundDir() + getFileNameFromUrl(url));
        return file.isFile() && file.length() > 0;
    }

    public static void setGlobalBackground(String fileName, int index) {
        prefs().edit().putString(KEY_GLOBAL, fileName).putInt(KEY_GLOBAL_INDEX, index).apply();
    }

    /** The background of all chats; "" until one is chosen (the default). */
    public static String getGlobalBackground() {
        return prefs().getString(KEY_GLOBAL, "");
    }

    /** A conversation's own background; -1 (no conversation) sets the global one. */
    public static void setConversationBackground(long conversationId, String fileName, int index) {
        if (conversationId == -1) {
            setGlobalBackground(fileName, index);
            return;
        }
        prefs().edit().putString(KEY_CONV + conversationId, fileName).putInt(KEY_CONV_INDEX + conversationId, index).apply();
    }

    /** The background a conversation shows: its own, else the global one; "" is the default. */
    public static String getConversationBackground(long conversationId) {
        String own = conversationId == -1 ? null : prefs().getString(KEY_CONV + conversationId, null);
        return own != null ? own : getGlobalBackground();
    }

    /** Every conversation shows this background: it becomes the global one and the conversations' own choices go. */
    public static void applyToAllConversations(String fileName) {
        SharedPreferences.Editor editor = prefs().edit();
        for (String key : prefs().getAll().keySet()) {
            if (key.startsWith(KEY_CONV)) {
                editor.remove(key);
            }
        }
        editor.putString(KEY_GLOBAL, fileName).apply();
    }

    /** The conversations' own backgrounds, for the log. */
    public static String getConversationBackgroundInfo() {
        StringBuilder info = new StringBuilder();
        for (Map.Entry<String, ?> entry : prefs().getAll().entrySet()) {
            if (entry.getKey().startsWith(KEY_CONV) && !entry.getKey().startsWith(KEY_CONV_INDEX)) {
                info.append(entry.getKey().substring(KEY_CONV.length())).append('=').append(entry.getValue()).append(' ');
            }
        }
        return info.toString().trim();
    }

    /** The global background and where it came from, for the log. */
    public static String getGlobalBackgroundInfo() {
        return getGlobalBackground() + " (" + prefs().getInt(KEY_GLOBAL_INDEX, 0) + ")";
    }
}
