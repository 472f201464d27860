package unnamed;

import android.net.Uri;
import android.text.TextUtils;

/** A URI read from text, whose query parameters can be read and added to. */
public final class UriBuilder {
    private Uri mUri;

    private UriBuilder(String text) {
        mUri = Uri.parse(text == null ? "" : text);
    }

    public static UriBuilder parse(String text) {
        return new UriBuilder(text);
    }

    public static UriBuilder of(String text) {
        return new UriBuilder(text);
    }

    public Uri getmUri() {
        return mUri;
    }

    public Uri getUri() {
        return mUri;
    }

    /** A URI with a scheme and a host. */
    public boolean isValid() {
        return !TextUtils.isEmpty(mUri.getScheme()) && !TextUtils.isEmpty(mUri.getHost());
    }

    /** The id that a scheme URI such as fileid://ID?sk=... names before its query. */
    public String getFileId() {
        String part = mUri.getEncodedSchemeSpecificPart();
        if (part == null) {
            return "";
        }
        int query = part.indexOf('?');
        if (query >= 0) {
            part = part.substring(0, query);
        }
        while (part.startsWith("/")) {
            part = part.substring(1);
        }
        return Uri.decode(part);
    }

    public String getValue(String key) {
        return mUri.isHierarchical() ? mUri.getQueryParameter(key) : null;
    }

    public UriBuilder appendQueryParameter(String key, Object value) {
        mUri = mUri.buildUpon().appendQueryParameter(key, String.valueOf(value)).build();
        return this;
    }

    public UriBuilder appendParam(String key, Object value) {
        return appendQueryParameter(key, value);
    }

    @Override
    public String toString() {
        return mUri.toString();
    }
}
