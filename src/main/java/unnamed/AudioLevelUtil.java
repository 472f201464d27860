/*
 * Levels of 16-bit PCM samples: the loudness in decibels is ten times the base-10 logarithm of the
 * mean square of the samples (0 for no samples or silence).
 */
package unnamed;

public final class AudioLevelUtil {
    private AudioLevelUtil() {
    }

    public static int calculateDecibel(short[] buffer, int size) {
        if (buffer == null || size <= 0) {
            return 0;
        }
        int count = Math.min(size, buffer.length);
        double sum = 0;
        for (int i = 0; i < count; i++) {
            sum += (double) buffer[i] * buffer[i];
        }
        double mean = sum / count;
        return mean > 1 ? (int) (10 * Math.log10(mean)) : 0;
    }

    /** Fills the result with the samples' peak, mean amplitude and decibels; no samples give zeros. */
    public static void analyze(short[] buffer, int size, AudioLevelResult result) {
        int count = buffer == null || size <= 0 ? 0 : Math.min(size, buffer.length);
        int peak = 0;
        long total = 0;
        for (int i = 0; i < count; i++) {
            int amplitude = Math.abs(buffer[i]);
            peak = Math.max(peak, amplitude);
            total += amplitude;
        }
        result.peak = peak;
        result.average = count > 0 ? (int) (total / count) : 0;
        result.decibel = calculateDecibel(buffer, size);
    }
}
