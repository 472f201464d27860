package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Microphone configs known to fail on this device, which are not tried. None is known for this
 * build's devices.
 */
public final class ConfigBlacklist {
    public static final List<AudioConfig> configs = new CopyOnWriteArrayList<>();

    private ConfigBlacklist() {
    }

    public static boolean isBlacklisted(AudioConfig cfg) {
        return configs.contains(cfg);
    }
}
