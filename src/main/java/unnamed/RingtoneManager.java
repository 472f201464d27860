package unnamed;

import android.app.Activity;
import android.content.res.Resources;

import com.tencent.wework.common.views.SingleSelectItem;

/**
 * The sound of starred contacts' messages (kept in the app's settings store, the system's default
 * notification sound until one is picked) and the red dots of the notice settings' entries.
 */
public class RingtoneManager {
    private static final RingtoneManager INSTANCE = new RingtoneManager();
    private static final String KEY_VOICE_TITLE = "important_contact_voice_title";
    private static final String KEY_VOICE_URI = "important_contact_voice_uri";

    public static RingtoneManager getInstance() {
        return INSTANCE;
    }

    static SingleSelectItem item(String title, String uri) {
        SingleSelectItem item = new SingleSelectItem();
        item.setmTitle(title);
        item.setmUri(uri);
        item.setmIsRingTone(true);
        return item;
    }

    public SingleSelectItem getImportantContactVoice() {
        PreferenceStore store = PreferenceStore.getInstance();
        String uri = store.getString(KEY_VOICE_URI, RingtoneDialog.DEFAULT_RINGTONE_URI.toString());
        String title = store.getString(KEY_VOICE_TITLE, ResUtil.appContext.getString(cn.crec.wxwork.R.string.default_ringtone_title));
        return item(title, uri);
    }

    public void setImportantContactVoice(SingleSelectItem item) {
        PreferenceStore.getInstance().putString(KEY_VOICE_TITLE, item.getmTitle());
        PreferenceStore.getInstance().putString(KEY_VOICE_URI, item.getmUri());
    }

    public boolean isRedPointShow(String key) {
        return FeatureConfig.get().isShowItemRed(key);
    }

    public void markRedPointRead(String key) {
        FeatureConfig.get().setItemRedClicked(key);
    }

    public static void showRingtoneSelectDialog(SingleSelectItem selected, Activity activity, Resources resources,
            RingtoneDialog.OnRingtoneSelectedListener listener) {
        RingtoneDialog.show(activity, selected, resources.getString(cn.crec.wxwork.R.string.default_ringtone_title), listener);
    }
}
