package unnamed;

import android.content.Intent;

/** Hears a tap on a link span: first offered the intent the link would start, then the link itself; true when handled. */
public interface LinkClickListener {
    boolean onLinkIntent(Intent intent, String url);

    boolean onLinkClick(String url);
}
