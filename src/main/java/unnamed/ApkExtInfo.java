package unnamed;

import java.io.IOException;
import java.io.StringReader;
import java.util.Properties;
import java.util.zip.ZipFile;

/**
 * The extension info a build writes into its APK: the archive's comment, as "key=value" lines. Its
 * body holds the channel the package was made for (channelId).
 */
public final class ApkExtInfo {
    /** The values of the extension info. */
    public static final class Body {
        public int channelId;
    }

    private final Body body;

    private ApkExtInfo(Body body) {
        this.body = body;
    }

    /** Null when the info names no channel. */
    public Body getBody() {
        return body;
    }

    /** The info of the APK at apkPath; null when its archive has no comment. An unreadable file or channel throws. */
    public static ApkExtInfo parse(String apkPath) throws IOException {
        String comment;
        try (ZipFile zip = new ZipFile(apkPath)) {
            comment = zip.getComment();
        }
        if (comment == null || comment.isEmpty()) {
            return null;
        }
        Properties values = new Properties();
        values.load(new StringReader(comment));
        String channel = values.getProperty("channelId");
        if (channel == null) {
            return new ApkExtInfo(null);
        }
        Body body = new Body();
        body.channelId = Integer.parseInt(channel.trim());
        return new ApkExtInfo(body);
    }
}
