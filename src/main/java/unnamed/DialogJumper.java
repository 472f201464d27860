package unnamed;

import android.net.Uri;

/** Builds the in-app jump link that a tapped dialog or menu link opens. */
public final class DialogJumper {
    private DialogJumper() {
    }

    public static String buildIntentString(String data, String link, int flags, String title) {
        return new Uri.Builder().scheme("wxwork").authority("dialogjump")
                .appendQueryParameter("link", link == null ? "" : link)
                .appendQueryParameter("data", data == null ? "" : data)
                .appendQueryParameter("flags", String.valueOf(flags))
                .appendQueryParameter("title", title == null ? "" : title)
                .build().toString();
    }
}
