package unnamed;

import android.widget.EditText;

/** Host input as the server settings take it: the bare host name, without spaces or a scheme such as "https://". */
public final class HostInputUtil {
    private HostInputUtil() {
    }

    public static void normalizeInput(EditText editText) {
        String text = editText.getText().toString();
        String host = text.trim();
        int scheme = host.indexOf("://");
        if (scheme >= 0) {
            host = host.substring(scheme + 3);
        }
        if (!host.equals(text)) {
            editText.setText(host);
        }
    }
}
