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

    /**
     * A scanned server code: a JSON object naming the server's address as the login settings do
     * ("intranetHost", "intranetPort", "extranetHost", "extranetPort"); what it doesn't name stays
     * empty, and text that is no such object gives all four empty.
     */
    public static ScannedServerInfo parseScanResult(String content) {
        ScannedServerInfo info = new ScannedServerInfo();
        try {
            org.json.JSONObject json = new org.json.JSONObject(content);
            info.intranetHost = json.optString("intranetHost");
            info.intranetPort = json.optString("intranetPort");
            info.extranetHost = json.optString("extranetHost");
            info.extranetPort = json.optString("extranetPort");
        } catch (org.json.JSONException e) {
            Logger2.warn("HostInputUtil", "parseScanResult: not a server code");
        }
        return info;
    }
}
