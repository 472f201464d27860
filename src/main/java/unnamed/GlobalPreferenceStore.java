package unnamed;

import com.tencent.mmkv.MMKV;

/** A PreferenceStore in MMKV, once ConfigStore has initialized it. */
public class GlobalPreferenceStore extends PreferenceStore {
    public GlobalPreferenceStore(String name, boolean multiProcess) {
        super(MMKV.mmkvWithID(name, multiProcess ? MMKV.MULTI_PROCESS_MODE : MMKV.SINGLE_PROCESS_MODE));
    }
}
