/*
 * Waits for one favorites request's activity result, claiming only a result whose request code
 * matches the params, handing it to the picker, and then detaching itself.
 */
package unnamed;

import android.content.Intent;

public class PickResultListener implements ActivityResultListener {
    public final FavoriteFilePicker outer;
    public final FavoritePickerProvider.PickerParams params;
    public final ResultCallback callback;

    public PickResultListener(FavoriteFilePicker picker, FavoritePickerProvider.PickerParams pickerParams,
            ResultCallback requestCallback) {
        this.outer = picker;
        this.params = pickerParams;
        this.callback = requestCallback;
    }

    @Override
    public boolean onActivityResult(int reqCode, int resCode, Intent intent) {
        boolean isOurResult = (this.params.requestCode == reqCode);
        if (!isOurResult) {
            return false; // not our result, keep listening
        }
        try {
            // Any exception thrown while the selection is read is reported to the callback as
            // error 1.
            FavoriteFilePicker.forwardResult(this.outer, resCode, this.callback);
        } catch (Exception ex) {
            this.callback.onError(1, ex);
        } finally {
            // Detaching in finally means the listener is removed whether handling succeeded or
            // threw.
            this.params.activityRef.removeResultListener(this);
            // The pending field is cleared only while it still points here, so a listener
            // registered by a newer execute call is kept.
            if (FavoriteFilePicker.getPendingListener(this.outer) == this) {
                FavoriteFilePicker.setPendingListener(this.outer, null);
            }
            // the result was ours, so it counts as handled even if something failed
            return true;
        }
    }
}
