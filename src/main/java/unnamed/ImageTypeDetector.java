package unnamed;

import com.tencent.pb.emoji.storage.EmojiInfo;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Tells an image file's kind from its first bytes: {@link EmojiInfo#TYPE_GIF} for a GIF, 0 for anything else. */
public final class ImageTypeDetector {
    private ImageTypeDetector() {
    }

    public static int getImageType(String path) {
        if (path == null) {
            return 0;
        }
        byte[] head = new byte[4];
        try (InputStream in = new FileInputStream(path)) {
            if (in.read(head) == 4 && head[0] == 'G' && head[1] == 'I' && head[2] == 'F' && head[3] == '8') {
                return EmojiInfo.TYPE_GIF;
            }
        } catch (IOException e) {
            return 0;
        }
        return 0;
    }

    public static int getFileType(String path) {
        return getImageType(path);
    }
}
