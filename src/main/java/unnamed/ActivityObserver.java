package unnamed;

import android.content.Intent;

/** Hears a screen's activity results; returning true consumes the result. */
public interface ActivityObserver {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
