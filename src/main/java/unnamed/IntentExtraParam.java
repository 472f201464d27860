package unnamed;

import android.content.Intent;

/** Parameters that a screen's intent carries as extras. */
public interface IntentExtraParam {
    Intent putIntent(Intent intent);
}
