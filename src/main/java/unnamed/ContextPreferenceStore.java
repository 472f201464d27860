package unnamed;

import android.content.Context;

/** A PreferenceStore in the context's SharedPreferences of that name. */
public class ContextPreferenceStore extends PreferenceStore {
    @SuppressWarnings("deprecation")
    public ContextPreferenceStore(Context context, String name, boolean multiProcess) {
        super(context.getSharedPreferences(name, multiProcess ? Context.MODE_MULTI_PROCESS : Context.MODE_PRIVATE));
    }
}
