package unnamed;

import com.tencent.wework.foundation.model.pb.WwLoginKeys;

/** A page's address once the login's keys for it are there. */
public interface UrlAuthCallback {
    void onUrlAuthed(String url, WwLoginKeys.LoginKeys loginKeys);
}
