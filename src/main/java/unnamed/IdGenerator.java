package unnamed;

import java.util.UUID;

/** Ids for keys that must differ for each run of the app. */
public final class IdGenerator {
    private IdGenerator() {
    }

    /** A new random id. */
    public static String newId() {
        return UUID.randomUUID().toString();
    }
}
