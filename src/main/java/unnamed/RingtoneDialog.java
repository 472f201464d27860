package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Settings;

import com.tencent.wework.common.views.SingleSelectItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a notification sound: the system's default one first, then the device's notification
 * sounds; the one given is checked. The pick goes to the listener.
 */
public class RingtoneDialog {
    public static final Uri DEFAULT_RINGTONE_URI = Settings.System.DEFAULT_NOTIFICATION_URI;

    public interface OnRingtoneSelectedListener {
        void onRingtoneSelected(SingleSelectItem selectedItem);
    }

    /** The device's notification sounds, by title and uri; none where the device lists none. */
    public static ArrayList<SingleSelectItem> getRingtoneList(Context context) {
        ArrayList<SingleSelectItem> items = new ArrayList<>();
        android.media.RingtoneManager sounds = new android.media.RingtoneManager(context);
        sounds.setType(android.media.RingtoneManager.TYPE_NOTIFICATION);
        Cursor cursor = null;
        try {
            cursor = sounds.getCursor();
            while (cursor != null && cursor.moveToNext()) {
                items.add(RingtoneManager.item(cursor.getString(android.media.RingtoneManager.TITLE_COLUMN_INDEX),
                        sounds.getRingtoneUri(cursor.getPosition()).toString()));
            }
        } catch (RuntimeException e) {
            Logger2.warn("RingtoneDialog", "no notification sounds", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return items;
    }

    static void show(Activity activity, SingleSelectItem selected, String defaultTitle, final OnRingtoneSelectedListener listener) {
        final List<SingleSelectItem> items = new ArrayList<>();
        items.add(RingtoneManager.item(defaultTitle, DEFAULT_RINGTONE_URI.toString()));
        items.addAll(getRingtoneList(activity));
        CharSequence[] titles = new CharSequence[items.size()];
        int checked = 0;
        for (int i = 0; i < items.size(); i++) {
            titles[i] = items.get(i).getmTitle();
            if (selected != null && items.get(i).getmUri().equals(selected.getmUri())) {
                checked = i;
            }
        }
        new AlertDialog.Builder(activity).setSingleChoiceItems(titles, checked, (dialog, which) -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onRingtoneSelected(items.get(which));
            }
        }).show();
    }
}
