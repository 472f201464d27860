package unnamed;

/**
 * Recording work-arounds for device models with known audio issues: a mode to use instead of the
 * one asked for (-1: none), and whether the mode already in effect is tried first. No device issue
 * applies to this build's devices.
 */
public final class AudioSettings {
    public static int overrideMode = -1;

    private static final AudioSettings INSTANCE = new AudioSettings();

    public boolean tryCurrentConfig = false;

    private AudioSettings() {
    }

    public static AudioSettings getInstance() {
        return INSTANCE;
    }

    public boolean shouldTryCurrentConfig() {
        return tryCurrentConfig;
    }
}
