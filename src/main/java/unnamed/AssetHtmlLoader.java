package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Reads an HTML page (or any text) that ships in the app's assets; an unreadable one gives "". */
public final class AssetHtmlLoader {
    /** The customer statistics page, filled in by the dashboard. */
    public static final String DASH_BOARD_HTML = "customerservice/data_dash_board.html";

    private AssetHtmlLoader() {
    }

    public static String loadHtml(Context context, String path) {
        return loadAsset(context, path);
    }

    public static String loadAsset(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log.w("AssetHtmlLoader", "cannot read " + path, e);
            return "";
        }
    }
}
