package unnamed;

import android.content.Intent;

/** A screen's parameters that put themselves into the intent that starts it. */
public interface IntentParam {
    Intent putIntent(Intent intent);
}
