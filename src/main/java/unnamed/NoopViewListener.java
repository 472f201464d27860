/*
 * ViewListener whose shown and hidden callbacks both do nothing.
 */
package unnamed;

import android.view.View;

public class NoopViewListener implements ViewListener {

    @Override
    public void onViewShown(View v) {

    }

    @Override
    public void onViewHidden(View v) {

    }
}
