package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Builds a composite service under a key from its parts, the primary first. */
public final class CompositeServices {
    private CompositeServices() {
    }

    public static CompositeService create(String key, CompositeService... parts) {
        return new Composite(key, Arrays.asList(parts));
    }

    private static final class Composite implements CompositeService {
        final String key;
        final List<CompositeService> parts;

        Composite(String key, List<CompositeService> parts) {
            this.key = key;
            this.parts = Collections.unmodifiableList(parts);
        }
    }
}
