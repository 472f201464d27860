package unnamed;

import java.util.Map;

/** What the image loader asks of the logged-in account: download auth headers and who it is. */
public interface AuthProvider {
    Map<String, String> getDownloadAuthHeader(String url);

    String getAccountKey();

    long getUserId();

    long getCorpId();
}
