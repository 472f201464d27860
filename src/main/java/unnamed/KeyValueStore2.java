package unnamed;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Serializable values kept by key in the app's files, one file a key; an absent or unreadable value reads as null.
 */
public final class KeyValueStore2 {
    private KeyValueStore2() {
    }

    private static File fileOf(String key) {
        String name = StringUtil.bytesToHex(String.valueOf(key).getBytes(StandardCharsets.UTF_8));
        File dir = new File(WwUtil.appContext.getFilesDir(), "keyvalue2");
        dir.mkdirs();
        return new File(dir, name);
    }

    public static void put(String key, Object value) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(fileOf(key)))) {
            out.writeObject(value);
        } catch (Exception e) {
            Logger2.warn("KeyValueStore2", "put ", key, " ", e);
        }
    }

    public static Object get(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            Logger2.warn("KeyValueStore2", "get ", key, " ", e);
            return null;
        }
    }

    public static void write(String key, Object value) {
        put(key, value);
    }

    public static Object read(String key) {
        return get(key);
    }
}
