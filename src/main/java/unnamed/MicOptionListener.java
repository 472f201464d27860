package unnamed;

import android.app.Activity;

/**
 * What a live operation sheet reports to the room that opened it: the sheet itself once created
 * (a call without results), then the code of each item tapped (a call with the code first).
 */
public abstract class MicOptionListener implements IntentCallback {

    public void onActivityCreated(Activity activity) {
    }

    public abstract void onItemClick(Activity activity, int itemId);

    @Override
    public void onCallback(Activity activity, Object... results) {
        if (results == null || results.length == 0) {
            onActivityCreated(activity);
            return;
        }
        Object code = results[0];
        if (code instanceof Object[] && ((Object[]) code).length > 0) {
            code = ((Object[]) code)[0];
        }
        if (code instanceof Number) {
            onItemClick(activity, ((Number) code).intValue());
        }
    }
}
