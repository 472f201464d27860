package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.wework.common.utils.WwUtil;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's named preference files, and who listens to one of them: sync tells each listener of
 * a file that its values were written anew.
 */
public final class SharedPreferencesUtil {
    private static final Map<String, List<OnChangeListener>> LISTENERS = new ConcurrentHashMap<>();

    private SharedPreferencesUtil() {
    }

    public interface OnChangeListener {
        void onChanged(String key);
    }

    /** The file by its name; multiProcess reads it again from disk for a change made by another process. */
    @SuppressWarnings("deprecation")
    public static SharedPreferences getSharedPreferences(String name, boolean multiProcess) {
        return WwUtil.appContext.getSharedPreferences(name, multiProcess ? Context.MODE_MULTI_PROCESS : Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor(String name) {
        return getSharedPreferences(name, false).edit();
    }

    public static void registerListener(String name, OnChangeListener listener) {
        LISTENERS.computeIfAbsent(name, k -> new CopyOnWriteArrayList<>()).add(listener);
    }

    public static void sync(String name) {
        List<OnChangeListener> listeners = LISTENERS.get(name);
        if (listeners == null) {
            return;
        }
        for (OnChangeListener listener : listeners) {
            listener.onChanged(name);
        }
    }
}
