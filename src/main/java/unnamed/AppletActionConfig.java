package unnamed;

import com.tencent.mm.api.AppletAction;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * What the mini-program runtime does with a link a mini-program opens, by the link's scheme, host,
 * path, query and fragment: an initializer fills the map once at start.
 */
public final class AppletActionConfig {
    private static final Map<Key, AppletAction> sActions = new HashMap<>();

    private AppletActionConfig() {
    }

    public interface Initializer {
        void setup(Map<Key, AppletAction> map);
    }

    public static synchronized void setup(Initializer initializer) {
        initializer.setup(sActions);
    }

    /** The action for the link's parts; null when none is mapped. */
    public static synchronized AppletAction get(Key key) {
        return sActions.get(key);
    }

    public static final class Key {
        public String scheme;
        public String host;
        public String path;
        public String query;
        public String fragment;
        public int flags;

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Key)) {
                return false;
            }
            Key k = (Key) o;
            return flags == k.flags && Objects.equals(scheme, k.scheme) && Objects.equals(host, k.host)
                    && Objects.equals(path, k.path) && Objects.equals(query, k.query) && Objects.equals(fragment, k.fragment);
        }

        @Override
        public int hashCode() {
            return Objects.hash(scheme, host, path, query, fragment, flags);
        }
    }
}
