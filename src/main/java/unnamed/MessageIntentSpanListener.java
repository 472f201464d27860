package unnamed;

import android.content.Intent;

/** Hears a click on a link span of a message text; true means the click was handled. */
public interface MessageIntentSpanListener {
    boolean handleMessageIntentSpanClicked(Intent intent, String text);
}
