package unnamed;

import android.content.Intent;

/** Hears a tap on a link span: first offered the intent the link would start, then the link itself; true when handled. */
public interface LinkClickListener {
    default boolean onLinkIntent(Intent intent, String url) {
        return false;
    }

    boolean onLinkClick(String url);
}
