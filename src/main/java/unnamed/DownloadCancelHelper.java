package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One GET of a URL, as HttpUtilPool hands it out: execute sends it and reads the answer's code, headers
 * and body; cancel drops the connection.
 */
public class DownloadCancelHelper {
    public final String url;
    private HttpURLConnection connection;
    private int responseCode = -1;
    private byte[] responseBody;

    public DownloadCancelHelper(String url) {
        this.url = url;
    }

    public void execute() throws IOException {
        connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        responseCode = connection.getResponseCode();
        InputStream in = responseCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (in != null) {
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                in.close();
            }
        }
        responseBody = out.toByteArray();
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseHeader(String name) {
        return connection == null ? null : connection.getHeaderField(name);
    }

    public byte[] getResponseBody() {
        return responseBody;
    }

    public void cancel() {
        if (connection != null) {
            connection.disconnect();
        }
    }
}
