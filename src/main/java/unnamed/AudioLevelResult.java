/*
 * The level of one read of microphone samples: its loudest sample, its mean amplitude and its
 * loudness in decibels.
 */
package unnamed;

public class AudioLevelResult {
    public int peak;
    public int average;
    public int decibel;
}
