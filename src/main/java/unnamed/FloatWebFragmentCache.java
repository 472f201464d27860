package unnamed;

import com.tencent.wework.common.web.JsWebFragment;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

/** The web pages kept alive for the float window, by url: reopening the url shows the same page. */
public final class FloatWebFragmentCache {
    private static final FloatWebFragmentCache INSTANCE = new FloatWebFragmentCache();
    private final Map<String, SoftReference<JsWebFragment>> fragments = new HashMap<>();

    private FloatWebFragmentCache() {
    }

    public static FloatWebFragmentCache get() {
        return INSTANCE;
    }

    /** The kept page of the url; null when none is kept (or it was collected). */
    public SoftReference<JsWebFragment> getFragment(String url) {
        SoftReference<JsWebFragment> reference = url == null ? null : fragments.get(url);
        return reference == null || reference.get() == null ? null : reference;
    }

    public void putFragment(String url, JsWebFragment fragment) {
        if (url != null) {
            fragments.put(url, new SoftReference<>(fragment));
        }
    }

    public void removeFragment(String url) {
        fragments.remove(url);
    }
}
